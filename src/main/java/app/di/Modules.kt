package app.di

import org.koin.core.module.Module

/** The Koin modules App starts with. */
val appModules: List<Module> = listOf(billingModule, repositoryModule, screensModule, uiModule)
