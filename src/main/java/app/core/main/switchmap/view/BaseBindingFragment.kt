/*
 * Lets a fragment without a view model give BindingFragment its layout and navigation destination
 * through getLayoutId and getFragmentId.
 */
package app.core.main.switchmap.view

import androidx.databinding.ViewDataBinding
import com.sellenia.edlock.base.view.BindingFragment

/**
 * Screen base without a view model.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BindingFragment<B>() {

    abstract fun getFragmentId(): Int

    abstract fun getLayoutId(): Int

    override fun bindingLayout() = getLayoutId()

    override fun destinationId() = getFragmentId()
}
