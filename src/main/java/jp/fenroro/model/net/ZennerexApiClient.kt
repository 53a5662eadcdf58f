/*
 * Declares the O2O endpoints for entry, shop lists, store lists and user tokens. Bodies come back
 * parsed directly, so an error status throws instead of returning.
 */
package jp.fenroro.model.net

import jp.fenroro.model.entity.zennerex.EntryEntity
import jp.fenroro.model.entity.zennerex.ShopEntity
import jp.fenroro.model.entity.zennerex.ShopStoreEntity
import jp.fenroro.model.entity.zennerex.UserTokenEntity
import jp.fenroro.model.request.ZennerexGetTokenApiRequest
import jp.fenroro.model.request.ZennerexO2OApiRequest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ZennerexApiClient {

    /**
     * The Int shopId is written into the path as its decimal string, so 12 gives entry/12.
     */
    @POST("entry/{shopId}")
    suspend fun o2oEntryApi(
        @Path("shopId") shopId: Int,
        @Body
        request: ZennerexO2OApiRequest
    ): EntryEntity

    @POST("get_shops")
    suspend fun o2oShopApi(
        @Body
        request: ZennerexO2OApiRequest
    ): ShopEntity

    @POST("get_user_token")
    suspend fun getUserToken(
        @Body
        request: ZennerexGetTokenApiRequest
    ): UserTokenEntity


    @POST("get_stores/{shopId}")
    suspend fun o2oShopStores(
        @Path("shopId") shopId: Int,
    ): ShopStoreEntity
}
