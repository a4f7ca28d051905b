/*
 * Dismisses the DialogFragment it was given when the view it is set on is clicked; the clicked
 * view itself is ignored.
 */
package com.sellenia.edlock.component.quiz.theme

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Closes the dialog.
 */
class CloseClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
