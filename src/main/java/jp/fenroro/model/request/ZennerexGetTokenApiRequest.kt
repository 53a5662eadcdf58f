/*
 * Holds three non-null strings, which Moshi converts through
 * ZennerexGetTokenApiRequestJsonAdapter.
 */
package jp.fenroro.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZennerexGetTokenApiRequest(
    val cursno : String,
    val crdMemNo4f : String,
    val pointMemNo : String
)
