package app.account.repo

import app.account.AccountRepository
import app.settings.Settings

/**
 * Holds settings only; no members are declared yet.
 */
class AccountRepositoryImpl(
        private val prefs: Settings
) : AccountRepository {

}
