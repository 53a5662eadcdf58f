/*
 * Holds an optional recommendation list. Each Recommend has a required url, image, type and mall
 * parameter, and gets a generated Moshi adapter.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

data class Contents10(
    val recommendList: List<Recommend>?,
) : ContentsEntity() {
    @JsonClass(generateAdapter = true)
    data class Recommend(
        override val url: String,
        val imageUrl: String,
        val urlType: String,
        override val mallParameter: MallParameter,
    ) : UrlAndMallParam
}
