package app.player

/**
 * Empty marker contract implemented by the remote player data source.
 */
interface PlayerDataSource {

}
