/*
 * Declares two suspending calls: one gets update info, and the other fetches a
 * CertificationTimeMessage from a URL the caller passes in.
 */
package jp.fenroro.model.repository

import jp.fenroro.model.entity.basic.CertificationTimeMessage
import jp.fenroro.model.entity.staticcontents.UpdateInfoResponse

interface StaticContentsApiRepositoryInterface {
    suspend fun getUpdateInfo(): UpdateInfoResponse
    suspend fun fetchMessage(url: String): CertificationTimeMessage
}
