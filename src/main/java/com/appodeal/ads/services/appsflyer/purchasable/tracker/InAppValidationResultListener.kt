/*
 * Forwards each validation result map, with the held events, to the connector callback; the alias
 * reuses the same class for subscriptions.
 */
package com.appodeal.ads.services.appsflyer.purchasable.tracker

import com.appodeal.ads.modules.common.internal.service.ConnectorCallback
import kotlin.jvm.internal.Ref

internal class InAppValidationResultListener(
    private val events: Ref.ObjectRef<List<*>>,
    private val connectorCallback: ConnectorCallback
) : Function1<Map<String, Any>, Unit> {

    /**
     * Reads the element at call time, so the latest stored list is sent.
     */
    override fun invoke(result: Map<String, Any>) {
        connectorCallback.onPurchasesValidated(events.element, result)
    }
}

internal typealias SubscriptionValidationResultListener = InAppValidationResultListener
