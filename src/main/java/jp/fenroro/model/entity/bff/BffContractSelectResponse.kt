package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonClass

/**
 * JSONデータモデル契約選択画面Response
 */
@JsonClass(generateAdapter = true)
data class BffContractSelectResponse(
    val resultCd: String,
    val errorList: List<BffErrorEntity>?
) : BffResponse(resultCd, errorList)
