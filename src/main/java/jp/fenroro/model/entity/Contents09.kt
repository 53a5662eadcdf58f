/*
 * Nests JSON data two levels: a nullable list of ExpiredPointDetail, each holding a nullable
 * ptYukoKigen string and a nullable list of three-string ExpiredPoint records.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contents09(
    val expiredPointDetail: List<ExpiredPointDetail>?
) : ContentsEntity() {
    @JsonClass(generateAdapter = true)
    data class ExpiredPointDetail(
        val ptYukoKigen: String?,
        val expiredPointList: List<ExpiredPoint>?
    )

    @JsonClass(generateAdapter = true)
    data class ExpiredPoint(
        val pointName: String?,
        val kmtName: String?,
        val sikkoYoteiPt: String?
    )
}
