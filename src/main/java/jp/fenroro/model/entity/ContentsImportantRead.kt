/*
 * Content type with one optional string, converted to and from JSON by a Moshi-generated adapter.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentsImportantRead(
    val dummy: String?
) : ContentsEntity()
