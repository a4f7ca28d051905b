/*
 * Provides NewAppDao through newAppDao() on the database that getInstance returns for a
 * Koin-resolved argument.
 */
package app.di.definitions

import app.data.dao.NewAppDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

val NewAppDaoDefinition: Definition<NewAppDao> = { AppDatabase.getInstance(get()).newAppDao() }
