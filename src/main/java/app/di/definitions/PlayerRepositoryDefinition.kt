/*
 * Builds PlayerRepositoryImpl, also registered as PlayerRepository, from five lookups resolved by
 * type on first request.
 */
package app.di.definitions

import app.player.repo.PlayerRepositoryImpl
import org.koin.core.definition.Definition

val PlayerRepositoryDefinition: Definition<PlayerRepositoryImpl> =
    {
        PlayerRepositoryImpl(
            this.get(),
            this.get(),
            this.get(),
            this.get(),
            this.get()
        )
    }
