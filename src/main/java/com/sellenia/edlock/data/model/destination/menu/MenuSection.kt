package com.sellenia.edlock.data.model.destination.menu

/**
 * Holds an ArrayList, so the section's menu entries can be changed in place.
 */
data class MenuSection (
        val menu : ArrayList<MenuModel>
)
