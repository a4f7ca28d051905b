package app.di.definitions

import app.data.repository.impl.NetworkApiRepository
import org.koin.core.definition.Definition

/**
 * Koin fails at resolution time if no binding exists for the parameter type.
 */
val AccessDefinition: Definition<NetworkApiRepository> = {
    NetworkApiRepository(
        this.get()
    )
}
