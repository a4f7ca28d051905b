package com.sellenia.edlock.base.view

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * Base of the app's activities: sets [layoutId] as the content through data binding, hands the
 * view model to the layout, then lets the subclass observe logout and finish its setup.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: B
        private set

    abstract val viewModel: VM

    abstract val layoutId: Int

    /** Options menu inflated into the action bar, if any. */
    open val menuId: Int? = null

    open fun getToolbarType(): Int? = null

    open fun setBusy(busy: Boolean) {}

    open fun observeLogout() {}

    open fun onSetupComplete() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        // Sent after the owner is set, so bound LiveData starts observing at once.
        binding.setVariable(VIEW_MODEL, viewModel)
        // Runs before onSetupComplete, so subclass setup can rely on logout already being
        // observed.
        observeLogout()
        onSetupComplete()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuId?.let { menuInflater.inflate(it, menu) }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * VIEW_MODEL must equal the layouts' generated view-model variable id. With any other value
     * setVariable returns false and the layout gets no view model.
     */
    private companion object {
        /** The variable id the layouts give their screen's view model. */
        const val VIEW_MODEL = 4
    }
}
