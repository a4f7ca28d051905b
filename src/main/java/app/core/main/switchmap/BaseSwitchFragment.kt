package app.core.main.switchmap

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.forget.ForgetFragmentListener
import app.ui.binding.ForgetAuthBinding
import com.sellenia.edlock.R
import com.sellenia.edlock.base.view.BindingFragment

/**
 * Base of the forget screen (fragment_forget): confirming goes on ([onNextClicked]), dismissing
 * goes back.
 */
abstract class BaseSwitchFragment : BindingFragment<ForgetAuthBinding>(), ForgetFragmentListener {

    abstract fun getFragmentId(): Int

    abstract fun onNextClicked()

    override fun bindingLayout() = R.layout.fragment_forget

    override fun destinationId() = getFragmentId()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setAccountActions(this)
    }

    override fun onConfirm() = onNextClicked()

    override fun onDismiss() {
        NavHostFragment.findNavController(this).popBackStack()
    }
}
