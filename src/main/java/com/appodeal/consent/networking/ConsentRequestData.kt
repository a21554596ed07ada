/*
 * Carries consent request inputs and supplies callbacks that each write one of those inputs into a
 * JsonObjectBuilder, one callback per request section: app, device and sdk.
 */
package com.appodeal.consent.networking

import com.appodeal.ads.ext.JsonObjectBuilder
import org.json.JSONObject

internal class ConsentRequestData(
    val packageName: String,
    val osVersion: String,
    val sdkVersion: String,
    val consent: JSONObject?,
    val coppa: Boolean
)

/**
 * Used with jsonObject, it gives {"package":"p"} for package name p.
 */
internal class AppJsonBuilder(private val requestData: ConsentRequestData) : Function1<JsonObjectBuilder, Unit> {
    override fun invoke(builder: JsonObjectBuilder) = builder.hasValue("package", requestData.packageName)
}

internal class DeviceJsonBuilder(private val requestData: ConsentRequestData) : Function1<JsonObjectBuilder, Unit> {
    override fun invoke(builder: JsonObjectBuilder) = builder.hasValue("osv", requestData.osVersion)
}

internal class SdkJsonBuilder(private val requestData: ConsentRequestData) : Function1<JsonObjectBuilder, Unit> {
    override fun invoke(builder: JsonObjectBuilder) = builder.hasValue("version", requestData.sdkVersion)
}
