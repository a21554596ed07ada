// Stand-in for AppsFlyer's purchase connector, a billing service: it watches no store, so all stay unpaid.
package com.appsflyer.api

import android.content.Context

class PurchaseClient {
    class Builder(context: Context, store: Store) {
        fun logSubscriptions(enabled: Boolean) = this
        fun autoLogInApps(enabled: Boolean) = this
        fun setInAppPurchaseEventDataSource(source: (List<Any>) -> Map<String, Any>) = this
        fun setSubscriptionPurchaseEventDataSource(source: (List<Any>) -> Map<String, Any>) = this
        /**
         * Stub drops the listener; the real client calls it with validation results.
         */
        fun setInAppValidationResultListener(listener: (Map<String, Any>) -> Unit) = this
        fun setSubscriptionValidationResultListener(listener: (Map<String, Any>) -> Unit) = this
        fun build() = PurchaseClient()
    }

    fun startObservingTransactions() {}
}
