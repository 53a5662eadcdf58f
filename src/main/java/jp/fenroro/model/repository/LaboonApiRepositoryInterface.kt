/*
 * Declares the suspend calls for recommended banners and shops. Callers that leave out mallId get
 * "59", and implementations inherit that default.
 */
package jp.fenroro.model.repository

import jp.fenroro.model.entity.laboon.RecommendBannerResponse
import jp.fenroro.model.entity.laboon.RecommendShopResponse

interface LaboonApiRepositoryInterface {

    @Throws()
    suspend fun callApiRecommendBanner(
            hash: String,
            mallId: String = "59"): RecommendBannerResponse

    @Throws
    suspend fun callApiRecommendShop(
            hash: String,
            mallId: String = "59"): RecommendShopResponse
}
