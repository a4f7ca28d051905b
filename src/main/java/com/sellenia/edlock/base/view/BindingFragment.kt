package com.sellenia.edlock.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * What every screen base shares, whatever its members are called: the layout inflated through
 * data binding, and navigation that only leaves from this screen's own destination, so a double
 * tap or a late callback cannot navigate twice.
 */
abstract class BindingFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: B

    /** The layout this screen inflates. */
    protected abstract fun bindingLayout(): Int

    /** This screen's destination id in its navigation graph. */
    protected abstract fun destinationId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, bindingLayout(), container, false)
        // LiveData in the layout follows the view's lifecycle, so bindings stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun navigate(directions: NavDirections) {
        val controller = NavHostFragment.findNavController(this)
        // Navigates only while this screen is the current destination; a second call after the
        // first navigation is dropped without error.
        if (controller.currentDestination?.id == destinationId()) controller.navigate(directions)
    }
}
