/*
 * Describes one JSON record as an immutable data class that extends ContentsEntity, with Moshi
 * mapping each JSON key onto a Kotlin property. Callers decode the record, then use isSameAs to
 * test whether it matches a given pair of identifiers.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails decoding when any non-null property's key is missing or null.
 * Only scrambleNo, name, joinDate and pointReferableFlag may be absent. pumUsageFlag and
 * pointReferableFlag use their property names as JSON keys.
 */
@JsonClass(generateAdapter = true)
data class Contents04(
    @Json(name = "custNo") val customerNo: String,
    @Json(name = "crdKnrNo") val controlNo: String,
    @Json(name = "secKaiinNo") val securityNo: String,
    @Json(name = "daihyoKnrNo") val RepresentativeNo: String,
    @Json(name = "scrCarKaiinNo") val scrambleNo: String?,
    @Json(name = "crdKaiinNo4f") val digit4Byte: String,
    @Json(name = "crdName") val name: String?,
    @Json(name = "crdKanyYmd") val joinDate: String?,
    @Json(name = "crdCoCd") val companyCode: String,
    @Json(name = "crdTkHshCd") val formCode: String,
    @Json(name = "crdTkCoCd1") val companyCode1: String,
    @Json(name = "crdTkCoCd2") val companyCode2: String,
    @Json(name = "crdBrndCd") val brandCode: String,
    @Json(name = "crdShrCd") val gradeCode: String,
    @Json(name = "crdBrndName") val brandName: String,
    @Json(name = "crdShrName") val gradeName: String,
    @Json(name = "crdImageUrl") val imageUrl: String,
    @Json(name = "zkgrCd") val relationCode: String,
    val pumUsageFlag: String,
    val pointReferableFlag: String?,
    @Json(name = "crdKykoRCd") val cancelCode: String,
    @Json(name = "crdCategory") val category: String,
    @Json(name = "kmtAvailable") val shopUsageFlag: String
) : ContentsEntity() {

    /**
     * [controlNo]、[securityNo]が同じならばtrue。
     */
    fun isSameAs(controlNo: String, securityNo: String): Boolean {
        // Exact, case-sensitive string equality on both values; other fields are ignored, so a
        // matching controlNo with a different securityNo gives false.
        return this.controlNo == controlNo && this.securityNo == securityNo
    }
}
