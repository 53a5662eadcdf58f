/*
 * Declares the suspend calls for a user token and for shop lookup, store lookup and entry.
 * getUserToken takes three string identifiers and returns a UserTokenEntity. o2oShopApi and
 * o2oEntryApi take a token string, and o2oShopStores and o2oEntryApi take an Int shop ID.
 */
package jp.fenroro.model.repository

import jp.fenroro.model.entity.zennerex.EntryEntity
import jp.fenroro.model.entity.zennerex.ShopEntity
import jp.fenroro.model.entity.zennerex.ShopStoreEntity
import jp.fenroro.model.entity.zennerex.UserTokenEntity

interface ZennerexApiRepositoryInterface {

    @Throws
    suspend fun getUserToken(
            customerNumber: String,
            digit4byte: String,
            pointNumber: String
    ): UserTokenEntity

    @Throws
    suspend fun o2oShopApi(
            token: String
    ): ShopEntity

    @Throws
    suspend fun o2oShopStores(
            shopId: Int
    ): ShopStoreEntity

    @Throws
    suspend fun o2oEntryApi(
            shopId: Int,
            token: String
    ): EntryEntity

}
