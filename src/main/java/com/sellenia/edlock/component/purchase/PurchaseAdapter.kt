/*
 * Binds each billing product to a purchase_item card. The product's type picks three string
 * resources, and the billing details, when present, replace the first two and supply the price.
 * The owning fragment swaps items and calls notifyDataSetChanged. A tap on the card hands the
 * whole item to listener, which the fragment wires to the purchase call.
 */
package com.sellenia.edlock.component.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PurchaseItemBinding
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.AugmentedSkuDetails
import e.a.a.h.n.sku.SkuDetailsTypeSwitchMap

/**
 * The products of the purchase screen; name, description and price come from billing's details
 * when billing has given them, otherwise from the product's type.
 */
class PurchaseAdapter(
        var items: List<AugmentedSkuDetails> = ArrayList(),
        val listener: (AugmentedSkuDetails) -> Unit
): RecyclerView.Adapter<PurchaseAdapter.PurchaseViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int) {
        val item = items[position]
        // The type's ordinal is looked up in skuDetailsTypeMap. A result of 1 gives the credits
        // strings, 2 gives the monthly ones, and any other value falls to the annual strings.
        val (name, description, period) = when (SkuDetailsTypeSwitchMap.skuDetailsTypeMap[item.type.ordinal]) {
            1 -> Triple(R.string.purchase_item_credits, R.string.purchase_item_credits_description, R.string.purchase_item_credits_period)
            2 -> Triple(R.string.purchase_item_monthly, R.string.purchase_item_monthly_description, R.string.purchase_item_monthly_period)
            else -> Triple(R.string.purchase_item_annual, R.string.purchase_item_annual_description, R.string.purchase_item_annual_period)
        }
        val context = holder.binding.root.context
        // footerView is the purchaseItemTitle view and titleView the purchaseItemDescription view.
        with(holder.binding) {
            footerView.text = item.skuDetails?.title ?: context.getString(name)
            titleView.text = item.skuDetails?.description ?: context.getString(description)
            // Without billing details the price shows purchase_price_unknown rather than an empty
            // view.
            priceView.text = item.skuDetails?.price ?: context.getString(R.string.purchase_price_unknown)
            descriptionView.setText(period)
            cardView.setOnClickListener { listener(item) }
            // executePendingBindings applies the binding at once, so a recycled row does not
            // briefly show the previous item.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PurchaseViewHolder(PurchaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class PurchaseViewHolder(val binding: PurchaseItemBinding) : RecyclerView.ViewHolder(binding.root)
}
