package app.data.repository.impl

import e.b.a.a.t
import e.b.a.a.w
import e.b.a.a.x

class ConsumeCallback(val purchase: x, val repository: BillingRepositoryImpl): w {
    override fun a(billingResult: t, purchaseToken: String?) {
        if (billingResult.a != 0) {
            // Failed consumptions are not retried.
        } else {
            repository.handlePurchase(purchase)
        }
    }
}
