package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonClass

/**
 * JSONデータモデルログインメールアドレス変更認証コードチェック画面Response
 */
@JsonClass(generateAdapter = true)
data class BffLoginEmailAuthCodeCheckResponse(
    val resultCd: String,
    val errorList: List<BffErrorEntity>?
) : BffResponse(resultCd, errorList)
