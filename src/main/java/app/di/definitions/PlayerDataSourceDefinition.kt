package app.di.definitions

import app.data.repository.impl.PlayerDataSource
import org.koin.core.definition.Definition

/**
 * Two get() calls resolve two distinct types from the constructor signature.
 */
val PlayerDataSourceDefinition: Definition<PlayerDataSource> =
    { PlayerDataSource(this.get(), this.get()) }
