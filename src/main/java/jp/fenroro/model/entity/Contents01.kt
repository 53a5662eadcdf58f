package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

/**
 * サービス01内で完結したレスポンスをあらわすデータクラス。
 *
 */
@JsonClass(generateAdapter = true)
data class Contents01(
    val sessionId: String
) : ContentsEntity()
