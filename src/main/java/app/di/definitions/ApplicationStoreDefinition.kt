package app.di.definitions

import app.validation.status.StatusController
import org.koin.core.definition.Definition

/**
 * Both dependencies are resolved by their parameter types when this definition runs.
 */
val ApplicationStoreDefinition: Definition<StatusController> = {
    StatusController(
        this.get(),
        this.get()
    )
}
