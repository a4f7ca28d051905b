/*
 * Builds BillingRepositoryImpl, also registered as LockedAppStore, using one Koin lookup.
 */
package app.di.definitions

import app.data.repository.impl.BillingRepositoryImpl
import org.koin.core.definition.Definition

val BillingRepositoryDefinition: Definition<BillingRepositoryImpl> = { BillingRepositoryImpl(this.get()) }
