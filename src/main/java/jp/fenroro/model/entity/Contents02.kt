package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

/**
 * サービス02内で完結したレスポンスをあらわすデータクラス。
 *
 */
@JsonClass(generateAdapter = true)
data class Contents02(
    val dummy: String?
) : ContentsEntity()
