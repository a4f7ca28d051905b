/*
 * Lists the device's applications from AppListViewModel and lets each row toggle its lock through
 * toggleLock. The layout's loading state and its item, list and back actions are bound to the view
 * model and this fragment. onItemAction moves on to the lock screen, onAction shows a help toast
 * and onBack pops the screen. The list is requested again every time the view is created.
 */
package com.sellenia.edlock.component.sign.up.selection

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.core.switchmap.base.BaseFragment
import app.feature.actions.ActionListener
import app.feature.actions.BindingListener
import app.ui.binding.SelectionBinding
import app.ui.signup.selection.SelectionAdapter
import app.validation.state.list.ListItemActions
import e.a.a.h.usagetip.AppListViewModel
import com.sellenia.edlock.R
import com.sellenia.edlock.component.sign.ArgsAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-up: the apps of the device, of which the user taps the ones to lock (a tap locks or unlocks
 * the app at once); then the PIN is set (isSocial goes on with the flow).
 */
class SelectionFragment : BaseFragment<SelectionBinding, AppListViewModel>(),
    ListItemActions, ActionListener, BindingListener {

    override val viewModel: AppListViewModel by viewModel()

    /**
     * The tapped item goes straight to toggleLock, and the lambda reads viewModel only at tap
     * time.
     */
    private val adapter = SelectionAdapter { viewModel.toggleLock(it) }

    override fun getNavDestinationId() = R.id.selectionFragment

    override fun getLayoutId() = R.layout.fragment_sign_up_applications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLoadingState(viewModel)
        binding.setListItemActions(this)
        binding.setListActions(this)
        binding.setBackActions(this)
        binding.progressList.layoutManager = LinearLayoutManager(requireContext())
        binding.progressList.adapter = adapter
        viewModel.loadApplications()
    }

    override fun observeUpdates() {
        // Each emission replaces the adapter's whole list.
        viewModel.applications.observe(viewLifecycleOwner, Observer { adapter.items = it })
    }

    /**
     * isSocial from this screen's arguments is passed on unchanged, or false when it was absent,
     * so the lock screen continues the same flow that sign-up started.
     */
    override fun onItemAction() = navigate(ArgsAction(R.id.action_selectionFragment_to_lockFragment,
        Bundle().apply { putBoolean("isSocial", arguments?.getBoolean("isSocial") ?: false) }))

    override fun onAction() = Toast.makeText(requireContext(), R.string.selection_help, Toast.LENGTH_LONG).show()

    override fun onBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onThemeActionClicked() {}
    override fun onNavigate() {}
    override fun onCardActionClicked() {}
    override fun onClose() {}
    override fun onBackClicked() {}
    override fun onCloseClick() {}
    override fun onCloseButtonClicked() {}
}
