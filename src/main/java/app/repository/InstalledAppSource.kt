/*
 * Declares no members, so AndroidAppSource implements it without overriding anything.
 */
package app.repository

interface InstalledAppSource
