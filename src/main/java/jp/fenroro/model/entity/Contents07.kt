/*
 * Holds one contents payload where pointReferableFlag and garaponBanner must be non-null and every
 * other field may be null; the nested GaraponBanner and Kmt records are Serializable and marked
 * for their own Moshi adapters.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Contents07(
    val pointReferableFlag: String,
    val pointErrorMessage: String?,
    val topsKanriNo: String?,
    val tmcScrambleTopsKanriNo: String?,
    val garaponBanner: GaraponBanner,
    val souHoyuPt: String?,
    val zndk: String?,
    val kmtList: List<Kmt>?,
    val kikanPtKei: String?,
    val tyokinSikkoYoteiPt: String?,
    val tyokinSikkoYoteiBi: String?
) : ContentsEntity() {

    @JsonClass(generateAdapter = true)
    data class GaraponBanner(
        val garaponBannerImage: String?,
        val garaponBannerLink: String?
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class Kmt(
        val kmtZndkHnbLtd: String?,
        val kmtName: String?
    ) : Serializable
}
