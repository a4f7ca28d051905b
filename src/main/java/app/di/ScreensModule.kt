package app.di

import app.base.core.ui.pin.setup.PinSetupViewModel
import app.di.definitions.AccountViewModelDefinition
import app.di.definitions.ResetPasswordViewModelDefinition
import app.ui.passcode.PasscodeViewModel
import app.validation.email.SignInViewModel
import app.validation.state.AuthViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the sign-up, sign-in, PIN and link-account screens. */
val screensModule = module {
    viewModel { AuthViewModel(androidApplication(), get(), get(), get()) }
    viewModel { SignInViewModel(androidApplication(), get(), get(), get()) }
    viewModel { PinSetupViewModel(androidApplication(), get()) }
    viewModel { PasscodeViewModel(androidApplication(), get(), get(), get()) }
    viewModel(definition = AccountViewModelDefinition)
    viewModel(definition = ResetPasswordViewModelDefinition)
}
