/*
 * All menu content is resolved once, in init, so the strings come from the context's configuration
 * at construction time. sectionsLiveData receives the same list assigned to sections. accountModel
 * and avatarModel are fixed entries kept outside the sections.
 */
package app.data.repository.impl

import android.content.Context
import app.repository.MenuSource
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.menu.MenuModel
import com.sellenia.edlock.data.model.destination.menu.MenuSection
import com.sellenia.edlock.data.model.destination.menu.MenuType
import androidx.lifecycle.MutableLiveData

/**
 * Builds the menu sections and the account and current player entries from string and drawable resources.
 */
class MenuRepository(val context: Context) : MenuSource {

    /**
     * Declared as var, so it can be reassigned, but reassigning it does not update
     * sectionsLiveData, which keeps the list set in init.
     */
    override var sections = listOf<MenuSection>()
    override val accountModel: MenuModel
    override val avatarModel: MenuModel

    override val sectionsLiveData = MutableLiveData<List<MenuSection>>()

    init {

        // Three sections: topics and achievements, then feedback, rate and share, then forget,
        // terms and privacy. The last entry of each section carries a bottom divider.
        sections = listOf(
            MenuSection(
                listOf(
                    MenuModel(MenuType.TOPIC, context.getString(R.string.menu_topic), R.drawable.ic_menu_change_topics),
                    MenuModel(MenuType.ACHIEVEMENTS, context.getString(R.string.menu_achievements), R.drawable.ic_menu_achievements, dividerType = MenuModel.DividerType.BOTTOM)
                )
            ),
            MenuSection(
                listOf(
                    MenuModel(MenuType.FEEDBACK, context.getString(R.string.menu_feedback), R.drawable.ic_menu_feedback),
                    MenuModel(MenuType.RATE, context.getString(R.string.menu_rate), R.drawable.ic_rate),
                    MenuModel(MenuType.SHARE, context.getString(R.string.menu_share), R.drawable.ic_share, dividerType = MenuModel.DividerType.BOTTOM)
                )
            ),
            MenuSection(
                listOf(
                    MenuModel(MenuType.FORGET, context.getString(R.string.menu_forget), R.drawable.ic_menu_reset),
                    MenuModel(MenuType.TERMS, context.getString(R.string.menu_terms), R.drawable.ic_menu_terms),
                    MenuModel(MenuType.PRIVACY, context.getString(R.string.menu_privacy), R.drawable.ic_menu_privacy, dividerType = MenuModel.DividerType.BOTTOM)
                )
            )
        )

        // LiveData's value setter must run on the main thread, so the repository has to be
        // constructed there.
        sectionsLiveData.value = sections


        // These vals have no initializer, so the compiler requires each to be assigned exactly
        // once in init.
        accountModel = MenuModel(MenuType.LINK, context.getString(R.string.menu_account), R.drawable.ic_menu_create_acc)

        avatarModel = MenuModel(MenuType.CURRENT_PLAYER, context.getString(R.string.current_user_name_temp), R.drawable.default_avatar)
    }
}
