/*
 * Lists the view model's products vertically and reacts to three of its streams. A new list
 * replaces the adapter's items, a billing failure shows a long toast carrying the failure value,
 * and a registered purchase shows a toast and pops this screen.
 */
package com.sellenia.edlock.component.purchase

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.core.switchmap.base.BaseFragment
import app.ui.binding.PurchaseBinding
import app.ui.purchase.PurchaseViewModel
import com.sellenia.edlock.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The products of the topic in the "topicID" argument; a tap buys one through Google Play billing.
 */
class PurchaseFragment : BaseFragment<PurchaseBinding, PurchaseViewModel>() {

    override val viewModel: PurchaseViewModel by viewModel()

    /**
     * The lambda reads viewModel and requireActivity only when a card is tapped, so building the
     * adapter together with the fragment touches neither.
     */
    private val adapter = PurchaseAdapter { viewModel.purchase(requireActivity(), it) }

    override fun getNavDestinationId() = R.id.purchaseFragment

    override fun getLayoutId(): Int = R.layout.fragment_purchase

    override fun observeUpdates() {
        viewModel.products.observe(viewLifecycleOwner, Observer {
            adapter.items = it
            adapter.notifyDataSetChanged()
        })
        viewModel.billingFailed.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), getString(R.string.purchase_billing_unavailable, it), Toast.LENGTH_LONG).show()
        })
        viewModel.purchased.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), R.string.purchase_registered, Toast.LENGTH_LONG).show()
            NavHostFragment.findNavController(this).popBackStack()
        })
    }

    override fun onInitialized() {
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Products load only while the view model has none, so a view rebuilt on the same view
        // model keeps its list. requireArguments throws when no arguments were set.
        if (viewModel.products.value == null) viewModel.loadProducts(requireArguments().getInt("topicID"))
    }
}
