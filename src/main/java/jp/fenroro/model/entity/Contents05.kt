/*
 * Describes the shape of one JSON response. It holds an optional list of per-month entries, each
 * with an optional discount and an optional list of totals, plus one required flag string and
 * optional message, URL and amount strings. Each @Json annotation maps a property to its JSON key.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only useBackReferableFlag is non-null, so reading fails when its key is missing or its value is
 * null.
 */
@JsonClass(generateAdapter = true)
data class Contents05(
    @Json(name = "monthList") val list: List<Month>?,
    @Json(name = "tkabReferableFlag") val useBackReferableFlag: String,
    @Json(name = "tkabErrorMessage") val useBackErrorMessage: String?,
    @Json(name = "tkabIconUrl") val useBackIconUrl: String?,
    @Json(name = "tkabcdruiLgng") val useBackCacheBackTotalAmount: String?
) : ContentsEntity() {

    @JsonClass(generateAdapter = true)
    data class Month(
        val billingDate: String?,
        val status: String?,
        val amount: String?,
        val revoLimitDate: String?,
        val discount: Discount?,
        val totalList: List<Total>?,
        @Json(name = "tkabShnNme") val useBackProductName: String?,
        @Json(name = "tkabShnKbn") val useBackProductKinds: String?,
        @Json(name = "tkabruiKgng") val useBackCacheBackAmount: String?
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class Discount(
        @Json(name = "steSrvNyo") val unitPrice: String?,
        @Json(name = "tekTsRyTrmKannKyd") val startDate: String?,
        @Json(name = "tekTsRyTrmKannKryd") val endDate: String?
    ) : Serializable

    /**
     * Unlike Month and Discount, all three fields here are non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Total(
        val billingDate: String,
        val status: String,
        val amount: String
    ) : Serializable
}
