package app.di.definitions

import app.data.repository.impl.CountersRepository
import org.koin.core.definition.Definition

/**
 * Both get() calls resolve by parameter type in constructor order.
 */
val CountersDefinition: Definition<CountersRepository> =
    { CountersRepository(this.get(), this.get()) }
