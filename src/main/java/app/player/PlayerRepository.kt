package app.player

/**
 * Empty contract; the player repository implementation adds its members outside this interface.
 */
interface PlayerRepository {

}
