/*
 * Registers the data layer in one Koin module, where every entry is a single: Koin builds it on
 * first request and hands that same instance to all later callers. A get() inside a definition
 * resolves the matching constructor parameter by type only when the instance is built, so the
 * order of entries here does not matter. A type that no loaded module provides fails only when
 * something that needs it is first created. The entries run from the settings store to the server
 * services, the DAOs, the network sources and then the repositories that view models ask for.
 */
package app.di

import app.account.AccountDataSource
import app.account.AccountRepository
import app.account.repo.AccountDataSourceImpl
import app.account.repo.AccountRepositoryImpl
import app.data.network.source.MessageNetworkSource
import app.data.network.source.remote.FeedbackRemoteSource
import app.di.definitions.AndroidAppSourceDefinition
import app.di.definitions.BillingRepositoryDefinition
import app.di.definitions.LocalUserRepositoryDefinition
import app.di.definitions.LockedDaoDefinition
import app.di.definitions.MasteredTopicsDaoDefinition
import app.di.definitions.MenuRepositoryDefinition
import app.di.definitions.MessageRepositoryDefinition
import app.di.definitions.NewAppDaoDefinition
import app.di.definitions.OutputDaoDefinition
import app.di.definitions.PasscodeRepositoryDefinition
import app.di.definitions.PlayerDataDaoDefinition
import app.di.definitions.PlayerLocalDaoDefinition
import app.di.definitions.PlayerRepositoryDefinition
import app.di.definitions.PlayerSourceDefinition
import app.di.definitions.ProgressDaoDefinition
import app.di.definitions.QuestionDaoDefinition
import app.di.definitions.QuestionDataSourceDefinition
import app.di.definitions.QuestionRepositoryDefinition
import app.di.definitions.TipDaoDefinition
import app.di.definitions.TipRepositoryDefinition
import app.di.definitions.TipUsageDaoDefinition
import app.network.ApiClient
import app.network.service.PasscodeService
import app.network.service.PlayerService
import app.network.service.QuestionService
import app.network.service.StoreService
import app.network.service.UserService
import app.player.PlayerDataSource
import app.player.PlayerRepository
import app.player.repo.PlayerRemoteDataSource
import app.question.OutputRepository
import app.question.QuestionRepository
import app.question.repo.OutputRepositoryImpl
import app.repository.InstalledAppSource
import app.repository.LockedAppStore
import app.repository.MenuSource
import app.repository.MessageRepository
import app.repository.PasscodeRepository
import app.repository.PlayerSource
import app.repository.QuestionSource
import app.repository.TipSource
import app.repository.UserSource
import app.settings.PreferenceSettings
import app.settings.Settings
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The data layer: the settings store, the server's services, the DAOs and the repositories, each
 * also under the interface type its callers ask for.
 */
val repositoryModule = module {
    // bind adds Settings as a second type for this one instance. Callers asking for
    // PreferenceSettings, as AccountViewModel does, and callers asking for Settings get the same
    // object. androidContext() requires Koin to have been started with an Android context.
    single { PreferenceSettings(androidContext()) } bind Settings::class

    // ApiClient builds one instance for each service interface, and that instance is reused by
    // every data source that asks for the type.
    single { ApiClient.createService(UserService::class.java) }
    single { ApiClient.createService(PlayerService::class.java) }
    single { ApiClient.createService(QuestionService::class.java) }
    single { ApiClient.createService(StoreService::class.java) }
    single { ApiClient.createService(PasscodeService::class.java) }

    // Each DAO definition calls AppDatabase.getInstance and takes one DAO from it. Each DAO object
    // is created once and then shared.
    single(definition = LockedDaoDefinition)
    single(definition = NewAppDaoDefinition)
    single(definition = OutputDaoDefinition)
    single(definition = MasteredTopicsDaoDefinition)
    single(definition = PlayerLocalDaoDefinition)
    single(definition = PlayerDataDaoDefinition)
    single(definition = QuestionDaoDefinition)
    single(definition = TipDaoDefinition)
    single(definition = TipUsageDaoDefinition)
    single(definition = ProgressDaoDefinition)

    // With the interface as the primary type, only AccountDataSource resolves; asking for
    // AccountDataSourceImpl by its own type finds no definition.
    single<AccountDataSource> { AccountDataSourceImpl(get()) }
    single<AccountRepository> { AccountRepositoryImpl(get()) }
    single<PlayerDataSource> { PlayerRemoteDataSource(get()) }
    single<OutputRepository> { OutputRepositoryImpl(get()) }
    // The same FeedbackRemoteSource answers requests for both FeedbackRemoteSource and
    // MessageNetworkSource.
    single { FeedbackRemoteSource(get()) } bind MessageNetworkSource::class

    // These definitions declare the concrete class, and bind adds the interface.
    // PlayerSourceImpl's second constructor argument, a PlayerRepository, is therefore this
    // PlayerRepositoryImpl.
    single(definition = PlayerRepositoryDefinition) bind PlayerRepository::class
    single(definition = QuestionRepositoryDefinition) bind QuestionRepository::class
    single(definition = LocalUserRepositoryDefinition) bind UserSource::class
    single(definition = PlayerSourceDefinition) bind PlayerSource::class
    // Because there is only one QuestionDataSource, its lastRequest is shared across the app.
    // loadQuestions reloads the user and player from whichever caller last ran getNextQuestion.
    single(definition = QuestionDataSourceDefinition) bind QuestionSource::class
    single(definition = TipRepositoryDefinition) bind TipSource::class
    single(definition = MessageRepositoryDefinition) bind MessageRepository::class
    single(definition = PasscodeRepositoryDefinition) bind PasscodeRepository::class
    single(definition = MenuRepositoryDefinition) bind MenuSource::class
    single(definition = AndroidAppSourceDefinition) bind InstalledAppSource::class
    single(definition = BillingRepositoryDefinition) bind LockedAppStore::class
}
