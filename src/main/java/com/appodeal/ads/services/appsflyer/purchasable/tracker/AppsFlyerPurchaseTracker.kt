/*
 * Sets up automatic logging and validation of Google Play in-app and subscription purchases
 * through the AppsFlyer purchase client. startObservingPurchases builds the client so that each
 * data source stores its latest event batch in a ref, and the validation listener for that kind of
 * purchase is given the same ref and the connector callback. validatePurchase returns a Failure
 * for every purchase.
 */
package com.appodeal.ads.services.appsflyer.purchasable.tracker

import android.content.Context
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.modules.common.internal.service.ConnectorCallback
import com.appodeal.ads.modules.common.internal.service.InAppPurchaseValidationResult
import com.appodeal.ads.services.appsflyer.purchasable.PurchaseConnector
import com.appodeal.ads.service.ServiceError
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import kotlin.jvm.internal.Ref

class AppsFlyerPurchaseTracker : PurchaseConnector {

    override fun startObservingPurchases(context: Context, connectorCallback: ConnectorCallback) {
        // Latest events from the data sources, shared with the validation result listeners
        val inAppEvents = Ref.ObjectRef<List<*>>()
        // Seeded with an empty list so each ref holds a non-null list before the client has called
        // either data source.
        inAppEvents.element = emptyList<Any?>()
        val subscriptionEvents = Ref.ObjectRef<List<*>>()
        subscriptionEvents.element = emptyList<Any?>()

        PurchaseClient.Builder(context, Store.GOOGLE)
            .logSubscriptions(true)
            .autoLogInApps(true)
            .setInAppPurchaseEventDataSource { purchaseEvents ->
                inAppEvents.element = purchaseEvents
                // The lambda's last expression is its result, so every in-app batch is answered
                // with the partner params map from the callback.
                connectorCallback.partnerParams.paramsMap
            }
            .setSubscriptionPurchaseEventDataSource { purchaseEvents ->
                subscriptionEvents.element = purchaseEvents
                connectorCallback.partnerParams.paramsMap
            }
            .setInAppValidationResultListener(InAppValidationResultListener(inAppEvents, connectorCallback))
            .setSubscriptionValidationResultListener(
                SubscriptionValidationResultListener(subscriptionEvents, connectorCallback)
            )
            .build()
            .startObservingTransactions()
    }

    /**
     * The failure carries a PurchaseValidationServiceDisabled error because purchases are already
     * validated through the listeners once observation has started.
     */
    override suspend fun validatePurchase(purchase: InAppPurchase): InAppPurchaseValidationResult {
        return InAppPurchaseValidationResult.Failure(
            ServiceError.PurchaseValidationServiceDisabled(
                "Found PurchaseConnector enabled. All purchases will be validated automatically"
            )
        )
    }
}
