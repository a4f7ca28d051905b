package app.di.definitions

import app.data.dao.PlayerLocalDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * The achievement (player_data) DAO is taken from the database returned by getInstance.
 */
val PlayerLocalDaoDefinition: Definition<PlayerLocalDao> = { AppDatabase.getInstance(get()).achievementDao() }
