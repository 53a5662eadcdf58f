/*
 * Moshi's generated adapter maps snake_case JSON keys onto a shop record with point, entry status
 * and expiry fields. When "point", "entry_flag" or "entry_remain_days" are absent, the defaults
 * "0", false and 0 apply. The raw expiry text stays in _entryExpireDate and is reformatted on each
 * read of entryExpireDate.
 */
package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ショップの情報を表す `Entity` 。
 */
@JsonClass(generateAdapter = true)
data class Shop(
        @Json(name = "shop_id")
        val shopId: Int,
        @Json(name = "name")
        val shopName: String,
        @Json(name = "name_kana")
        val shopKana: String?,
        val category: String,
        val point: String = "0",
        @Json(name = "banner_url")
        val bannerUrl: String,
        @Json(name = "copy")
        val catchCopy: String?,
        val introduce: String?,
        @Json(name = "point_condition")
        val pointCondition: String,
        @Json(name = "point_term")
        val pointTerm: String,
        @Json(name = "entry_flag")
        var entryFlag: Boolean = false,
        @Json(name = "entry_datetime")
        val entryDatetime: String?,
        @Json(name = "entry_expire_date")
        val _entryExpireDate: String?,
        @Json(name = "entry_remain_days")
        var entryRemainDays: Int? = 0
) {
        /**
         * With no backing field, the formatter runs on every access, and a null raw date stays
         * null.
         */
        val entryExpireDate
                get() = _entryExpireDate?.let {
                        ZennerexResponse.ZennerexDateFormat.formatEntryExpireDate(it)
                }
}
