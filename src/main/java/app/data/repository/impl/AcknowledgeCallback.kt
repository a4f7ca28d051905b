/*
 * Completes a non-consumable purchase once Play answers the acknowledgement. On response code 0 it
 * hands the purchase back to the repository's handlePurchase, and on any other code it drops the
 * purchase.
 */
package app.data.repository.impl

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class AcknowledgeCallback(val purchase: Purchase, val repository: BillingRepositoryImpl): AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode != 0) {
            // Failed acknowledgements are not retried.
        } else {
            repository.handlePurchase(purchase)
        }
    }
}
