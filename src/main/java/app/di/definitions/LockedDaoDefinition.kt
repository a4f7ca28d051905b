/*
 * Provides LockedDao through lockedDao() on the database that getInstance returns, with
 * getInstance's argument resolved by Koin.
 */
package app.di.definitions

import app.data.dao.LockedDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

val LockedDaoDefinition: Definition<LockedDao> = { AppDatabase.getInstance(get()).lockedDao() }
