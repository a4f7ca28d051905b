package app.player.repo

import app.network.service.PlayerService
import app.player.PlayerDataSource
import app.repository.BaseRepository

/**
 * Status updates from the player consumers arrive through BaseRepository's setStatus.
 */
class PlayerRemoteDataSource(
        private val service: PlayerService
) : PlayerDataSource, BaseRepository()
