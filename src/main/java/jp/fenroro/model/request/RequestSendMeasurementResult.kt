/*
 * Holds the fields of a measurement-result request and builds its parameter string on demand. The
 * params getter renders the scalar fields with parseParams first, then appends each list field
 * through appendArrayData in a fixed order, so the output follows the call order. The last three
 * lists are nullable and default to empty lists.
 */
package jp.fenroro.model.request

import logging.Logger

data class RequestSendMeasurementResult(
    val appVersion: String,
    val deviceId: String,
    val loginAccount: String,
    val sessionId: String,
    val cardInfo: String,
    val measurementNumber: List<String>,
    val measurementScreenId: List<String>,
    val measurementScreen: List<String>,
    val measurementProcessing: List<String>,
    val measurementTime: List<String>,
    val measurementProgressTime: List<String>,
    val os: List<String>? = ArrayList<String>(),
    val measurementProcessingNumber: List<String>? = ArrayList<String>(),
    val extraParam3: List<String>? = ArrayList<String>()
) {

    /**
     * Computed on every read, not cached, so each access rebuilds the string and logs once.
     */
    val params: String
        get() {
            // mapOf keeps insertion order, so the surviving scalars stay in this order; for
            // example, an empty sessionId leaves four entries in map2.
            val map = mapOf(
                Pair("appVersion", this.appVersion),
                Pair("deviceId", this.deviceId),
                Pair("loginAccount", this.loginAccount),
                Pair("sessionId", this.sessionId),
                Pair("cardInfo", this.cardInfo)
            )
            // Only non-empty scalar values are sent
            val map2 = map.filterValues { it.isNotEmpty() }
            val strBuilder = StringBuilder(parseParams(map2))
            // List fields are appended after all scalars, in this exact sequence.
            appendArrayData(strBuilder, "measurementNumber", this.measurementNumber)
            appendArrayData(strBuilder, "measurementScreenId", this.measurementScreenId)
            appendArrayData(strBuilder, "measurementScreen", this.measurementScreen)
            appendArrayData(strBuilder, "measurementProcessing", this.measurementProcessing)
            appendArrayData(strBuilder, "measurementTime", this.measurementTime)
            appendArrayData(strBuilder, "measurementProgressTime", this.measurementProgressTime)
            appendArrayData(strBuilder, "os", this.os)
            appendArrayData(
                strBuilder,
                "measurementProcessingNumber",
                this.measurementProcessingNumber
            )
            appendArrayData(strBuilder, "extraParam3", this.extraParam3)
            Logger.log("getParams()")
            return strBuilder.toString()
        }
}
