/*
 * Holds an entry status record in which only code is required; every other field may be null.
 */
package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntryEntity(
    override val code: Int,
    @Json(name = "shop_id") val shopId: Int?,
    @Json(name = "entry_datetime") val entryDatetime: String?,
    @Json(name = "entry_expire_date") val _entryExpireDate: String?,
    @Json(name = "entry_remain_days") val entryRemainDays: Int?
) : ZennerexResponse(code) {
    /**
     * Computed on each access from the raw entry_expire_date value; null stays null.
     */
    val entryExpireDate get() = _entryExpireDate?.let {
        ZennerexResponse.ZennerexDateFormat.formatEntryExpireDate(it)
    }
}
