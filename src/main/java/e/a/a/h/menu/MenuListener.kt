package e.a.a.h.menu

import androidx.appcompat.widget.Toolbar
import com.sellenia.edlock.data.model.destination.menu.MenuType

/**
 * What the drawer menu and the screens with their own toolbar ask of the host activity.
 */
interface MenuListener {

    fun setupToolbar(toolbar: Toolbar)

    /** A screen hands its toolbar to the host as the action bar. */
    fun setToolbar(toolbar: Toolbar) = setupToolbar(toolbar)

    fun navigateTo(type: MenuType)

    fun logout()
}
