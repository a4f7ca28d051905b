package com.sellenia.edlock.component.applications

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import app.feature.actions.AchievedActions
import app.ui.binding.NewAppsDialogBinding

/**
 * Tells of newly installed apps (the newApplications table). The layout gives its two buttons the
 * one call onButtonClicked: either way the new apps have been seen and their list is emptied
 * ([onSeen]); the close button only closes.
 */
class NewAppsDialog(context: Context, private val onSeen: () -> Unit) : Dialog(context), AchievedActions {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NewAppsDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setDialogModel(this)
        binding.executePendingBindings()
    }

    override fun onButtonClicked() {
        // The list is emptied before closing, so the observer does not find new apps left to show.
        onSeen()
        dismiss()
    }

    /**
     * Both buttons count as seen, like onButtonClicked.
     */
    override fun onConfirmClick() = onButtonClicked()

    override fun onAcceptClick() = onButtonClicked()

    /**
     * Closing alone leaves the new apps listed, so the dialog can come back on the next update.
     */
    override fun onCloseClicked() = dismiss()
}
