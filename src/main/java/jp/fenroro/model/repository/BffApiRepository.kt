/*
 * Implements BffApiRepositoryInterface by forwarding each call unchanged to BffApiClient and
 * returning its Response as is. No status checks, retries or exception handling happen here.
 * Network failures therefore propagate to the caller, and error statuses reach the caller inside
 * the Response.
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
import jp.fenroro.model.net.BffApiClient
import jp.fenroro.model.request.RequestBffApiContractSelect
import jp.fenroro.model.request.RequestBffApiLogin
import jp.fenroro.model.request.RequestBffAuthCodeCheck
import jp.fenroro.model.request.RequestBffLoginEmailAuthCodeCheck
import jp.fenroro.model.request.RequestBffSecondCertification

import retrofit2.Response

/**
 * apiClient is the only state, and nothing is kept between calls.
 */
class BffApiRepository(private val apiClient: BffApiClient) : BffApiRepositoryInterface {

    override suspend fun callBffApiLogin(request: RequestBffApiLogin): Response<BffLoginResponse> =
        apiClient.callBffApiLogin(request)

    /**
     * The repository name differs from the client's, and this call forwards to
     * callBffLoginEmailAuthCodeCheck.
     */
    override suspend fun callBffApiLoginEmailCodeCheck(request: RequestBffLoginEmailAuthCodeCheck): Response<BffLoginEmailAuthCodeCheckResponse> =
        apiClient.callBffLoginEmailAuthCodeCheck(request)

    /**
     * Forwards to callBffSecondCertification, which is the client's name for this endpoint.
     */
    override suspend fun callBffApiSecondCertification(request: RequestBffSecondCertification): Response<BffSecondCertificationResponse> =
        apiClient.callBffSecondCertification(request)

    override suspend fun callBffApiLogout(): Response<BffLogoutResponse> =
        apiClient.callBffApiLogout()

    override suspend fun callBffApiSendAuthCode(): Response<BffSendAuthCodeResponse> =
        apiClient.callBffApiSendAuthCode()

    /**
     * Keeps the client's name callBffSmsSendAuthCode, without the Api infix that the other send
     * method has.
     */
    override suspend fun callBffSmsSendAuthCode(): Response<BffSmsSendAuthCodeResponse> =
        apiClient.callBffSmsSendAuthCode()

    /**
     * Forwards to callBffAuthCodeCheck and passes the request object through untouched.
     */
    override suspend fun callBffApiAuthCodeCheck(request: RequestBffAuthCodeCheck): Response<BffAuthCodeCheckResponse> =
        apiClient.callBffAuthCodeCheck(request)

    override suspend fun callBffApiContractSelect(request: RequestBffApiContractSelect): Response<BffContractSelectResponse> =
        apiClient.callBffApiContractSelect(request)
}
