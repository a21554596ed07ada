/*
 * Unit tests for the purchase and consent pieces: result forwarding to the connector callback, a
 * failing purchase validation, the consent request body and the clearing of validation flags on
 * error.
 */
package com.appodeal

import android.content.ContextWrapper
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.modules.common.internal.service.*
import com.appodeal.ads.services.appsflyer.purchasable.tracker.*
import com.appodeal.ads.services.appsflyer.purchasable.validator.*
import com.appodeal.consent.networking.*
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class ModuleTest {
    @Test
    fun trackerReportsEventsWithResult() {
        var got: Any? = null
        val callback = ConnectorCallback(PartnerParams(emptyMap())) { events, result -> got = events to result }
        AppsFlyerPurchaseTracker().startObservingPurchases(ContextWrapper(null), callback)
        // The events sit in a Ref, so the listener reads them when invoked, not when built.
        val events = Ref.ObjectRef<List<*>>().apply { element = listOf(1, 2) }
        // Calling the listener sends the pair of events and result into the callback, which stores
        // it in got.
        InAppValidationResultListener(events, callback)(mapOf("ok" to true))
        assertEquals(listOf(1, 2) to mapOf("ok" to true), got)
    }

    @Test
    fun validatePurchaseFails() {
        val result = runBlocking { AppsFlyerPurchaseTracker().validatePurchase(InAppPurchase()) }
        assertTrue(result is InAppPurchaseValidationResult.Failure)
    }

    @Test
    fun consentBodyLeavesOutMissingConsent() {
        val body = jsonObject(ConsentJsonBodyBuilder(ConsentRequestData("p", "9", "4", null, true)))
        // Consent is null, so no consent key is expected; the exact string comparison also fixes
        // the key order.
        val expected = """{"app":{"package":"p"},"device":{"osv":"9"},"sdk":{"version":"4"},"coppa":true,"ver":"3.6.0"}"""
        assertEquals(expected, body.toString())
    }

    @Test
    fun errorClearsBothFlags() {
        val validating = AtomicBoolean(true)
        val state = ValidationStateHolder().apply { validationInProgress.value = true }
        ValidationErrorHandler(validating, state)(Exception())
        // Passes only if the handler set both the atomic flag and the state flow back to false.
        assertFalse(validating.get() || state.validationInProgress.value)
    }
}
