package app.di.definitions

import app.data.dao.MediaDao
import com.sellenia.edlock.data.local.AppDatabase
import org.koin.core.definition.Definition

/**
 * Exposes the media DAO from the database obtained through getInstance.
 */
val MediaDaoDefinition: Definition<MediaDao> = { AppDatabase.getInstance(get()).mediaDao }
