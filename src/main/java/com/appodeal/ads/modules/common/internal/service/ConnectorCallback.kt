/*
 * Bundles partner parameters with a callback that receives purchase events together with their
 * validation result map.
 */
package com.appodeal.ads.modules.common.internal.service

class ConnectorCallback(
    val partnerParams: PartnerParams,
    val onPurchasesValidated: (purchaseEvents: List<*>, validationResults: Map<String, Any>) -> Unit
)

class PartnerParams(val paramsMap: Map<String, Any>)
