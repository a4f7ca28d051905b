/*
 * Builds TipRepository from the TipDao and TipUsageDao singles, in constructor order.
 */
package app.di.definitions

import app.data.repository.impl.TipRepository
import org.koin.core.definition.Definition

val TipRepositoryDefinition: Definition<TipRepository> =
    { TipRepository(this.get(), this.get()) }
