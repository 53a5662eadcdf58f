/*
 * Wraps an optional list of recommendation entries, and reading an entry from JSON requires url,
 * imageUrl, urlType and mallParameter, all non-null.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

/** おすすめ */
data class Contents18(
    val recommendList: List<Recommend>?
) : ContentsEntity() {
    @JsonClass(generateAdapter = true)
    data class Recommend(
        override val url: String,
        val imageUrl: String,
        val urlType: String,
        override val mallParameter: MallParameter
    ): UrlAndMallParam
}
