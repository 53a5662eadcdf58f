/*
 * Wraps an optional list of new-arrival notices, where each notice requires title and publicDate,
 * while url, urlType, description, category and mallParameter may be null.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

/** 新着リスト */
data class Contents19(
    val newArrivalNotice: List<NewArrivalNotice>?
) : ContentsEntity() {
    @JsonClass(generateAdapter = true)
    data class NewArrivalNotice(
        val title: String, // 記事タイトル
        val url: String?,
        val urlType: String?,
        val description: String?,
        val category: String?,
        val publicDate: String, // 公開日
        val mallParameter: MallParameter?
    )
}
