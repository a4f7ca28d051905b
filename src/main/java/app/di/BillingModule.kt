package app.di

import app.di.definitions.PurchaseViewModelDefinition
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The purchase screen's view model; the billing repository it drives is in repositoryModule. */
val billingModule = module {
    // Its four constructor arguments are resolved by type from the other modules in appModules.
    viewModel(definition = PurchaseViewModelDefinition)
}
