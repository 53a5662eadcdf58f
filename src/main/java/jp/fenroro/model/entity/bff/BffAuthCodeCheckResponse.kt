package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonClass

/**
 * JSONデータモデル統合認証サービス認証コードチェック画面Response
 *
 * @property gamenId JSON項目gamenId
 * @property afrUrl  JSON項目afrUrl
 */
@JsonClass(generateAdapter = true)
data class BffAuthCodeCheckResponse(
    val gamenId: String?,
    val afrUrl: String?,
    val resultCd: String,
    val errorList: List<BffErrorEntity>?
) : BffResponse(resultCd, errorList)
