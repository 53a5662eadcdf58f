/*
 * Java-serializable mall parameters; only mallParams is required and mutable, the others may be
 * null.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MallParameter(
    val mallId: String?,
    val mallCommand: String?,
    var mallParams: String,
    val mallAnchor: String?
) : Serializable
