package app.di

import app.feedback.FeedbackViewModel
import app.main.core.feature.player.PlayerListModel
import app.ui.main.feature.statistics.StatisticsViewModel
import e.a.a.h.usagetip.AppListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the applications, achievements, player list and feedback screens. */
val screens2Module = module {
    viewModel { AppListViewModel(androidApplication(), get(), get(), get(), get()) }
    viewModel { StatisticsViewModel(androidApplication(), get(), get()) }
    viewModel { PlayerListModel(androidApplication(), get(), get(), get()) }
    viewModel { FeedbackViewModel(androidApplication(), get(), get(), get(), get()) }
}
