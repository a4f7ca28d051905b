/*
 * Holds the one shared Analytics instance and the per-owner view models of the main, splash, lock,
 * quiz and topics screens.
 */
package app.di

import app.core.main.component.lock.LockViewModel
import app.di.definitions.TopicsViewModelDefinition
import app.di.definitions.AnalyticsHolderDefinition
import app.quiz.switchmap.QuizPresenter
import app.ui.splash.SplashViewModel
import com.sellenia.edlock.component.analytics.Analytics
import com.sellenia.edlock.component.main.MainViewModel
import com.sellenia.edlock.component.quiz.QuizViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The screens' view models and the analytics they log to. */
val uiModule = module {
    // This is registered only under Analytics, so asking for AnalyticsHolder by its own type finds
    // nothing.
    single<Analytics>(definition = AnalyticsHolderDefinition)

    viewModel { MainViewModel(androidApplication(), get()) }
    viewModel { SplashViewModel(androidApplication(), get(), get()) }
    viewModel { LockViewModel(androidApplication(), get()) }
    viewModel { QuizViewModel(androidApplication()) }
    viewModel { QuizPresenter(androidApplication(), get(), get(), get(), get(), get()) }
    viewModel(definition = TopicsViewModelDefinition)
}
