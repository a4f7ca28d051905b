package app.settings

/**
 * The settings store as the repositories see it: values read and written by key.
 */
interface Settings {
    fun getString(key: String, defaultValue: String): String

    fun <T> write(key: String, value: T)
}
