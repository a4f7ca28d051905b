/*
 * Builds AndroidAppSource, also registered as InstalledAppSource, from three lookups resolved by
 * type.
 */
package app.di.definitions

import app.data.repository.impl.AndroidAppSource
import org.koin.core.definition.Definition

val AndroidAppSourceDefinition: Definition<AndroidAppSource> = {
    AndroidAppSource(
        this.get(),
        this.get(),
        this.get()
    )
}
