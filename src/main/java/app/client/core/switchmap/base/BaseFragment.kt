/*
 * Adds a view model to BindingFragment, which takes its layout and navigation destination from
 * getLayoutId and getNavDestinationId. onViewCreated subscribes to the error LiveData, then calls
 * observeUpdates and onInitialized in that order, so subclasses set up their observers before
 * their init code runs. The options menu is turned on only when getMenuId returns a resource.
 */
package app.client.core.switchmap.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.switchmap.base.BaseViewModel
import com.sellenia.edlock.base.view.BindingFragment

/**
 * Screen base with a view model: its errors go to [handleError], then the screen observes its
 * updates and is told it is initialized.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : BindingFragment<B>() {

    abstract val viewModel: VM

    abstract fun getNavDestinationId(): Int

    abstract fun getLayoutId(): Int

    open fun getMenuId(): Int? = null

    open fun observeUpdates() {}

    open fun onInitialized() {}

    /** Shows the error's message. */
    open fun handleError(throwable: Throwable) {
        // Does nothing once the fragment has no context. A throwable without a message shows its
        // toString instead.
        context?.let { Toast.makeText(it, throwable.message ?: throwable.toString(), Toast.LENGTH_SHORT).show() }
    }

    override fun bindingLayout() = getLayoutId()

    override fun destinationId() = getNavDestinationId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a menu id, the fragment never gets onCreateOptionsMenu.
        setHasOptionsMenu(getMenuId() != null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        getMenuId()?.let { inflater.inflate(it, menu) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner, Observer { handleError(it) })
        observeUpdates()
        onInitialized()
    }
}
