package com.sellenia.edlock.core.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.sellenia.edlock.base.view.BindingFragment

/**
 * Screen base with a view model it observes ([observeViewModel]) and an optional title for the
 * host.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : BindingFragment<B>() {

    abstract val viewModel: VM

    abstract val navigationId: Int

    abstract val layoutId: Int

    open val titleId: Int? = null

    open fun observeViewModel() {}

    override fun bindingLayout() = layoutId

    override fun destinationId() = navigationId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleId?.let { activity?.setTitle(it) }
        observeViewModel()
    }
}
