/*
 * Picks the app's first screen once the view exists. It hides the host's toolbar. With a network
 * available it goes straight to applications. Without one, it loads the player when a stored user
 * id is non-blank, or goes to welcome when the id is blank. The loaded player, seen through the
 * observer, leads to lock sign-in. A PlayerException handed to handleError leads to sign-up
 * instead, and any other error falls to the base handling.
 */
package com.sellenia.edlock.component.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import e.a.a.h.menu.ToolbarHost
import app.ui.splash.SplashDirections
import app.ui.splash.SplashViewModel
import app.ui.binding.ImageItemBinding
import app.client.core.switchmap.base.BaseFragment
import com.sellenia.edlock.R
import com.sellenia.edlock.data.error.PlayerException
import app.util.NetworkUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment<ImageItemBinding, SplashViewModel>() {

    override fun observeUpdates() {
        viewModel.player.observe(viewLifecycleOwner, Observer {
            navigate(SplashDirections.toLockSignIn(false))
        })
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is PlayerException) navigate(SplashDirections.toSignUp(true))
        else super.handleError(throwable)
    }

    override fun onInitialized() {}

    override val viewModel: SplashViewModel by viewModel()

    override fun getNavDestinationId() = R.id.splashFragment

    override fun getMenuId(): Int? = null

    override fun getLayoutId(): Int = R.layout.fragment_splash

    /**
     * Set only while the fragment is attached to a ToolbarHost activity, so calls on it are
     * skipped when the host is not one.
     */
    private var listener: ToolbarHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ToolbarHost) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.setToolbarVisible(false)
        context?.run {
            if (NetworkUtils.isNetworkAvailable(this)) {
                navigate(SplashDirections.toApplications())
            } else {
                if (viewModel.getUserId().isNotBlank()) viewModel.loadPlayer()
                else navigate(SplashDirections.toWelcome())
            }
        }
    }
}
