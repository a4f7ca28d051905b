package app.account.repo

import app.account.AccountDataSource
import app.network.service.UserService
import app.repository.BaseRepository

/**
 * Status updates from the account consumers arrive through BaseRepository's setStatus.
 */
class AccountDataSourceImpl (
        private val service: UserService
) : AccountDataSource, BaseRepository()
