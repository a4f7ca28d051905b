/*
 * Sets the inflated binding as the dialog's content and registers the dialog as the binding's
 * action handler, so each of the four actions the layout can fire only dismisses it.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import app.feature.actions.AchievedActions
import app.ui.binding.AchievedDialogBinding
import app.ui.binding.AchievedDialogBindingImpl

/**
 * The "topic mastered" dialog (dialog_achieved_layout); its subtitle names the topic, its close
 * button closes it.
 */
class AchievedDialog(context: Context) : Dialog(context), AchievedActions {

    /**
     * Set only in onCreate, so reading it before the dialog is created throws.
     */
    lateinit var binding: AchievedDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AchievedDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (binding as AchievedDialogBindingImpl).setDialogActions(this)
    }

    override fun onCloseClicked() = dismiss()

    override fun onConfirmClick() = dismiss()

    override fun onAcceptClick() = dismiss()

    override fun onButtonClicked() = dismiss()
}
