package jp.fenroro.model.repository

import jp.fenroro.model.entity.Contents01
import jp.fenroro.model.entity.Contents02
import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.Contents05
import jp.fenroro.model.entity.Contents06
import jp.fenroro.model.entity.Contents07
import jp.fenroro.model.entity.Contents08
import jp.fenroro.model.entity.Contents09
import jp.fenroro.model.entity.Contents10
import jp.fenroro.model.entity.Contents11
import jp.fenroro.model.entity.Contents13
import jp.fenroro.model.entity.Contents14
import jp.fenroro.model.entity.Contents15
import jp.fenroro.model.entity.Contents16
import jp.fenroro.model.entity.Contents17
import jp.fenroro.model.entity.Contents18
import jp.fenroro.model.entity.Contents19
import jp.fenroro.model.entity.Contents20
import jp.fenroro.model.entity.Contents21
import jp.fenroro.model.entity.ContentsImportantRead
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.request.Request01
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

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit turns each suspend method into a POST to a versioned path under the client's base URL,
 * with one fixed X-TFCAPI-KEY header value per endpoint. Methods are numbered and pair a RequestNN
 * body with a MallResponse<ContentsNN> result; number 12 is not declared. Most methods send their
 * request object as the body through the configured converter. callApi02, callApi16 and callApi21
 * take no parameters and post without a body. Because each returns the body type rather than
 * Response, Retrofit throws HttpException on a non-2xx status instead of returning a value.
 */
interface MallApiClient
{

  // Login sits under auth at version v3; the Request01 object is the whole request body.
  @POST("auth/login/v3/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_01}")
  suspend fun callApi01(@Body request : Request01) : MallResponse<Contents01>

  // With no @Body parameter, Retrofit still sends a POST, but its body is empty.
  @POST("auth/logout/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_02}")
  suspend fun callApi02() : MallResponse<Contents02>

  // Contract endpoints, this one and the card one below, each take their own request type, so
  // their bodies are serialized separately.
  @POST("contract/info/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_03}")
  suspend fun callApi03(@Body request : Request03) : MallResponse<Contents03>

  @POST("contract/card/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_04}")
  suspend fun callApi04(@Body request : Request04) : MallResponse<Contents04>

  // Both billing endpoints are on v3, unlike the v1 contract and point endpoints around them.
  @POST("billing/info/v3/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_05}")
  suspend fun callApi05(@Body request : Request05) : MallResponse<Contents05>

  @POST("billing/total/v3/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_06}")
  suspend fun callApi06(@Body request : Request06) : MallResponse<Contents06>

  // The point info, history and expire calls share the point/ prefix and version v1, but each has
  // its own key value and content type.
  @POST("point/info/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_07}")
  suspend fun callApi07(@Body request : Request07) : MallResponse<Contents07>

  @POST("point/history/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_08}")
  suspend fun callApi08(@Body request : Request08) : MallResponse<Contents08>

  @POST("point/expire/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_09}")
  suspend fun callApi09(@Body request : Request09) : MallResponse<Contents09>

  // The contents/ endpoints, recompoint here and banner and recominfo below, are all on v2.
  @POST("contents/recompoint/v2/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_10}")
  suspend fun callApi10(@Body request : Request10) : MallResponse<Contents10>

  @POST("store/info/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_11}")
  suspend fun callApi11(@Body request : Request11) : MallResponse<Contents11>

  // The important-notice list is under kp/notice. callApiImportantRead posts to the save path
  // below it.
  @POST("kp/notice/important/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_13}")
  suspend fun callApi13(@Body request : Request13) : MallResponse<Contents13>

  // Reads popup notices; callApi15 posts to the save path under the same popup prefix.
  @POST("notice/popup/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_14}")
  suspend fun callApi14(@Body request : Request14) : MallResponse<Contents14>

  @POST("notice/popup/save/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_15}")
  suspend fun callApi15(@Body request : Request15) : MallResponse<Contents15>

  // The emergency notice takes no request, so the POST has no body.
  @POST("kp/notice/emergency/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_16}")
  suspend fun callApi16() : MallResponse<Contents16>

  @POST("contents/banner/v2/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_17}")
  suspend fun callApi17(@Body request : Request17) : MallResponse<Contents17>

  @POST("contents/recominfo/v2/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_18}")
  suspend fun callApi18(@Body request : Request18) : MallResponse<Contents18>

  @POST("kp/notice/info/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_19}")
  suspend fun callApi19(@Body request : Request19) : MallResponse<Contents19>

  // App menu at v2, keyed by Request20.
  @POST("app/menu/v2/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_20}")
  suspend fun callApi20(@Body request : Request20) : MallResponse<Contents20>

  // No parameters, so this POST also carries no body.
  @POST("otherlink/v2/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_21}")
  suspend fun callApi21() : MallResponse<Contents21>

  // Saves the read state of an important notice. It pairs with callApi13, which lists those
  // notices.
  @POST("kp/notice/important/save/v1/")
  @Headers("X-TFCAPI-KEY: {API_KEY_PLACEHOLDER_IMPORTANT_READ}")
  suspend fun callApiImportantRead(@Body request: RequestImportantRead) :
    MallResponse<ContentsImportantRead>

}
