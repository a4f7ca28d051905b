package app.di.definitions

import app.data.dao.UserDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * The user DAO is taken from the database returned by getInstance.
 */
val UserDaoDefinition: Definition<UserDao> = { AppDatabase.getInstance(get()).userDao }
