/*
 * Holds two non-null error code strings, three nullable kizoku strings and an optional list of
 * Favorite entries whose fields are all nullable. Only Favorite is marked for a generated Moshi
 * adapter.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

data class Contents11(
    val kizokuErrorCode: String,
    val topsErrorCode: String,
    val kizokuDaihyoKmtId: String?,
    val kizokuDaihyoKmtName: String?,
    val kizokuKmtId: String?,
    val okiniiriKmtInf: List<Favorite>?,
) : ContentsEntity() {
    @JsonClass(generateAdapter = true)
    data class Favorite(
        val okiniiriDaihyoKmtId: String?,
        val okiniiriKmtId: String?,
        val okiniiriKmtName: String?,
        val okiniiriKmtTorokuBi: String?,
    )
}
