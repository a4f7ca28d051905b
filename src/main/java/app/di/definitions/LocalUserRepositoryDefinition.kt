/*
 * Builds LocalUserRepository, also registered as UserSource, from two lookups resolved by type.
 */
package app.di.definitions

import app.data.repository.impl.LocalUserRepository
import org.koin.core.definition.Definition

val LocalUserRepositoryDefinition: Definition<LocalUserRepository> =
    { LocalUserRepository(this.get(), this.get()) }
