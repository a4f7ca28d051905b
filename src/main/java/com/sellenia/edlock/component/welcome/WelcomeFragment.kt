/*
 * Welcome screen offering sign-up and sign-in. The binding holds this fragment as its
 * WelcomeNavigator only between resume and pause. Sign-up logs an analytics event and then
 * navigates to sign-up with isSocial set to false, while sign-in navigates directly. Insets become
 * top padding on the description and bottom padding on the subtitle.
 */
package com.sellenia.edlock.component.welcome

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.View.OnApplyWindowInsetsListener
import android.view.WindowInsets
import com.sellenia.edlock.R
import com.sellenia.edlock.component.analytics.Analytics
import com.sellenia.edlock.component.analytics.AnalyticsHolder
import app.ui.binding.DetailBinding
import com.sellenia.edlock.base.view.BaseBindingFragment
import app.ui.welcome.WelcomeFragmentDirections
import app.ui.welcome.WelcomeNavigator
import e.a.a.m.insets.setBottomPadding
import e.a.a.m.insets.setTopPadding
import org.koin.android.ext.android.inject

class WelcomeFragment : BaseBindingFragment<DetailBinding>(), WelcomeNavigator {

    override val navId = R.id.welcomeFragment
    override val layoutId = R.layout.fragment_welcome
    private val analytics: Analytics by inject()

    /**
     * The index picks the padding side: 0 pads the top and 1 pads the bottom. Any other value
     * throws, so only the two shared companion instances are meant to be used.
     */
    private class ApplyInsetsListener(private val index: Int) :
            OnApplyWindowInsetsListener {

        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets = when (index) {
            0 -> insets.apply { view.setTopPadding(this) }
            1 -> insets.apply { view.setBottomPadding(this) }
            else -> throw NullPointerException()
        }

        companion object {
            val topInsets = ApplyInsetsListener(0)
            val bottomInsets = ApplyInsetsListener(1)
        }
    }

    override fun setupInsets() {
        binding.description.setOnApplyWindowInsetsListener(ApplyInsetsListener.topInsets)
        binding.subtitle.setOnApplyWindowInsetsListener(ApplyInsetsListener.bottomInsets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = binding.title
        // The underline flag is added with a bitwise or, which keeps any paint flags already set
        // on the title.
        title.paintFlags = title.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * This relies on the injected Analytics being an AnalyticsHolder, since the cast fails
     * otherwise. The event is logged with no parameters before navigation.
     */
    override fun onSignUp() {
        (analytics as AnalyticsHolder).firebaseAnalytics.logEvent("onboarding_get_started", null)
        navigate(WelcomeFragmentDirections.actionToSignUpFragment(isSocial = false))
    }

    override fun onSignIn() = navigate(WelcomeFragmentDirections.actionToSignInFragment())

    override fun onPause() {
        super.onPause()
        // Clearing the navigator while paused stops the binding from calling back into this
        // fragment when it is not in front, and onResume restores it.
        binding.setNavigator(null)
    }

    override fun onResume() {
        super.onResume()
        binding.setNavigator(this)
    }
}
