package app.account

/**
 * Empty contract; account operations live on the implementation classes.
 */
interface AccountRepository {

}
