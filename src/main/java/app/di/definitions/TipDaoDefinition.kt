/*
 * Provides TipDao through tipDao() on the database that getInstance returns; TipRepository takes
 * it as its first argument.
 */
package app.di.definitions

import app.data.dao.TipDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

val TipDaoDefinition: Definition<TipDao> = { AppDatabase.getInstance(get()).tipDao() }
