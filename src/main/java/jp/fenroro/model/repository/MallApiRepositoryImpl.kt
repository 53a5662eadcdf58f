/*
 * Implements MallApiRepositoryInterface by forwarding each numbered call straight to the Retrofit
 * MallApiClient. No method changes the request or the response, and none catches errors. An
 * HttpException or I/O failure from the client therefore reaches the caller as is. The class is
 * open, so a subclass can override single calls and keep the rest.
 */
package jp.fenroro.model.repository

import jp.fenroro.model.entity.Contents13
import jp.fenroro.model.entity.Contents15
import jp.fenroro.model.entity.ContentsImportantRead
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.request.Request01
import jp.fenroro.model.request.Request02
import jp.fenroro.model.request.Request03
import jp.fenroro.model.request.Request04
import jp.fenroro.model.request.Request05
import jp.fenroro.model.request.Request06
import jp.fenroro.model.request.Request07
import jp.fenroro.model.request.Request08
import jp.fenroro.model.request.Request09
import jp.fenroro.model.request.Request10
import jp.fenroro.model.request.Request11
import jp.fenroro.model.request.Request13
import jp.fenroro.model.request.Request14
import jp.fenroro.model.request.Request15
import jp.fenroro.model.request.Request17
import jp.fenroro.model.request.Request18
import jp.fenroro.model.request.Request19
import jp.fenroro.model.request.Request20
import jp.fenroro.model.request.RequestImportantRead

/**
 * apiClient is private here, so subclasses such as MallApiRepository pass in their own reference
 * through the constructor.
 */
open class MallApiRepositoryImpl(private val apiClient: MallApiClient) : MallApiRepositoryInterface
{

  // Expression bodies take their return type from the client method, so changing a Contents type
  // in MallApiClient changes this signature too.
  override suspend fun callApi01(request : Request01) =
    apiClient.callApi01(request)

  // The logout endpoint takes no body, so the request is not sent.
  override suspend fun callApi02(request : Request02) =
    apiClient.callApi02()

  override suspend fun callApi03(request : Request03) =
    apiClient.callApi03(request)

  override suspend fun callApi04(request: Request04)=
    apiClient.callApi04(request)

  override suspend fun callApi05(request: Request05) =
    apiClient.callApi05(request)

  override suspend fun callApi06(request: Request06) =
    apiClient.callApi06(request)

  override suspend fun callApi07(request: Request07) =
    apiClient.callApi07(request)

  override suspend fun callApi08(request: Request08) =
    apiClient.callApi08(request)

  override suspend fun callApi09(request: Request09) =
    apiClient.callApi09(request)

  override suspend fun callApi10(request: Request10) =
    apiClient.callApi10(request)

  override suspend fun callApi11(request: Request11) =
    apiClient.callApi11(request)

  // The explicit return type must match the client's MallResponse<Contents13>, or the assignment
  // fails to compile.
  override suspend fun callApi13(request: Request13): MallResponse<Contents13> =
    apiClient.callApi13(request)

  override suspend fun callApi14(request: Request14) =
    apiClient.callApi14(request)

  override suspend fun callApi15(request: Request15): MallResponse<Contents15> =
    apiClient.callApi15(request)

  // The interface declares no request for number 16, matching the client's method without a body.
  override suspend fun callApi16() =
    apiClient.callApi16()

  override suspend fun callApi17(request: Request17) =
    apiClient.callApi17(request)

  override suspend fun callApi18(request: Request18) =
    apiClient.callApi18(request)

  override suspend fun callApi19(request: Request19) =
    apiClient.callApi19(request)

  override suspend fun callApi20(request: Request20) =
    apiClient.callApi20(request)

  // Like callApi16, this has no request to forward.
  override suspend fun callApi21() =
    apiClient.callApi21()

  // The declared type ties this override to the client's result for the important-notice save
  // endpoint.
  override suspend fun callApiImportantRead(request: RequestImportantRead)
    : MallResponse<ContentsImportantRead> =
    apiClient.callApiImportantRead(request)

}
