/*
 * Mirrors the update-info JSON as three required strings, with Json annotations mapping the
 * snake_case keys.
 */
package jp.fenroro.model.entity.staticcontents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInfoResponseJson (
    @Json(name = "required_version") val requiredVersion: String,
    @Json(name = "update_url") val updateUrl: String,
    @Json(name = "enable_status") val enableStatus: String
)
