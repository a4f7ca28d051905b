/*
 * Provides MasteredTopicsDao from the database that getInstance returns, with getInstance's
 * argument resolved through Koin.
 */
package app.di.definitions

import app.data.dao.MasteredTopicsDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

val MasteredTopicsDaoDefinition: Definition<MasteredTopicsDao> = { AppDatabase.getInstance(get()).masteredTopicsDao() }
