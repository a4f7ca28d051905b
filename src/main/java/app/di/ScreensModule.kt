/*
 * Registers screen view models with Koin's viewModel. Each owner that asks gets its own instance,
 * which survives configuration changes and is cleared with the owner. Every get() is filled by
 * type from the repository singles, and androidApplication() requires Koin to have been started
 * with the Application.
 */
package app.di

import app.base.core.ui.pin.setup.PinSetupViewModel
import app.di.definitions.AccountViewModelDefinition
import app.di.definitions.ResetPasswordViewModelDefinition
import app.feedback.FeedbackViewModel
import app.main.core.feature.player.PlayerListModel
import app.ui.main.feature.statistics.StatisticsViewModel
import app.ui.passcode.PasscodeViewModel
import app.validation.email.SignInViewModel
import app.validation.state.AuthViewModel
import e.a.a.h.usagetip.AppListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the sign-up, sign-in, PIN and link-account screens, and of the applications,
 * achievements, player list and feedback screens.
 */
val screensModule = module {
    viewModel { AuthViewModel(androidApplication(), get(), get(), get()) }
    viewModel { SignInViewModel(androidApplication(), get(), get(), get()) }
    viewModel { PinSetupViewModel(androidApplication(), get()) }
    viewModel { PasscodeViewModel(androidApplication(), get(), get(), get()) }
    // AccountViewModel takes the same four inputs as AuthViewModel plus a PasscodeRepository. It
    // is a separate definition, so asking for AuthViewModel never returns an AccountViewModel.
    viewModel(definition = AccountViewModelDefinition)
    viewModel(definition = ResetPasswordViewModelDefinition)

    viewModel { AppListViewModel(androidApplication(), get(), get(), get(), get()) }
    viewModel { StatisticsViewModel(androidApplication(), get(), get()) }
    viewModel { PlayerListModel(androidApplication(), get(), get(), get()) }
    viewModel { FeedbackViewModel(androidApplication(), get(), get(), get(), get()) }
}
