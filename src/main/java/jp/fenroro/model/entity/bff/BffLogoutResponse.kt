package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonClass

/**
 * ログアウト
 */
@JsonClass(generateAdapter = true)
data class BffLogoutResponse(
    val resultCd: String,
    val errorList: List<BffErrorEntity>?
) : BffResponse(resultCd, errorList)
