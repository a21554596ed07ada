/*
 * Fills in the consent request body: nested app, device and sdk objects built from the same
 * request data, plus the consent object, the coppa flag and a fixed version string.
 */
package com.appodeal.consent.networking

import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.ext.jsonObject

internal class ConsentJsonBodyBuilder(private val requestData: ConsentRequestData) :
    Function1<JsonObjectBuilder, Unit> {

    override fun invoke(builder: JsonObjectBuilder) {
        builder.hasObject("app", jsonObject(AppJsonBuilder(requestData)))
        builder.hasObject("device", jsonObject(DeviceJsonBuilder(requestData)))
        builder.hasObject("sdk", jsonObject(SdkJsonBuilder(requestData)))
        builder.hasObject("consent", requestData.consent)
        builder.hasValue("coppa", requestData.coppa)
        builder.hasValue("ver", "3.6.0")
    }
}
