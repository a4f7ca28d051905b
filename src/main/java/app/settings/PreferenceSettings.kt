/*
 * Stores app settings in a private SharedPreferences file named after the package, opened lazily
 * on first use. read and write pick the typed getter or putter from the runtime type of the value,
 * so the default passed to read decides the type read back. The named accessors wrap them with
 * fixed keys and defaults.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import com.sellenia.edlock.data.model.destination.ColorTheme
import java.io.IOException

class PreferenceSettings(private val applicationContext: Context) : Settings {


    val sharedPreferences: SharedPreferences by lazy {
        applicationContext.getSharedPreferences(applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Supports Long, String, Int, Boolean and Float; any other type throws IOException. A key
     * stored with one type and read with another makes SharedPreferences throw ClassCastException.
     */
    fun <T> read(key: String, value: T): T {

        @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
        return when (value) {
            is Long -> sharedPreferences.getLong(key, value)
            is String -> sharedPreferences.getString(key, value)
            is Int -> sharedPreferences.getInt(key, value)
            is Boolean -> sharedPreferences.getBoolean(key, value)
            is Float -> sharedPreferences.getFloat(key, value)
            else -> throw IOException()
        } as T
    }


    override fun <T> write(key: String, value: T) {
        with(sharedPreferences.edit()) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read straight after sees the new value.
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> throw IOException()
            }.apply()
        }
    }


    fun getPlayerId(): String =
        this.read(KEY_PLAYER_ID, "")

    fun setSoundEnabled(enabled: Boolean) =
        this.write(KEY_SOUND, enabled)

    fun isSignTipEnabled(): Boolean =
        this.read(KEY_SIGN_TIP, true)

    fun isDialogTipEnabled(): Boolean =
        this.read(KEY_DIALOG_TIP, true)

    val email: String
        get() = this.read(KEY_EMAIL, "")

    fun getUserId(): String =
        this.read(KEY_USER_ID, "")

    /**
     * Sound and both tips default to enabled until a false is written.
     */
    val isSoundEnabled: Boolean
        get() = this.read(KEY_SOUND, true)

    fun setDialogTipEnabled(enabled: Boolean) =
        this.write(KEY_DIALOG_TIP, enabled)


    /**
     * Holds a ColorTheme.Theme ordinal; with nothing stored it reads as BLUE's ordinal.
     */
    var theme: Int
        get() = this.read(KEY_THEME, ColorTheme.Theme.BLUE.ordinal)
        set(position) = this.write(KEY_THEME, position)


    fun setNumPassword(value: String) =
        this.write(KEY_NUM_PASSWORD, value)

    fun getNumPassword(): String =
        this.read(KEY_NUM_PASSWORD, "")

    // Read both as numPassword and as getNumPassword(); the JVM name keeps the two apart.
    @get:JvmName("numPassword")
    val numPassword: String
        get() = getNumPassword()

    fun setEmail(value: String) =
        this.write(KEY_EMAIL, value)

    /**
     * Reads 0 until a position has been written.
     */
    var currentQuizPosition: Int
        get() = this.read(KEY_QUIZ_POSITION, 0)
        set(position) = this.write(KEY_QUIZ_POSITION, position)

    fun setReceiveApps(value: Boolean) =
        this.write(KEY_RECEIVE_APPS, value)

    /** An app was installed or removed: the app list is to be received again. */
    fun onPackagesChanged() =
        setReceiveApps(true)

    /**
     * Implements the Settings lookup through the same typed read, so a key holding a non-String
     * value throws rather than returning the default.
     */
    override fun getString(key: String, defaultValue: String): String =
        this.read(key, defaultValue)

    fun setSignTipEnabled(enabled: Boolean) =
        this.write(KEY_SIGN_TIP, enabled)

    /**
     * Returns false without reading the preferences.
     */
    fun isSyncEnabled(): Boolean = false

    companion object {
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_EMAIL = "key_email"
        private const val KEY_NUM_PASSWORD = "key_num_password"
        private const val KEY_QUIZ_POSITION = "key_quiz_position"
        private const val KEY_RECEIVE_APPS = "key_receive_apps"
        private const val KEY_DIALOG_TIP = "key_dialog_tip"
        private const val KEY_SIGN_TIP = "key_sign_tip"
        private const val KEY_THEME = "key_theme"
        private const val KEY_SOUND = "key_sound"
        private const val KEY_PLAYER_ID = "key_player_id"
    }
}
