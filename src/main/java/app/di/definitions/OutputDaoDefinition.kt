package app.di.definitions

import app.data.dao.OutputDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * Exposes the output DAO from the database obtained through getInstance.
 */
val OutputDaoDefinition: Definition<OutputDao> = { AppDatabase.getInstance(get()).outputDao() }
