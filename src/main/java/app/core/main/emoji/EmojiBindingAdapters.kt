@file:JvmName("EmojiBindingAdapters")

package app.core.main.emoji

import android.widget.ImageView

/**
 * Binding adapter of the emoji images. The app holds one emoji drawable, so every category shows
 * the default one.
 */
fun loadEmoji(view: ImageView, defaultEmoji: Int, category: EmojiCategory) {
    // category is not read; every category gets defaultEmoji.
    view.setImageResource(defaultEmoji)
}
