package app.di.definitions

import app.data.dao.QueueDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * The DAO comes from the shared database instance, built from the injected Context.
 */
val QueueDaoDefinition: Definition<QueueDao> = { AppDatabase.getInstance(get()).queueDao }
