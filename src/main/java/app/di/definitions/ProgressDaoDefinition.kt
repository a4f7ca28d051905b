package app.di.definitions

import app.data.dao.ProgressDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * The progress DAO is read from the database built via getInstance.
 */
val ProgressDaoDefinition: Definition<ProgressDao> = { AppDatabase.getInstance(get()).progressDao() }
