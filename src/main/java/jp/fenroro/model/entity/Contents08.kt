/*
 * Holds a nullable list of HistoryDetail entries, each carrying three nullable strings:
 * torihikiBi, point and fuyoRiyu.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contents08(
    val pointHistoryDetail: List<HistoryDetail>?
) : ContentsEntity() {
    @JsonClass(generateAdapter = true)
    data class HistoryDetail(
        val torihikiBi: String?,
        val point: String?,
        val fuyoRiyu: String?
    )
}
