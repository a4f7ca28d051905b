/*
 * Describes a named color theme option with a checked flag; the theme defaults to RANDOM.
 */
package com.sellenia.edlock.data.model.destination

data class ColorTheme(
    var name: String,
    var theme: Theme = Theme.RANDOM,
    var isChecked: Boolean = false
) {
    enum class Theme {
        RANDOM,
        BLUE,
        GREEN,
        PINK,
        PURPLE
    }
}
