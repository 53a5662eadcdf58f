/*
 * Declares form-posting endpoints of the intermediate server for user data, login info, push
 * notifications and opens, measurement results and web detail logs. Each takes an already built
 * RequestBody, so encoding the fields is the caller's job, and IntermediateServerApiRepository
 * does it. Each returns the parsed body directly, so a non-2xx status throws
 * retrofit2.HttpException instead of returning.
 */
package jp.fenroro.model.net

import jp.fenroro.model.entity.intermediate_server.IntermediateServerResponse
import jp.fenroro.model.entity.intermediate_server.LoginInfoResponse
import jp.fenroro.model.entity.intermediate_server.MeasurementResultResponse
import jp.fenroro.model.entity.intermediate_server.PushNotificationsResponse
import jp.fenroro.model.entity.intermediate_server.User3Response

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IntermediateServerApiClient {

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v3/users3")
    suspend fun callApiUsers3(
        @Body
        requestBody: RequestBody,
    ): User3Response

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v3/logininfo")
    suspend fun callApiLoginInfo(
        @Body
        requestBody: RequestBody,
    ): LoginInfoResponse

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v3/push_notifications")
    suspend fun callApiPushNotifications(
        @Body
        requestBody: RequestBody,
    ): PushNotificationsResponse

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v3/pushopen")
    suspend fun callApiPushOpen(
        @Body
        requestBody: RequestBody,
    ): IntermediateServerResponse

    /**
     * The measurement endpoints sit under v4 while the others use v3, and both resolve against the
     * same base URL.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v4/sendMeasurementResult")
    suspend fun callApiSendMeasurementResult(
        @Body
        requestBody: RequestBody,
    ): IntermediateServerResponse

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v4/getMeasurementResult")
    suspend fun callApiGetMeasurementResult(
        @Body
        requestBody: RequestBody,
    ): MeasurementResultResponse

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v3/web_detail_logs")
    suspend fun callApiWebDetailLogs(
        @Body
        request: RequestBody
    ): IntermediateServerResponse
}
