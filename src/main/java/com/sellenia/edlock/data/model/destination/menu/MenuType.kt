/*
 * Declares twelve menu entry kinds, which MenuModel holds as its type.
 */
package com.sellenia.edlock.data.model.destination.menu

enum class MenuType {
    APPLICATIONS,TOPIC,FORGET,TERMS,PRIVACY,FEEDBACK,LINK,LOGOUT,SHARE,RATE,ACHIEVEMENTS,CURRENT_PLAYER
}
