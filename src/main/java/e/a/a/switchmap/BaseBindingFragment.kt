package e.a.a.switchmap

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import app.settings.PreferenceSettings
import app.ui.dialog.QuizDialog
import app.ui.dialog.QuizDialogListener
import com.sellenia.edlock.R
import com.sellenia.edlock.base.view.BindingFragment
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject

/**
 * Screen base with a view model: the screen observes it ([observeViewModel]), loads its data
 * ([loadData]) and hears when it comes into or out of view ([onVisibilityChanged]).
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel> : BindingFragment<B>() {

    private val settings: PreferenceSettings by inject()

    abstract val viewModel: VM

    abstract val fragmentId: Int

    abstract val layoutId: Int

    open fun observeViewModel() {}

    open fun loadData() {}

    open fun onVisibilityChanged(visible: Boolean) {}

    override fun bindingLayout() = layoutId

    override fun destinationId() = fragmentId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(!hidden)
    }

    /** An image from a URL, the default avatar until it loads or when it cannot. */
    fun loadImage(url: String, view: ImageView) {
        Picasso.get().load(url).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(view)
    }

    /** Opens the quiz menu (dialog_quiz_layout); each row leaves the question its own way. */
    fun resetQuiz() {
        lateinit var dialog: QuizDialog
        dialog = QuizDialog(requireContext(), settings, object : QuizDialogListener {
            private fun go(actionId: Int) {
                dialog.dismiss()
                navigate(ActionOnlyNavDirections(actionId))
            }

            override fun onSoundToggled(isSelected: Boolean) {
                settings.setSoundEnabled(isSelected)
                onVisibilityChanged(true)
            }

            override fun onBypassClicked() = go(R.id.action_global_quizUnlockFragment)
            override fun onThemeClicked() = go(R.id.action_quizQuestionFragment_to_themeDialog)
            override fun onTopicClicked() = go(R.id.action_global_changeTopicsFragment)
            override fun onFeedbackClicked() = go(R.id.action_global_feedbackQuizFragment)
            override fun onQuitClicked() {
                dialog.dismiss()
                activity?.finish()
            }
            override fun onCloseClicked() = dialog.dismiss()
            override fun onClose() = dialog.dismiss()
            override fun onReset() {}
            override fun onWatch() {}
            override fun onShare() {}
            override fun onRetry() {}
            override fun onHelp() {}
        })
        dialog.show()
    }
}
