package app.di.definitions

import app.data.dao.DownloadDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * The download DAO is read from the database built via getInstance.
 */
val DownloadDaoDefinition: Definition<DownloadDao> = { AppDatabase.getInstance(get()).downloadDao }
