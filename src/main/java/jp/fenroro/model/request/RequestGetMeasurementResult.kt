/*
 * Builds the form-style parameter text for a measurement-result request from five string fields.
 * Keys keep a fixed order, empty values are dropped, and the rest is joined by parseParams.
 */
package jp.fenroro.model.request

import java.util.LinkedHashMap

data class RequestGetMeasurementResult(
    val appVersion: String,
    val deviceId: String,
    val loginAccount: String,
    val sessionId: String,
    val cardInfo: String
) {
    val params: String
        get() {
            val requestMapBase: LinkedHashMap<String, String> = linkedMapOf(
                Pair("appVersion", appVersion),
                Pair("deviceId", deviceId),
                Pair("loginAccount", loginAccount),
                Pair("sessionId", sessionId),
                Pair("cardInfo", cardInfo)
            )
            val requestMap: LinkedHashMap<String, String> = LinkedHashMap()
            // Empty strings are left out entirely. For example, with only deviceId "d1" and
            // sessionId "s1" set, the result is "deviceId=d1&sessionId=s1".
            requestMapBase.entries.filter {
                it.value.isNotEmpty()
            }.forEach { requestMap[it.key] = it.value }
            return parseParams(requestMap)
        }
}
