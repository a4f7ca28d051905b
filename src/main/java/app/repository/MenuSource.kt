package app.repository

import androidx.lifecycle.MutableLiveData
import com.sellenia.edlock.data.model.destination.menu.MenuModel
import com.sellenia.edlock.data.model.destination.menu.MenuSection

/**
 * The side menu: its sections, the account entry and the current player entry.
 */
interface MenuSource {
    var sections: List<MenuSection>
    val accountModel: MenuModel
    val avatarModel: MenuModel
    /**
     * Mutable, so any holder of a MenuSource can post new sections to its observers.
     */
    val sectionsLiveData: MutableLiveData<List<MenuSection>>
}
