package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonClass

/**
 * ログイン
 */
@JsonClass(generateAdapter = true)
data class BffLoginResponse(
    val gamenId: String?,
    val afrUrl: String?,
    val resultCd: String,
    val errorList: List<BffErrorEntity>?
) : BffResponse(resultCd, errorList)
