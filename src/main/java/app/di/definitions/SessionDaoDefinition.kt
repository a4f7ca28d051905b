package app.di.definitions

import app.data.dao.SessionDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * The session DAO comes from the database instance built with the resolved argument.
 */
val SessionDaoDefinition: Definition<SessionDao> = { AppDatabase.getInstance(get()).sessionDao }
