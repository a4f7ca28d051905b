/*
 * Completes a consumable purchase once Play answers the consume request. On response code 0 it
 * passes the stored purchase, not the returned token, to the repository's handlePurchase; on any
 * other code nothing happens.
 */
package app.data.repository.impl

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase

class ConsumeCallback(val purchase: Purchase, val repository: BillingRepositoryImpl): ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode != 0) {
            // Failed consumptions are not retried.
        } else {
            repository.handlePurchase(purchase)
        }
    }
}
