/*
 * Reads update info from a fixed path and a message from any URL. An absolute @Url bypasses the
 * base URL, and a relative one resolves against it.
 */
package jp.fenroro.model.net

import jp.fenroro.model.entity.basic.CertificationTimeMessage
import jp.fenroro.model.entity.staticcontents.UpdateInfoResponse

import retrofit2.http.GET
import retrofit2.http.Url

interface StaticContentsApiClient {
    /**
     * アップデートの必要があるかどうかを取得
     */
    @GET("apps/android/new_app_version.json")
    suspend fun getUpdateInfo(): UpdateInfoResponse

    /**
     * 指定したURLから直接取得する
     */
    @GET
    suspend fun fetchMessage(@Url url: String): CertificationTimeMessage
}
