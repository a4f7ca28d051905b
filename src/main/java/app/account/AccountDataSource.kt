package app.account

/**
 * Empty marker contract implemented by the remote account data source.
 */
interface AccountDataSource {

}
