package app.core.main.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feature.actions.AchievedActions
import app.ui.binding.DialogLayoutBinding

/**
 * The app's message dialog (dialog_layout): a title, a description and one button; the button
 * hands the dialog's type to the callback, the close button only closes.
 */
class MainDialog(
    context: Context,
    private val title: String,
    private val description: String,
    private val button: String,
    private val type: Type,
    private val callback: (Type) -> Unit
) : Dialog(context), AchievedActions {

    enum class Type { USAGE_STATISTICS, TIP, CONFIRMATION }

    private lateinit var binding: DialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The window background is transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.titleText.text = title
        binding.descriptionText.text = description
        // This dialog never shows a subtitle.
        binding.subtitleText.visibility = View.GONE
        binding.okButton.text = button
        binding.setDialogActions(this)
    }

    /** The button (the layout's confirm source). */
    override fun onConfirmClick() {
        // The callback runs before the dialog is dismissed, and with the type given at
        // construction.
        callback(type)
        dismiss()
    }

    /**
     * Both button paths hand over the type.
     */
    override fun onButtonClicked() = onConfirmClick()

    /** The floating close button (the layout's decline source). */
    override fun onAcceptClick() = dismiss()

    /**
     * Closing by any path other than the button never calls the callback.
     */
    override fun onCloseClicked() = dismiss()
}
