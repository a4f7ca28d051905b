package app.di.definitions

import app.data.dao.QuestionDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * The question DAO comes from the database instance built with the resolved argument.
 */
val QuestionDaoDefinition: Definition<QuestionDao> = { AppDatabase.getInstance(get()).questionDao() }
