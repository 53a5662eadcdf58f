/*
 * Holds a nullable list of URL entries, each with five required strings and two optional fields,
 * all readable by Moshi and Java-serializable.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Contents21(
    val urlInformation: List<Information>?
) : ContentsEntity() {
    @JsonClass(generateAdapter = true)
    data class Information(
        val secCertificationFlag: String,
        val gamenId: String?,
        val urlId: String,
        val url: String,
        val urlType: String,
        val contractSelectFlag: String,
        val mallParameter: MallParameter?
    ): Serializable
}
