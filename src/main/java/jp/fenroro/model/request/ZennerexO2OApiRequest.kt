package jp.fenroro.model.request

import com.squareup.moshi.JsonClass

/**
 * Holds a single required token. The generated adapter rejects JSON that lacks it.
 */
@JsonClass(generateAdapter = true)
data class ZennerexO2OApiRequest(
    val token : String
)
