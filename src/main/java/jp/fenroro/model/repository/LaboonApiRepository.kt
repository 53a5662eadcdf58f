/*
 * Builds a request path from the hash and mall ID and passes it to LaboonApiClient, returning the
 * client's response as is. Nothing is caught here, so failures reach the caller.
 */
package jp.fenroro.model.repository

import jp.fenroro.model.entity.laboon.RecommendBannerResponse
import jp.fenroro.model.entity.laboon.RecommendShopResponse
import jp.fenroro.model.net.LaboonApiClient

class LaboonApiRepository(private val apiClient: LaboonApiClient) : LaboonApiRepositoryInterface {

    override suspend fun callApiRecommendBanner(
      hash: String,
      mallId: String): RecommendBannerResponse {

        // With hash "abc" and mall ID "59", the path becomes corporate_banner/examplecorp/abc/59;
        // format inserts both values without escaping.
        return apiClient.callApiRecommendBanner("corporate_banner/examplecorp/%s/%s".format(hash, mallId))
    }

    override suspend fun callApiRecommendShop(
      hash: String,
      mallId: String): RecommendShopResponse {

        // Uses the corporate_item path in place of corporate_banner, with the same placeholder
        // order: hash first, then mall ID.
        return apiClient.callApiRecommendShop("corporate_item/examplecorp/%s/%s".format(hash, mallId))
    }

}
