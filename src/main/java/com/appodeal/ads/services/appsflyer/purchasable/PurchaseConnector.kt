/*
 * Contract for purchase tracking: one call starts observing purchases and reports validated events
 * through the given callback, and a suspend call validates one purchase.
 */
package com.appodeal.ads.services.appsflyer.purchasable

import android.content.Context
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.modules.common.internal.service.ConnectorCallback
import com.appodeal.ads.modules.common.internal.service.InAppPurchaseValidationResult

interface PurchaseConnector {
    fun startObservingPurchases(context: Context, connectorCallback: ConnectorCallback)

    suspend fun validatePurchase(purchase: InAppPurchase): InAppPurchaseValidationResult
}
