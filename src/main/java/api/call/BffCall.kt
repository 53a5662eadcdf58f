/*
 * Runs one BFF request and turns its outcome into either a Success event on the view model or a
 * thrown exception. call first logs request parameters for the second-certification and
 * contract-select APIs, then awaits apiCall. A non-2xx Response becomes an HttpException, and a
 * 2xx body is judged by resultCode, where only "0000" stores the body in the data store and emits
 * Success. The catch block reparses HTTP error bodies with Moshi per ApiType, logs them and throws
 * a BffApiException. recordResult and createCookies build the per-API analytics entries, and
 * SessionIdSupplier rereads the session id from the data store each time it is invoked.
 */
package api.call

import app.analytics.AnalyticsTracker
import app.error2.BffApiException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cookie.getCookieMap
import event.Event
import jp.fenroro.model.entity.bff.BffAuthCodeCheckResponse
import jp.fenroro.model.entity.bff.BffContractSelectResponse
import jp.fenroro.model.entity.bff.BffLoginEmailAuthCodeCheckResponse
import jp.fenroro.model.entity.bff.BffLoginResponse
import jp.fenroro.model.entity.bff.BffLogoutResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSecondCertificationResponse
import jp.fenroro.model.entity.bff.BffSendAuthCodeResponse
import jp.fenroro.model.entity.bff.BffSmsSendAuthCodeResponse
import logging.Logger
import retrofit2.HttpException
import retrofit2.Response
import support.CallStatus
import support.ContractSelectLogParams
import support.ContractSelectParams
import support.LoginLogParams
import support.ParamMapNormalizer
import support.SecondCertLogParams
import support.SecondCertParams
import support.SessionCookies
import java.net.SocketTimeoutException

/**
 * BFF の API 呼び出しを行います。
 * BFF の API call に帰るエラーは [BffApiException] であり、 [HttpException] を検知した場合はエラーボディから [BffApiException] を発出する
 */
internal class BffCall<T: BffResponse>(
    api: ApiType,
    private val apiCall: suspend () -> Response<T>,
) : ApiCall(api) {

    /**
     * エラーボディのパース用 moshi
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * BffApiException を throw する呼び出し
     */
    override suspend fun call(viewModel: MallApiViewModel): ApiCall {
        // ログに書き込む sessionId（解析に利用）
        val sessionIdSupplier = SessionIdSupplier(viewModel)
        // This value is read once, before the request, for the pre-call log. Later log calls
        // invoke sessionIdSupplier again, so they record whatever id the data store holds at that
        // later moment.
        val sessionId = sessionIdSupplier()

        // logParams（場合によっては存在しない）
        val logParams: ParamMapNormalizer? = when (api) {
            ApiType.BFF_SECOND_CERTIFICATION -> {
                SecondCertParams(createCookies(), sessionId)
            } ApiType.BFF_CONTRACT_SELECT -> {
                ContractSelectParams(createCookies(), sessionId)
            } else -> {
                // For every other API, no pre-call analytics entry is written.
                null
            }
        }
        logParams?.let { AnalyticsTracker.logApiCall(it) }

        // 呼び出し結果
        try {
            // 以下の条件分岐でも処理に乗らないケースは存在するので例外的なケースを網羅すること
            // apiCall() 実行時に error が発生しなかった場合の処理
            val response = apiCall()

            // 成功レスポンスない場合はエラーレスポンスがあるため、それをパースし例外とする
            if(!response.isSuccessful) {
                // Throwing here sends non-2xx responses into the catch block below, where the
                // error body is parsed. No result is recorded on this path before the throw.
                throw HttpException(response)
            }

            // body() は成功レスポンス時に存在する
            response.body()?.let {
                // 成功レスポンスが存在する場合は log に結果を記録する
                recordResult(it, sessionIdSupplier(), response.raw().code.toString(), CallStatus.NORMAL)
                // bff のレスポンスは成功でも body の「result_code」で判断する
                when (it.resultCode) {
                    "0000" -> {
                        // Only the exact string "0000" counts as success. Any other value,
                        // including a null resultCode, takes the else branch.
                        Logger.debug("Call : success $api")

                        // データストアに取得した結果を記録する
                        viewModel.dataStore.pushBffContents(it)

                        // MallApiViewModel に成功レスポンスを伝え、各 Fragment の observer による処理を起動する
                        viewModel.resultState.value = Event(ApiCallState.Success(api, it))
                    }
                    else -> {
                        // The thrown BffApiException is caught by the catch below. It matches
                        // neither HttpException nor SocketTimeoutException, so it reaches the
                        // caller unchanged through the final throw.
                        Logger.debug("Call : failure $api")
                        // body レスポンスがある場合は接続エラーとしない例外を発出する
                        // bff のレスポンスは result_code を元にエラーハンドリングするため BffApiException を通知する
                        // error は error 配列に存在する場合のみエラーを返し、それ以外の場合は null を返す
                        throw BffApiException(resultCd = it.resultCode, errors = it.errors?.takeIf { list -> list.isNotEmpty()})
                    }
                }
            }
        } catch(e: Throwable) {
            // When the body is null on a successful response, nothing is recorded, no event is
            // emitted, and control falls through to the return below.
            when(e) {
                // 接続エラーレスポンス
                is HttpException -> {
                    Logger.debug("ApiCall : onFailure $api $e")
                    // HttpException は BffApiException に変換する
                    val code = e.code()

                    // 接続エラー時、エラーボディをパースしログに書き込む
                    e.response()?.errorBody()?.let { responseBody ->
                        val errorJson = responseBody.string()
                        // An empty error body, or an API not listed below, leaves response null.
                        // The takeIf chain then does nothing, and the original HttpException is
                        // rethrown.
                        val response: BffResponse? = if(errorJson.isNotEmpty()) {
                            // Each API parses into its own response type, so recordResult can
                            // downcast it with as? for the matching log parameters.
                            when(api) {
                                ApiType.BFF_LOGIN -> moshi.adapter(BffLoginResponse::class.java).fromJson(errorJson)
                                ApiType.BFF_SEND_AUTH_CODE -> moshi.adapter(BffSendAuthCodeResponse::class.java).fromJson(errorJson)
                                ApiType.BFF_AUTH_CODE_CHECK -> moshi.adapter(BffAuthCodeCheckResponse::class.java).fromJson(errorJson)
                                ApiType.BFF_SMS_SEND_AUTH_CODE -> moshi.adapter(BffSmsSendAuthCodeResponse::class.java).fromJson(errorJson)
                                ApiType.BFF_LOGIN_EMAIL_AUTH_CODE_CHECK -> moshi.adapter(BffLoginEmailAuthCodeCheckResponse::class.java).fromJson(errorJson)
                                ApiType.BFF_SECOND_CERTIFICATION -> moshi.adapter(BffSecondCertificationResponse::class.java).fromJson(errorJson)
                                ApiType.BFF_LOGOUT -> moshi.adapter(BffLogoutResponse::class.java).fromJson(errorJson)
                                ApiType.BFF_CONTRACT_SELECT -> moshi.adapter(BffContractSelectResponse::class.java).fromJson(errorJson)
                                else -> null
                            }
                        } else null

                        // 失敗をロギングする
                        recordResult(response, sessionIdSupplier(), code.toString(), CallStatus.UNCONNECTED)

                        // 200 以外のコードは接続エラーとする
                        response?.takeIf { code != 200 }?.let {
                            // エラーメッセージと resultCode を引数に例外を発出する
                            viewModel.dataStore.pushBffContents(it)
                            // bff のレスポンスは result_code を元にエラーハンドリングするため BffApiException を通知する
                            throw BffApiException(code, it.resultCode, it.errors)
                        }
                    }
                }
                is SocketTimeoutException -> recordResult(null, sessionIdSupplier(), "", CallStatus.TIMEOUT)
            }
            // HttpException の場合は catch で変換された BffApiException が基本的にとなるが、
            // それ以外に Exception は様々な所要で発生するためそのまま throw する
            throw e
        }
        // Reached after a "0000" result, or after a successful response with no body.
        Logger.debug("ApiCall : onSuccess $api")
        return this
    }

    /**
     * コールバックの結果を logparams に記録する
     *
     * @param response レスポンス
     * @param sessionId セッションID
     * @param code コード
     * @param status ステータス
     */
    private fun recordResult(response: BffResponse?, sessionId: String?, code: String, status: CallStatus) {
        // logParams（場合によっては存在しない）
        val logParams: ParamMapNormalizer? = when (api) {
            // A null response, as on a timeout, or a response of a different type makes as? yield
            // null, so the log entry carries only cookies, session id, code and status.
            ApiType.BFF_LOGIN -> LoginLogParams(response as? BffLoginResponse, createCookies(), sessionId, code, status)
            ApiType.BFF_SECOND_CERTIFICATION -> SecondCertLogParams(response as? BffSecondCertificationResponse, createCookies(), sessionId, code, status)
            ApiType.BFF_CONTRACT_SELECT -> ContractSelectLogParams(response as? BffContractSelectResponse, createCookies(), sessionId, code, status)
            else -> null
        }
        // APIs other than login, second certification and contract select produce no result log.
        logParams?.let { AnalyticsTracker.logApiCall(it) }
    }

    /**
     * BFF の cookie からセッション情報を生成
     *
     * @return cookie のセッション情報
     */
    private fun createCookies() = getCookieMap("https://bff.example/tgs/").let { SessionCookies(it["bff_sessionid"], it["JSESSIONID"], it["deviceTokenCookie"]) }

    /**
     * セッション ID の取得
     */
    private class SessionIdSupplier(private val viewModel: MallApiViewModel): () -> String? {
        override operator fun invoke(): String? {
            // This returns null while contents01 holds no value, so the log parameters then
            // receive a null session id.
            return viewModel.dataStore.contents01.value?.sessionId
        }
    }

}
