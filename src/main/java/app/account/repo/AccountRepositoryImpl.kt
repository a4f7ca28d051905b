package app.account.repo

import app.account.AccountRepository
import app.settings.PreferenceSettings

/**
 * Keeps the user id in the settings under key_user_id.
 */
class AccountRepositoryImpl(
        private val prefs: PreferenceSettings
) : AccountRepository {

    override fun getUserId(): String = prefs.getString("key_user_id", "")

    override fun saveUserId(userId: String) {
        prefs.write("key_user_id", userId)
    }
}
