/*
 * Builds the drawer menu on each view creation. It shows the repository's sections flattened into
 * one list with the account entry last, a header whose title and logout go to the host, and the
 * app's version name. Every tap calls navigateTo on the activity if it implements MenuListener;
 * otherwise taps do nothing. The item list is fixed when the view is created, and the adapter
 * offers no way to replace it.
 */
package com.sellenia.edlock.component.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.repository.MenuSource
import app.ui.binding.MenuItemBinding
import app.ui.binding.RecyclerLayoutBinding
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.menu.MenuModel
import com.sellenia.edlock.data.model.destination.menu.MenuType
import e.a.a.h.menu.MenuListener
import org.koin.android.ext.android.inject

/**
 * The drawer menu: the header (current player, logout), the entries of the menu repository and
 * the version; a tap goes to the host's navigateTo with the entry's type.
 */
class MenuFragment : Fragment() {

    private val menu: MenuSource by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RecyclerLayoutBinding>(inflater, R.layout.fragment_menu, container, false)
        val listener = activity as? MenuListener
        // Rows follow section order, each section's entries in order, then accountModel. For
        // example, sections of 3 and 2 entries give 6 rows.
        val items = menu.sections.flatMap { it.menu } + menu.accountModel
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        // The listener is captured when the view is created; a null listener makes every row tap a
        // no-op.
        binding.recyclerView.adapter = MenuAdapter(items) { listener?.navigateTo(it.type) }
        with(binding.toolbarInclude) {
            headerTitle.text = menu.avatarModel.title
            headerTitle.setOnClickListener { listener?.navigateTo(menu.avatarModel.type) }
            // Logout goes through the same navigateTo path as the menu entries, with
            // MenuType.LOGOUT.
            headerLogout.setOnClickListener { listener?.navigateTo(MenuType.LOGOUT) }
        }
        // Reads the version name of this app's own installed package.
        binding.titleText.text = with(inflater.context) { packageManager.getPackageInfo(packageName, 0).versionName }
        return binding.root
    }

    private class MenuAdapter(
        private val items: List<MenuModel>,
        private val onTap: (MenuModel) -> Unit
    ) : RecyclerView.Adapter<MenuAdapter.Holder>() {

        class Holder(val binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                menuTitle.text = item.title
                menuIcon.setImageResource(item.icon)
                // TOP shows only the top divider, BOTTOM only the bottom one and BOTH shows both;
                // any other value hides both.
                topDivider.visibility = if (item.dividerType == MenuModel.DividerType.TOP ||
                    item.dividerType == MenuModel.DividerType.BOTH) View.VISIBLE else View.GONE
                bottomDivider.visibility = if (item.dividerType == MenuModel.DividerType.BOTTOM ||
                    item.dividerType == MenuModel.DividerType.BOTH) View.VISIBLE else View.GONE
                // The click listener is set on every bind, so a recycled row always taps the item
                // it currently shows.
                root.setOnClickListener { onTap(item) }
            }
        }
    }
}
