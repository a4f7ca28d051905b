package app.core.main.ui.quiz.welcome

/**
 * The two buttons of the quiz welcome screen.
 */
interface QuizWelcomeHandler {
    /**
     * One callback per button; each screen decides what they do.
     */
    fun onFirstButtonClick()
    fun onSecondButtonClick()
}
