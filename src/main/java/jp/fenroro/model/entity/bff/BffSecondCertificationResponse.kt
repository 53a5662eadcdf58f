package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonClass

/**
 * 二段階認証
 */
@JsonClass(generateAdapter = true)
data class BffSecondCertificationResponse(
    val authFlg: String?,
    val sndAuthKbn: String?,
    val afrGamenId: String?,
    val afrLinkUrl: String?,
    val resultCd: String,
    val errorList: List<BffErrorEntity>?
) : BffResponse(resultCd, errorList)
