/*
 * Holds one banner record read from JSON, mapping PUMFLG and CrdBrnCd to flg and cardBrands, with
 * code defaulting to 200.
 */
package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerEntity(
    override val code: Int = 200,
    @Json(name = "PUMFLG") val flg: String,
    @Json(name = "CrdBrnCd") val cardBrands: List<String>,
    val path: String,
    val displayFrom: String,
    val displayTo: String
) : ZennerexResponse(code)
