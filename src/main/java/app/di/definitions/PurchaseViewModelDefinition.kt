/*
 * Builds PurchaseViewModel for billingModule from four Koin lookups resolved by type.
 */
package app.di.definitions

import app.ui.purchase.PurchaseViewModel
import org.koin.core.definition.Definition

val PurchaseViewModelDefinition: Definition<PurchaseViewModel> = {
    PurchaseViewModel(
        this.get(),
        this.get(),
        this.get(),
        this.get()
    )
}
