package app.di

import app.account.repo.AccountDataSourceImpl
import app.account.repo.AccountRepositoryImpl
import app.account.AccountDataSource
import app.account.AccountRepository
import app.data.network.source.MessageNetworkSource
import app.data.network.source.remote.FeedbackRemoteSource
import app.di.definitions.AccessDefinition
import app.di.definitions.ApplicationServiceDefinition
import app.di.definitions.CompositeRecordDefinition
import app.di.definitions.ContextHelperDefinition
import app.di.definitions.ContextStorageDefinition
import app.di.definitions.CountersDefinition
import app.di.definitions.DownloadDaoDefinition
import app.di.definitions.EntryDaoDefinition
import app.di.definitions.LinkedRecordDefinition
import app.di.definitions.MediaDaoDefinition
import app.di.definitions.PageDaoDefinition
import app.di.definitions.QueueDaoDefinition
import app.di.definitions.ReadRecordDefinition
import app.di.definitions.RecordDaoDefinition
import app.di.definitions.RecordFilterDefinition
import app.di.definitions.RecordPairDefinition
import app.di.definitions.RecordPairLinkDefinition
import app.di.definitions.SessionDaoDefinition
import app.di.definitions.SettingsDaoDefinition
import app.di.definitions.TrackDaoDefinition
import app.di.definitions.UserDaoDefinition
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
import app.repository.AccountSource
import app.repository.InstalledAppSource
import app.repository.LockedAppStore
import app.repository.NotificationSource
import app.repository.PasscodeSource
import app.repository.RemoteSource
import app.repository.SettingsSource
import app.repository.SyncSource
import app.repository.UsageStatsSource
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
    single { PreferenceSettings(androidContext()) } bind Settings::class

    single { ApiClient.createService(UserService::class.java) }
    single { ApiClient.createService(PlayerService::class.java) }
    single { ApiClient.createService(QuestionService::class.java) }
    single { ApiClient.createService(StoreService::class.java) }
    single { ApiClient.createService(PasscodeService::class.java) }

    single(definition = PageDaoDefinition)
    single(definition = EntryDaoDefinition)
    single(definition = MediaDaoDefinition)
    single(definition = SettingsDaoDefinition)
    single(definition = UserDaoDefinition)
    single(definition = RecordDaoDefinition)
    single(definition = SessionDaoDefinition)
    single(definition = TrackDaoDefinition)
    single(definition = QueueDaoDefinition)
    single(definition = DownloadDaoDefinition)

    single<AccountDataSource> { AccountDataSourceImpl(get()) }
    single<AccountRepository> { AccountRepositoryImpl(get()) }
    single<PlayerDataSource> { PlayerRemoteDataSource(get()) }
    single<OutputRepository> { OutputRepositoryImpl(get()) }
    single { FeedbackRemoteSource(get()) } bind MessageNetworkSource::class

    single(definition = CompositeRecordDefinition) bind PlayerRepository::class
    single(definition = LinkedRecordDefinition) bind QuestionRepository::class
    single(definition = RecordFilterDefinition) bind SettingsSource::class
    single(definition = RecordPairDefinition) bind NotificationSource::class
    single(definition = RecordPairLinkDefinition) bind PasscodeSource::class
    single(definition = CountersDefinition) bind SyncSource::class
    single(definition = ReadRecordDefinition) bind RemoteSource::class
    single(definition = AccessDefinition) bind UsageStatsSource::class
    single(definition = ContextHelperDefinition) bind AccountSource::class
    single(definition = ContextStorageDefinition) bind InstalledAppSource::class
    single(definition = ApplicationServiceDefinition) bind LockedAppStore::class
}
