/*
 * Measurement-result response: a code plus a required Result holding app, device, account and card
 * strings and a list of per-step MeasurementInfo records.
 */
package jp.fenroro.model.entity.intermediate_server

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeasurementResultResponse(
    override val code: String?,
    val result: Result
) : IntermediateServerResponse(code) {

    @JsonClass(generateAdapter = true)
    data class Result(
        val appVersion: String,
        val deviceId: String,
        val loginAccount: String,
        val cardInfo: String,
        val measurementInfo: List<MeasurementInfo>
    )

    /**
     * Only the last four properties accept null; the rest are non-null Kotlin types.
     */
    @JsonClass(generateAdapter = true)
    data class MeasurementInfo(
        val measurementNumber: Int,
        val measurementScreenId: String,
        val measurementScreen: String,
        val measurementProcessing: String,
        val measurementTime: String,
        val measurementProgressTime: String,
        val sessionId: String?,
        val os: String?,
        val measurementProcessingNumber: String?,
        val extraParam3: String?,
    )
}
