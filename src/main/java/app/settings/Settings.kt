package app.settings

/**
 * Marker type for settings stores; it declares no members of its own.
 */
interface Settings
