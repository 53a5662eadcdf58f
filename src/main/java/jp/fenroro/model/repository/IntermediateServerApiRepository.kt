/*
 * Adapts typed request objects to IntermediateServerApiClient. Every method follows one pattern:
 * it takes the request's parameter string, wraps it as an OkHttp RequestBody, calls the matching
 * client endpoint and returns the parsed response. Nothing is cached or caught here, so an
 * HttpException or IO failure from the client reaches the caller.
 */
package jp.fenroro.model.repository

import jp.fenroro.model.entity.intermediate_server.IntermediateServerResponse
import jp.fenroro.model.entity.intermediate_server.LoginInfoResponse
import jp.fenroro.model.entity.intermediate_server.MeasurementResultResponse
import jp.fenroro.model.entity.intermediate_server.PushNotificationsResponse
import jp.fenroro.model.entity.intermediate_server.User3Response
import jp.fenroro.model.net.IntermediateServerApiClient
import jp.fenroro.model.request.RequestGetMeasurementResult
import jp.fenroro.model.request.RequestLoginInfo
import jp.fenroro.model.request.RequestOpenPush
import jp.fenroro.model.request.RequestPushNotifications
import jp.fenroro.model.request.RequestSendMeasurementResult
import jp.fenroro.model.request.RequestUsers3
import jp.fenroro.model.request.RequestWebDetailLogs

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class IntermediateServerApiRepository(
    private val apiClient: IntermediateServerApiClient
) : IntermediateServerApiRepositoryInterface {

    override suspend fun callApiUsers3(request: RequestUsers3): User3Response {
        // RequestUsers3 supplies its string through getParams(), while the other request types
        // expose a params property.
        val requestBody = request.getParams().toRequestBody("text/plain".toMediaType())
        return apiClient.callApiUsers3(requestBody)
    }

    override suspend fun callApiLoginInfo(request: RequestLoginInfo): LoginInfoResponse {
        // Because text/plain carries no charset, toRequestBody encodes the string as UTF-8; two
        // hiragana characters, for example, become six bytes. On the wire, the client's
        // form-urlencoded header replaces the text/plain label.
        val requestBody = request.params.toRequestBody("text/plain".toMediaType())
        return apiClient.callApiLoginInfo(requestBody)
    }

    override suspend fun callApiPushNotifications(request: RequestPushNotifications): PushNotificationsResponse {
        val requestBody = request.params.toRequestBody("text/plain".toMediaType())
        return apiClient.callApiPushNotifications(requestBody)
    }

    override suspend fun callApiPushOpen(request: RequestOpenPush): IntermediateServerResponse {
        val requestBody = request.params.toRequestBody("text/plain".toMediaType())
        return apiClient.callApiPushOpen(requestBody)
    }

    override suspend fun callApiSendMeasurementResult(request: RequestSendMeasurementResult): IntermediateServerResponse {
        val requestBody = request.params.toRequestBody("text/plain".toMediaType())
        return apiClient.callApiSendMeasurementResult(requestBody)
    }

    override suspend fun callApiGetMeasurementResult(request: RequestGetMeasurementResult): MeasurementResultResponse {
        val requestBody = request.params.toRequestBody("text/plain".toMediaType())
        return apiClient.callApiGetMeasurementResult(requestBody)
    }

    override suspend fun callApiWebDetailLogs(request: RequestWebDetailLogs): IntermediateServerResponse {
        // The params string is sent as it is, so it must already be form encoded. Nothing here
        // escapes & or = inside values.
        val requestBody = request.params.toRequestBody("text/plain".toMediaType())
        return apiClient.callApiWebDetailLogs(requestBody)
    }
}
