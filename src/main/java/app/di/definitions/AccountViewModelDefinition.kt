/*
 * Builds AccountViewModel by type: Application, PreferenceSettings, UserSource, PlayerSource and
 * PasscodeRepository, in that order.
 */
package app.di.definitions

import app.divider.AccountViewModel
import org.koin.core.definition.Definition

val AccountViewModelDefinition: Definition<AccountViewModel> = {
    AccountViewModel(
        this.get(),
        this.get(),
        this.get(),
        this.get(),
        this.get()
    )
}
