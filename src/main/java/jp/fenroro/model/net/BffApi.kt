/*
 * Declares the Retrofit endpoints of the BFF used for login, auth-code sending and checking,
 * second certification, contract selection and logout. Every method is a suspend function
 * returning Response<T>, so a non-2xx status does not throw: the caller reads code(), isSuccessful
 * and body() itself, and body() is null on an error status. Paths have no leading slash and
 * resolve against the Retrofit base URL. BffApiClient inherits these declarations, and
 * BffApiRepository calls them through it.
 */
package jp.fenroro.model.net

import jp.fenroro.model.entity.bff.BffAuthCodeCheckResponse
import jp.fenroro.model.entity.bff.BffContractSelectResponse
import jp.fenroro.model.entity.bff.BffLoginEmailAuthCodeCheckResponse
import jp.fenroro.model.entity.bff.BffLoginResponse
import jp.fenroro.model.entity.bff.BffLogoutResponse
import jp.fenroro.model.entity.bff.BffSecondCertificationResponse
import jp.fenroro.model.entity.bff.BffSendAuthCodeResponse
import jp.fenroro.model.entity.bff.BffSmsSendAuthCodeResponse
import jp.fenroro.model.request.RequestBffApiContractSelect
import jp.fenroro.model.request.RequestBffApiLogin
import jp.fenroro.model.request.RequestBffAuthCodeCheck
import jp.fenroro.model.request.RequestBffLoginEmailAuthCodeCheck
import jp.fenroro.model.request.RequestBffSecondCertification

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BffApi {

    /**
     * 認証コード送信
     */
    @GET("ac/a1aac02")
    suspend fun callBffApiSendAuthCode(): Response<BffSendAuthCodeResponse>

    /**
     * Sends the SMS variant of the auth code as a GET with no body, and yields
     * BffSmsSendAuthCodeResponse rather than the type of callBffApiSendAuthCode.
     */
    @GET("ac/a1aac16")
    suspend fun callBffSmsSendAuthCode(): Response<BffSmsSendAuthCodeResponse>

    /**
     * ログイン用 E-Mail 認証コードをチェック
     */
    @POST("ac/a1aac17")
    suspend fun callBffLoginEmailAuthCodeCheck(
        @Body
        request: RequestBffLoginEmailAuthCodeCheck
    ): Response<BffLoginEmailAuthCodeCheckResponse>

    /**
     * 契約選択
     */
    @POST("aa/a1eaa02")
    suspend fun callBffApiContractSelect(
        @Body
        request: RequestBffApiContractSelect
    ): Response<BffContractSelectResponse>

    /**
     * Posts its request object as the body, serialized by the Retrofit converter; BffApiRepository
     * reaches it as callBffApiSecondCertification.
     */
    @POST("ac/a1eac01")
    suspend fun callBffSecondCertification(
        @Body
        request: RequestBffSecondCertification
    ): Response<BffSecondCertificationResponse>

    /**
     * @description ログアウト
     * @api [/ae/a1eae01]
     * @method GET
     */
    @GET("ae/a1eae01")
    suspend fun callBffApiLogout(): Response<BffLogoutResponse>

    /**
     * @description ログイン&カード登録ログイン
     * @api [/ac/a1aac01]
     * @method POST
     */
    @POST("ac/a1aac01")
    suspend fun callBffApiLogin(
        @Body
        request: RequestBffApiLogin
    ): Response<BffLoginResponse>

    /**
     * @description 認証コードチェック
     * @api [/ac/a1aac03]
     * @method POST
     */
    @POST("ac/a1aac03")
    suspend fun callBffAuthCodeCheck(
        @Body
        request: RequestBffAuthCodeCheck
    ): Response<BffAuthCodeCheckResponse>
}
