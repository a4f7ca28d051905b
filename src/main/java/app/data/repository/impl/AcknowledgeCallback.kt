package app.data.repository.impl

import e.b.a.a.b
import e.b.a.a.t
import e.b.a.a.x

class AcknowledgeCallback(val purchase: x, val repository: BillingRepositoryImpl): b {
    override fun a(billingResult: t) {
        if (billingResult.a != 0) {
            // Failed acknowledgements are not retried.
        } else {
            repository.handlePurchase(purchase)
        }
    }
}
