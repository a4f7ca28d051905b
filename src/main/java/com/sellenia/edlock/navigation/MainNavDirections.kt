package com.sellenia.edlock.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sellenia.edlock.R
import com.sellenia.edlock.component.web.Type

/**
 * The global actions of the main navigation graph.
 */
class MainNavDirections private constructor() {

    /** Bundle keys match the arguments the destination's Args class reads. */
    private class Action(private val actionId: Int, private val arguments: Bundle) : NavDirections {
        override fun getActionId() = actionId
        override fun getArguments() = arguments
    }

    companion object {
        /** The main unlock gate; a lock with no numeric password is a pattern lock. */
        fun toLock(isBackground: Boolean, password: List<Char>): NavDirections =
            Action(R.id.action_global_unlockFragment, Bundle().apply {
                putBoolean("isBackground", isBackground)
                putBoolean("isPatternLock", password.isEmpty())
            })

        fun toTopic(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_changeTopicsFragment)

        fun toForget(isFromUnlock: Boolean): NavDirections =
            Action(R.id.action_menu_forgetFragment, Bundle().apply { putBoolean("isFromUnlock", isFromUnlock) })

        fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.signInFragment)

        fun toCurrentPlayer(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_playerListFragment)

        fun toAchievements(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_achievementsFragment)

        fun toFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_feedbackFragment)

        fun toLink(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_linkAccountFragment)

        fun webPageAction(type: Type, url: String?): NavDirections =
            Action(R.id.action_global_webFragment, Bundle().apply {
                putSerializable("type", type)
                putString("url", url)
            })
    }
}
