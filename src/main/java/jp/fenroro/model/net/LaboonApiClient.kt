/*
 * Fetches recommended banners and shops from a relative path that the caller supplies. The path
 * goes into the template unencoded, so slashes and query strings pass through. Both methods share
 * one template and differ only in the parsed type.
 */
package jp.fenroro.model.net

import jp.fenroro.model.entity.laboon.RecommendBannerResponse
import jp.fenroro.model.entity.laboon.RecommendShopResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface LaboonApiClient {
    /**
     * URLをエンコード済みのままPathから渡す
     */
    @GET("{url}")
    suspend fun callApiRecommendBanner(
        @Path(
            "url",
            encoded = true
        ) url: String
    ): RecommendBannerResponse

    /**
     * URLをエンコード済みのままPathから渡す
     */
    @GET("{url}")
    suspend fun callApiRecommendShop(
        @Path(
            "url",
            encoded = true
        ) url: String
    ): RecommendShopResponse
}
