package com.sellenia.edlock.component.quiz

import com.sellenia.edlock.data.model.destination.ColorTheme

/**
 * A host that applies the theme chosen in the theme dialog.
 */
interface ThemeListener {
    /**
     * Called with the theme tapped in the dialog, after the user picks it.
     */
    fun onThemeSelected(theme: ColorTheme)
}
