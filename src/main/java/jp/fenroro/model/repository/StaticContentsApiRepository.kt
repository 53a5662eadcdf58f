/*
 * Implements the static-contents repository by passing each call straight to
 * StaticContentsApiClient. It adds no caching, mapping or error handling, so whatever the client
 * returns or throws reaches the caller unchanged.
 */
package jp.fenroro.model.repository

import jp.fenroro.model.entity.basic.CertificationTimeMessage
import jp.fenroro.model.entity.staticcontents.UpdateInfoResponse
import jp.fenroro.model.net.StaticContentsApiClient

open class StaticContentsApiRepository
constructor(private val apiClient: StaticContentsApiClient) :
    StaticContentsApiRepositoryInterface {

    override suspend fun fetchMessage(url: String): CertificationTimeMessage {
        return apiClient.fetchMessage(
            url = url
        )
    }

    override suspend fun getUpdateInfo(): UpdateInfoResponse {
        return apiClient.getUpdateInfo()
    }
}
