package app.di.definitions

import app.data.dao.AchievementDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * The achievement (player_data) DAO is taken from the database returned by getInstance.
 */
val UserDaoDefinition: Definition<AchievementDao> = { AppDatabase.getInstance(get()).achievementDao() }
