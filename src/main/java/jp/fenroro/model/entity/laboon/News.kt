/*
 * Moshi data type for a news item: integer news_type mapped to type, plus title.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "news_type")
    val type: Int,
    val title: String
)
