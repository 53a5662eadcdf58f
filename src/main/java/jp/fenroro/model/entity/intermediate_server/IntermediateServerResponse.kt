/*
 * Response base type with a nullable code string, extending BaseResponse; Moshi generates its JSON
 * adapter.
 */
package jp.fenroro.model.entity.intermediate_server

import com.squareup.moshi.JsonClass

import jp.fenroro.model.entity.BaseResponse

@JsonClass(generateAdapter = true)
open class IntermediateServerResponse(
    open val code: String?
) : BaseResponse()
