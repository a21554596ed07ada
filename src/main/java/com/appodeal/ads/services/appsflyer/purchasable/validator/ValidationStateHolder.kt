/*
 * Holds an observable flag, false at start, for validation in progress.
 */
package com.appodeal.ads.services.appsflyer.purchasable.validator

import kotlinx.coroutines.flow.MutableStateFlow

internal class ValidationStateHolder {
    val validationInProgress = MutableStateFlow(false)
}
