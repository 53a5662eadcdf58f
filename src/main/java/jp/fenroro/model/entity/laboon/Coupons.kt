/*
 * Moshi data type holding one required title string, read from the key title.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupons(
    val title: String
)
