package support

import jp.fenroro.model.entity.bff.BffContractSelectResponse
import jp.fenroro.model.entity.bff.BffLoginResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSecondCertificationResponse

/** How a BFF request ended, as logged. */
enum class CallStatus { NORMAL, UNCONNECTED, TIMEOUT }

/** The BFF session cookies at the time of a call. */
data class SessionCookies(val bffSessionId: String?, val jsessionId: String?, val deviceToken: String?)

/** Log entries of one BFF request: the session id and cookies, each key prefixed with name. */
abstract class BffLogParams(
    private val name: String,
    private val cookies: SessionCookies,
    private val sessionId: String?,
) : ParamMapNormalizer() {

    protected open fun resultParams(): Map<String, String?> = emptyMap()

    override fun buildParams(): Map<String, String> = normalizeValues(
        mapOf(
            "${name}_session_id" to sessionId,
            "${name}_bff_sessionid" to cookies.bffSessionId,
            "${name}_jsessionid" to cookies.jsessionId,
            "${name}_device_token" to cookies.deviceToken,
        ) + resultParams()
    )
}

/** Log entries of a BFF result: the request's, plus HTTP code, status and the body's result code. */
abstract class BffResultLogParams(
    private val name: String,
    private val response: BffResponse?,
    cookies: SessionCookies,
    sessionId: String?,
    private val code: String,
    private val status: CallStatus,
) : BffLogParams(name, cookies, sessionId) {

    override fun resultParams(): Map<String, String?> = mapOf(
        "${name}_http_status" to code,
        "${name}_status" to status.name,
        "${name}_result_code" to response?.resultCode,
        "${name}_error_code" to response?.errors?.firstOrNull()?.errorCode,
    )
}

class SecondCertParams(cookies: SessionCookies, sessionId: String?) :
    BffLogParams("second_cert_request", cookies, sessionId)

class ContractSelectParams(cookies: SessionCookies, sessionId: String?) :
    BffLogParams("contract_select_request", cookies, sessionId)

class LoginLogParams(
    response: BffLoginResponse?, cookies: SessionCookies, sessionId: String?, code: String, status: CallStatus,
) : BffResultLogParams("login_result", response, cookies, sessionId, code, status)

class SecondCertLogParams(
    response: BffSecondCertificationResponse?, cookies: SessionCookies, sessionId: String?, code: String, status: CallStatus,
) : BffResultLogParams("second_cert_result", response, cookies, sessionId, code, status)

class ContractSelectLogParams(
    response: BffContractSelectResponse?, cookies: SessionCookies, sessionId: String?, code: String, status: CallStatus,
) : BffResultLogParams("contract_select_result", response, cookies, sessionId, code, status)

/** The mall session id that a login (API01) handed out. */
class SessionInfo(private val sessionId: String) : ParamMapNormalizer() {
    override fun buildParams(): Map<String, String> = normalizeValues(mapOf("mall_session_id" to sessionId))
}
