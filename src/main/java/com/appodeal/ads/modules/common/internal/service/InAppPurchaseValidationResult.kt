/*
 * Models a validation outcome; only a failure case, carrying a ServiceError, exists.
 */
package com.appodeal.ads.modules.common.internal.service

import com.appodeal.ads.service.ServiceError

sealed class InAppPurchaseValidationResult {
    class Failure(val exception: ServiceError) : InAppPurchaseValidationResult()
}
