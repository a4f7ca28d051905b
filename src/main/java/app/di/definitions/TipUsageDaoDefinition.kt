/*
 * Provides TipUsageDao, which TipRepository uses to record tips and to read the tips shown to each
 * player.
 */
package app.di.definitions

import app.data.dao.TipUsageDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

val TipUsageDaoDefinition: Definition<TipUsageDao> = { AppDatabase.getInstance(get()).tipUsageDao() }
