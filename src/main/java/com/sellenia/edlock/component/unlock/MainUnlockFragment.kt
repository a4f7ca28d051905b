/*
 * Unlock screen driven by navigation arguments: isBackground decides both where onContinue leads
 * and whether a back press finishes the activity, and isPatternLock is handed to the base class as
 * isBackAllowed. When the host activity is a ToolbarHost it is kept from attach to detach, so that
 * view setup can hide its toolbar.
 */
package com.sellenia.edlock.component.unlock

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.unlock.args.MainUnlockFragmentArgs
import app.ui.unlock.args.UnlockFragmentDirections
import com.sellenia.edlock.R
import e.a.a.h.menu.ToolbarHost
import e.a.a.switchmap.BaseFragment

class MainUnlockFragment : BaseFragment() {

    private var listener: ToolbarHost? = null
    private val args by navArgs<MainUnlockFragmentArgs>()
    override val isBackAllowed get() = args.isPatternLock
    /**
     * The callback is created enabled and is never disabled here, so it takes every back press
     * while it is registered. Outside background mode the press is consumed and nothing happens.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (args.isBackground) activity?.finish()
        }
    }

    override fun onContinue() {
        when {
            // Background unlocks go back to the screen they covered instead of the normal
            // onboarding route.
            args.isBackground -> NavHostFragment.findNavController(this).popBackStack()
            else -> navigate(UnlockFragmentDirections.actionUnlockFragmentToApplicationsFragment())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ToolbarHost) listener = context
        // Passing this fragment as lifecycle owner makes the callback's removal follow the
        // fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.setToolbarVisible(visible = false)
        // Both the host's toolbar and this fragment's own toolbar layout are hidden, which leaves
        // the unlock title as the only header.
        binding.toolbarLayout.visibility = View.GONE
        binding.unlockTitle.visibility = View.VISIBLE
    }

    override val navId = R.id.mainUnlockFragment

    /**
     * The forgotten-PIN route, which tells the forget screen it comes from the unlock screen.
     */
    override fun navigateToNext() = navigate(UnlockFragmentDirections.actionUnlockFragmentToForgetFragment(true))

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
