package jp.fenroro.model.repository

import jp.fenroro.model.entity.zennerex.EntryEntity
import jp.fenroro.model.entity.zennerex.ShopEntity
import jp.fenroro.model.entity.zennerex.ShopStoreEntity
import jp.fenroro.model.entity.zennerex.UserTokenEntity
import jp.fenroro.model.net.ZennerexApiClient
import jp.fenroro.model.request.ZennerexGetTokenApiRequest
import jp.fenroro.model.request.ZennerexO2OApiRequest

/**
 * Callers pass plain values, and the request objects are built here. Callers never construct
 * ZennerexO2OApiRequest or ZennerexGetTokenApiRequest themselves.
 */
class ZennerexApiRepository(private val apiClient: ZennerexApiClient) :
    ZennerexApiRepositoryInterface {
    override suspend fun o2oEntryApi(shopId: Int, token: String): EntryEntity =
        apiClient.o2oEntryApi(shopId, ZennerexO2OApiRequest(token))

    override suspend fun o2oShopApi(token: String): ShopEntity =
        apiClient.o2oShopApi(ZennerexO2OApiRequest(token))

    /**
     * Arguments go to ZennerexGetTokenApiRequest by position. The order customerNumber, digit4byte,
     * pointNumber must match its constructor.
     */
    override suspend fun getUserToken(customerNumber: String, digit4byte: String, pointNumber: String): UserTokenEntity =
        apiClient.getUserToken(
            ZennerexGetTokenApiRequest(
                customerNumber,
                digit4byte,
                pointNumber
            )
        )

    override suspend fun o2oShopStores(shopId: Int): ShopStoreEntity = apiClient.o2oShopStores(shopId)
}
