/*
 * Sets up a borderless dialog whose layout is inflated in onCreate. The binding can reach the
 * dialog only while it is attached to a window. showFirstTip fills in the first tip page and gives
 * its button a flat style. It must run after onCreate, which happens when the dialog is first
 * created or shown; before that, the lateinit binding throws UninitializedPropertyAccessException.
 */
package app.tip.dialog

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.ui.binding.TipDialogBinding as DialogTipLayoutBinding
import com.sellenia.edlock.R

/**
 * Dialog that shows a tip page and acts as the binding's variable; the binding pages through the
 * tips and calls [onNextListener] when they are done.
 */
class TipDialog(
  context: Context,
  val onNextListener: () -> Unit
) : Dialog(context), TipBindingListener {

  lateinit var binding: DialogTipLayoutBinding
  var tipIndex: Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DialogTipLayoutBinding.inflate(LayoutInflater.from(context))
    setContentView(binding.root)
    // A transparent window background leaves only the layout's own drawing visible instead of the
    // default dialog frame.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Outside taps do not dismiss it; back-press cancelling is left at its default.
    setCanceledOnTouchOutside(false)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.tip = this
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Clearing the variable on detach stops the binding from holding the dialog after it leaves
    // the window.
    binding.tip = null
  }

  /**
   * Suppresses the lint check for the private Material library resources used below.
   */
  @SuppressLint("PrivateResource")
  fun showFirstTip() {
    binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_idea))
    binding.title.setText(R.string.first_tip_dialog_title)
    binding.message.setText(R.string.first_tip_dialog_description)
    binding.dialogButton.setText(R.string.tip_dialog_next_button)
    binding.pageIndicator.setSelected(0)

    binding.dialogButton.apply {
      // Together with zero elevation, this keeps the button flat when pressed.
      stateListAnimator = AnimatorInflater.loadStateListAnimator(
        this@TipDialog.context,
        R.animator.mtrl_btn_unelevated_state_list_anim
      )
      elevation = 0f
      backgroundTintList = ContextCompat.getColorStateList(
        this@TipDialog.context,
        R.color.mtrl_btn_text_btn_bg_color_selector
      )
      setTextColor(ContextCompat.getColor(this@TipDialog.context, R.color.colorTextItem))
    }
  }
}
