/*
 * Builds MenuRepository, also registered as MenuSource, using one Koin lookup.
 */
package app.di.definitions

import app.data.repository.impl.MenuRepository
import org.koin.core.definition.Definition

val MenuRepositoryDefinition: Definition<MenuRepository> = { MenuRepository(get()) }
