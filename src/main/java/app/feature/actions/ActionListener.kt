package app.feature.actions

/**
 * Action callbacks the layouts bind (themeActions, navigator, creditsModel, listActions).
 */
interface ActionListener {
    /**
     * Each implementer must provide all three.
     */
    fun onThemeActionClicked()
    fun onNavigate()
    fun onAction()
}
