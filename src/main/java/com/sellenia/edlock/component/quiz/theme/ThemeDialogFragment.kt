/*
 * Shows a dialog of colour themes, marks the stored one as checked and saves the one the user
 * taps. Taps go through onPressItem, which stores the choice, tells a ThemeListener host if there
 * is one, and closes the dialog.
 */
package com.sellenia.edlock.component.quiz.theme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellenia.edlock.component.quiz.ThemeListener
import app.settings.PreferenceSettings
import com.sellenia.edlock.data.model.destination.ColorTheme
import app.ui.binding.ThemeDialogBinding as DialogThemeLayoutBinding
import org.koin.android.ext.android.inject

class ThemeDialogFragment : DialogFragment() {

    /**
     * The adapter is built with the fragment, before any view exists, and gets onPressItem as its
     * tap callback.
     */
    private val adapter = ThemeAdapter(::onPressItem)
    private val prefs by inject<PreferenceSettings>()
    private val items = ColorThemeList()
    private lateinit var binding: DialogThemeLayoutBinding
    /**
     * Set only when the attaching context is a ThemeListener and cleared in onDetach.
     */
    private var listener: ThemeListener? = null

    private fun onPressItem(theme: ColorTheme) {
        // The enum ordinal is stored, so reordering ColorTheme.Theme would change which theme a
        // saved value means.
        prefs.theme = theme.theme.ordinal
        listener?.onThemeSelected(theme)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ThemeListener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        context?.let {
            binding = DialogThemeLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        }
        // requestFeature has to run before the dialog's content view is set, which a
        // DialogFragment does after onCreateView returns.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val theme = prefs.theme
        // Marks the stored theme as the selected one
        items.forEach {
            // Ordinals are compared because that is what onPressItem stores; if nothing matches,
            // no entry is checked.
            if(it.theme.ordinal == theme) it.isChecked = true
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
        binding.dialogClose.setOnClickListener(CloseClickListener(this))
        binding.themeColors.apply {
            adapter = this@ThemeDialogFragment.adapter
            layoutManager = LinearLayoutManager(this@ThemeDialogFragment.context)
            // The list never changes size while shown, so fixed size holds.
            setHasFixedSize(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fixed list in display order, Random first, each pairing a label with a theme value.
     */
    class ColorThemeList : ArrayList<ColorTheme>() {
        init {
            val random = ColorTheme("Random theme", ColorTheme.Theme.RANDOM)
            val blue = ColorTheme("Blue theme", ColorTheme.Theme.BLUE)
            val green = ColorTheme("Green theme", ColorTheme.Theme.GREEN)
            val pink = ColorTheme("Pink theme", ColorTheme.Theme.PINK)
            val purple = ColorTheme("Purple theme", ColorTheme.Theme.PURPLE)

            add(random)
            add(blue)
            add(green)
            add(pink)
            add(purple)
        }
    }
}
