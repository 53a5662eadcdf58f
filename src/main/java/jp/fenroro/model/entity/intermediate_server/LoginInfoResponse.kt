package jp.fenroro.model.entity.intermediate_server

/**
 * Login response subtype that adds nothing to the inherited code.
 */
class LoginInfoResponse(
    code: String?
) : IntermediateServerResponse(code)
