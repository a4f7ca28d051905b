/*
 * Builds TopicsViewModel for uiModule from four Koin lookups resolved by type.
 */
package app.di.definitions

import app.topics.nav.TopicsViewModel
import org.koin.core.definition.Definition

val TopicsViewModelDefinition: Definition<TopicsViewModel> = {
    TopicsViewModel(
        this.get(),
        this.get(),
        this.get(),
        this.get()
    )
}
