package app.repository

/**
 * Marker interface with no members declared.
 */
interface SyncSource
