/*
 * Builds PlayerSourceImpl from the PlayerDataSource and PlayerRepository singles, in constructor
 * order.
 */
package app.di.definitions

import app.data.repository.impl.PlayerSourceImpl
import org.koin.core.definition.Definition

val PlayerSourceDefinition: Definition<PlayerSourceImpl> =
    { PlayerSourceImpl(this.get(), this.get()) }
