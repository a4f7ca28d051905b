/*
 * Builds PasscodeRepositoryImpl, which AccountViewModel reaches as PasscodeRepository, using one
 * Koin lookup.
 */
package app.di.definitions

import app.data.repository.impl.PasscodeRepositoryImpl
import org.koin.core.definition.Definition

val PasscodeRepositoryDefinition: Definition<PasscodeRepositoryImpl> = {
    PasscodeRepositoryImpl(
        this.get()
    )
}
