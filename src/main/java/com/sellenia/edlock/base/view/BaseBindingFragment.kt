package com.sellenia.edlock.base.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Screen base without a view model whose views take the window insets ([setupInsets]).
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BindingFragment<B>() {

    abstract val layoutId: Int

    abstract val navId: Int

    /** Sets the insets listeners on the views that pad for the system bars. */
    open fun setupInsets() {}

    override fun bindingLayout() = layoutId

    override fun destinationId() = navId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        // Asks for a new insets pass so the listeners just set in setupInsets receive the current
        // insets, not only later changes.
        view.requestApplyInsets()
    }
}
