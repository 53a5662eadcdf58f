/*
 * Declares the BFF calls exposed to callers. Each returns the raw retrofit2 Response, so status
 * handling is left to the caller. BffApiRepository is the implementation shown, and it maps each
 * method to a BffApi endpoint.
 */
package jp.fenroro.model.repository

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

/**
 * The method names here do not all match BffApi. callBffApiLoginEmailCodeCheck,
 * callBffApiSecondCertification and callBffApiAuthCodeCheck map to client methods with different
 * names.
 */
interface BffApiRepositoryInterface {
    suspend fun callBffApiLogin(request: RequestBffApiLogin): Response<BffLoginResponse>
    suspend fun callBffApiLoginEmailCodeCheck(request: RequestBffLoginEmailAuthCodeCheck): Response<BffLoginEmailAuthCodeCheckResponse>
    suspend fun callBffApiSecondCertification(@Body request: RequestBffSecondCertification): Response<BffSecondCertificationResponse>
    /**
     * Logout and the two send-auth-code methods take no request object, and the matching endpoints
     * are GETs without a body.
     */
    suspend fun callBffApiLogout(): Response<BffLogoutResponse>
    suspend fun callBffApiSendAuthCode(): Response<BffSendAuthCodeResponse>
    suspend fun callBffSmsSendAuthCode(): Response<BffSmsSendAuthCodeResponse>
    suspend fun callBffApiAuthCodeCheck(request: RequestBffAuthCodeCheck): Response<BffAuthCodeCheckResponse>
    suspend fun callBffApiContractSelect(@Body request: RequestBffApiContractSelect):  Response<BffContractSelectResponse>
}
