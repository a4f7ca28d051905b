/*
 * Builds the AnalyticsHolder that uiModule registers as Analytics, using one Koin lookup.
 */
package app.di.definitions

import com.sellenia.edlock.component.analytics.AnalyticsHolder
import org.koin.core.definition.Definition

val AnalyticsHolderDefinition: Definition<AnalyticsHolder> = {
    AnalyticsHolder(
        this.get()
    )
}
