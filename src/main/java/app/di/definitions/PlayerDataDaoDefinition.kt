/*
 * Provides PlayerDataDao through playerDataDao() on the database that getInstance returns for a
 * Koin-resolved argument.
 */
package app.di.definitions

import app.data.dao.PlayerDataDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

val PlayerDataDaoDefinition: Definition<PlayerDataDao> = { AppDatabase.getInstance(get()).playerDataDao() }
