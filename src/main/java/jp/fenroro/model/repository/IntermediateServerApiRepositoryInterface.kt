/*
 * Declares the intermediate-server calls in terms of typed request objects instead of raw request
 * bodies, and IntermediateServerApiRepository turns each one into a body. The results are parsed
 * response bodies, not Response wrappers, so failures surface as exceptions rather than status
 * codes.
 */
package jp.fenroro.model.repository

import jp.fenroro.model.entity.intermediate_server.IntermediateServerResponse
import jp.fenroro.model.entity.intermediate_server.LoginInfoResponse
import jp.fenroro.model.entity.intermediate_server.MeasurementResultResponse
import jp.fenroro.model.entity.intermediate_server.PushNotificationsResponse
import jp.fenroro.model.entity.intermediate_server.User3Response
import jp.fenroro.model.request.RequestGetMeasurementResult
import jp.fenroro.model.request.RequestLoginInfo
import jp.fenroro.model.request.RequestOpenPush
import jp.fenroro.model.request.RequestPushNotifications
import jp.fenroro.model.request.RequestSendMeasurementResult
import jp.fenroro.model.request.RequestUsers3
import jp.fenroro.model.request.RequestWebDetailLogs

interface IntermediateServerApiRepositoryInterface {
    suspend fun callApiUsers3(
        request: RequestUsers3
    ): User3Response

    suspend fun callApiLoginInfo(
        request: RequestLoginInfo
    ): LoginInfoResponse

    suspend fun callApiPushNotifications(
        request: RequestPushNotifications
    ): PushNotificationsResponse

    /**
     * Push open, sending a measurement result and web detail logs all return
     * IntermediateServerResponse. The other calls each have their own response type.
     */
    suspend fun callApiPushOpen(
        request: RequestOpenPush
    ): IntermediateServerResponse

    suspend fun callApiSendMeasurementResult(
        request: RequestSendMeasurementResult
    ): IntermediateServerResponse

    suspend fun callApiGetMeasurementResult(
        request: RequestGetMeasurementResult
    ): MeasurementResultResponse

    suspend fun callApiWebDetailLogs(request: RequestWebDetailLogs): IntermediateServerResponse
}
