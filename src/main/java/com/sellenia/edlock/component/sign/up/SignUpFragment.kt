package com.sellenia.edlock.component.sign.up

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.client.core.switchmap.base.BaseFragment
import app.feature.actions.BindingListener
import app.ui.binding.SignUpSliderBinding
import app.ui.signup.avatar.AvatarAdapter
import app.validation.state.AuthViewModel
import com.sellenia.edlock.R
import com.sellenia.edlock.component.sign.ArgsAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-up: the learner picks an avatar on the slider and types a name; the current player gets
 * them (an anonymous account is made first when there is none), then the topic is chosen. isSocial
 * (the account came from a social sign-in) goes on with the flow.
 */
class SignUpFragment : BaseFragment<SignUpSliderBinding, AuthViewModel>(), BindingListener {

    override val viewModel: AuthViewModel by viewModel()

    override fun getNavDestinationId() = R.id.signUpFragment

    override fun getLayoutId() = R.layout.fragment_sign_up

    /**
     * False when there are no arguments or no key.
     */
    private val isSocial get() = arguments?.getBoolean("isSocial") ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setSelectionViewModel(this)
        // The avatar chosen is its position in this array.
        binding.selectionList.adapter = AvatarAdapter(resources.obtainTypedArray(R.array.sign_up_avatars))
        binding.actionButton.setOnClickListener {
            // The avatar is the item snapped to the middle, or 0 while none is laid out.
            viewModel.savePlayer(binding.searchInput.text.toString(), binding.selectionList.currentItem)
        }
    }

    override fun observeUpdates() {
        viewModel.playerReady.observe(viewLifecycleOwner, Observer {
            // isSocial is passed on so the later steps know the account already exists.
            navigate(ArgsAction(R.id.action_signUpFragment_to_signUpTopicsFragment,
                Bundle().apply { putBoolean("isSocial", isSocial) }))
        })
    }

    override fun onClose() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * These listener calls have nothing to do on this screen.
     */
    override fun onCardActionClicked() {}
    override fun onNavigate() {}
    override fun onBack() {}
    override fun onBackClicked() {}
    override fun onCloseClick() {}
    override fun onCloseButtonClicked() {}
}
