package app.account

/**
 * The signed-in user as kept on the device.
 */
interface AccountRepository {
    fun getUserId(): String

    fun saveUserId(userId: String)
}
