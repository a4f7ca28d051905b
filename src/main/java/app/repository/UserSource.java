package app.repository;

/**
 * The user repository as the view models see it. Declared in Java so that Kotlin callers can read
 * the id both as {@code userId} and as {@code getUserId()}.
 */
public interface UserSource {

    /** The id of the signed-in user, or "" when no account has been created yet. */
    String getUserId();
}
