/*
 * Models a banner reply: a nullable title and BannerInfo list read from "banner_title" and
 * "banner_info", with Message passed to LaboonResponse.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendBannerResponse(
    @Json(name = "banner_title")
    val title: String?,
    @Json(name = "banner_info")
    val info: List<BannerInfo>?,
    override val Message: String?
) : LaboonResponse(
    Message
)
