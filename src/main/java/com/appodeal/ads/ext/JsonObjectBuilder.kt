/*
 * Fills a fresh JSONObject by handing its builder to a callback.
 */
package com.appodeal.ads.ext

import org.json.JSONObject

class JsonObjectBuilder {
    val jsonObject = JSONObject()

    fun hasValue(key: String, value: Any?) {
        // putOpt skips a null value, so that key stays absent.
        jsonObject.putOpt(key, value)
    }

    fun hasObject(key: String, value: JSONObject?) = hasValue(key, value)
}

fun jsonObject(build: (JsonObjectBuilder) -> Unit): JSONObject = JsonObjectBuilder().also(build).jsonObject
