/*
 * Converts the raw UpdateInfoResponseJson into UpdateInfoResponse for Moshi, copying the strings.
 * enableStatus becomes true only for exactly "true", so "TRUE" or "1" gives false.
 */
package jp.fenroro.model.entity.staticcontents

import com.squareup.moshi.FromJson

class UpdateInfoResponseAdapter {
    @FromJson
    fun fromJson(updateInfoResponseJson: UpdateInfoResponseJson): UpdateInfoResponse {
        return UpdateInfoResponse(
            requiredVersion = updateInfoResponseJson.requiredVersion,
            updateUrl = updateInfoResponseJson.updateUrl,
            enableStatus = updateInfoResponseJson.enableStatus == "true"
        )
    }
}
