/*
 * Handles a failed validation by resetting both the atomic flag and the shared in-progress state,
 * whatever the error.
 */
package com.appodeal.ads.services.appsflyer.purchasable.validator

import java.util.concurrent.atomic.AtomicBoolean

internal class ValidationErrorHandler(
    private val validating: AtomicBoolean,
    private val state: ValidationStateHolder
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        validating.set(false)
        state.validationInProgress.value = false
    }
}
