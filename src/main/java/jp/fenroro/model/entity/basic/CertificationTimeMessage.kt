/*
 * Carries two certification-time message strings, bound by Moshi's @Json to snake_case JSON keys.
 */
package jp.fenroro.model.entity.basic

import com.squareup.moshi.Json

data class CertificationTimeMessage(
    @Json(name = "certification_time_message")
    val message: String,
    @Json(name = "certification_time_message_sms")
    val messageSms: String
)
