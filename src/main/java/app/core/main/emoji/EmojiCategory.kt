package app.core.main.emoji

/**
 * Where an emoji image is shown: the loading screen or the quiz welcome header.
 */
enum class EmojiCategory {
    /**
     * Passed to loadEmoji, which shows the same image for every value.
     */
    LOADER,
    WELCOME
}
