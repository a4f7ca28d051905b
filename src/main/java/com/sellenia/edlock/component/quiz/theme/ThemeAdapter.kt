/*
 * Renders each ColorTheme as a row with its name and a check mark shown only when isChecked is
 * set. A row tap forwards that row's theme to onPress.
 */
package com.sellenia.edlock.component.quiz.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThemeItemBinding
import com.sellenia.edlock.data.model.destination.ColorTheme

/**
 * The themes of the theme dialog (layout_item_theme), the checked one marked; a tap hands the
 * theme to [onPress].
 */
class ThemeAdapter(private val onPress: (ColorTheme) -> Unit) : RecyclerView.Adapter<ThemeAdapter.ThemeHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so the caller has to call a notify
     * method after setting it.
     */
    var items: List<ColorTheme> = emptyList()

    class ThemeHolder(val binding: ThemeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ThemeHolder(ThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ThemeHolder, position: Int) {
        val theme = items[position]
        holder.binding.themeName.text = theme.name
        // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows share
        // one layout.
        holder.binding.themeImage.visibility = if (theme.isChecked) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener { onPress(theme) }
    }
}
