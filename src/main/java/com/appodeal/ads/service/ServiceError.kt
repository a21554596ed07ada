/*
 * Exception hierarchy for service errors, with one case for disabled purchase validation.
 */
package com.appodeal.ads.service

sealed class ServiceError(message: String) : Exception(message) {
    class PurchaseValidationServiceDisabled(message: String) : ServiceError(message)
}
