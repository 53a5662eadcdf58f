/*
 * Moshi data type for one banner: four required strings read from snake_case JSON keys, with id
 * taken from banner_id.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerInfo(

    @Json(name = "image_url")
    val imageUrl: String,

    @Json(name = "link_url")
    val linkUrl: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "banner_id")
    val id: String
)
