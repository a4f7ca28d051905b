/*
 * Builds ResetPasswordViewModel for screensModule from two Koin lookups resolved by type.
 */
package app.di.definitions

import app.validation.status.ResetPasswordViewModel
import org.koin.core.definition.Definition

val ResetPasswordViewModelDefinition: Definition<ResetPasswordViewModel> = {
    ResetPasswordViewModel(
        this.get(),
        this.get()
    )
}
