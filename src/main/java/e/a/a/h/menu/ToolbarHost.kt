package e.a.a.h.menu

/**
 * A host whose toolbar the screens show or hide, and which hears when a screen's update is done.
 */
interface ToolbarHost {

    fun setToolbarVisible(visible: Boolean)

    fun onUpdateComplete()
}
