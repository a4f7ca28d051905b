/*
 * Describes one menu entry by its type, editable title, icon Int and divider placement, which
 * defaults to NONE.
 */
package com.sellenia.edlock.data.model.destination.menu

data class MenuModel (
        val type: MenuType,
        var title: String,
        val icon: Int,
        val dividerType: DividerType = DividerType.NONE) {

    enum class DividerType{
        TOP,BOTTOM,BOTH,NONE
    }
}
