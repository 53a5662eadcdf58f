/*
 * Response type carrying just the code handed to IntermediateServerResponse.
 */
package jp.fenroro.model.entity.intermediate_server

class User3Response(
    code: String?,
) : IntermediateServerResponse(code)
