/*
 * Models the recommended-shops reply: a nullable RecommendShops list from "recommend_shops", plus
 * Message for LaboonResponse.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendShopResponse(
    @Json(name = "recommend_shops")
    val shops: List<RecommendShops>?,
    override val Message: String?
) : LaboonResponse(
    Message
)
