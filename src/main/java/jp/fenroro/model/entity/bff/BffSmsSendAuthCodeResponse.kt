/*
 * Carries a nullable phoneTelNo and passes resultCd and errorList up to BffResponse's constructor.
 */
package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BffSmsSendAuthCodeResponse(
    val phoneTelNo: String?,
    val resultCd: String,
    val errorList: List<BffErrorEntity>?
) : BffResponse(resultCd, errorList)
