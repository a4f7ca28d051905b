package app.lock

/**
 * Package-name parts that the list of installed apps leaves out: Edlock is not offered for locking
 * itself.
 */
object InstalledAppFilter {

    /**
     * JvmStatic lets Java callers reach this list without going through INSTANCE.
     */
    @JvmStatic
    fun ignoredPackages(): List<String> = listOf("com.sellenia.edlock")
}
