package com.sellenia.edlock.data.model.destination.menu

/**
 * One group of side-menu entries.
 */
data class MenuSection (
        val menu : List<MenuModel>
)
