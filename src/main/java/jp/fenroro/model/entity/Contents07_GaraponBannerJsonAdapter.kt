/*
 * Converts Contents07.GaraponBanner to and from a JSON object with two optional string fields,
 * sharing one nullable String adapter. fromJson has no required fields: missing or null names
 * leave a value null, unknown names are skipped, and a repeated name keeps its last value.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Contents07_GaraponBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents07.GaraponBanner>() {
    /**
     * selectName returns 0 for the image and 1 for the link, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("garaponBannerImage",
        "garaponBannerLink")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "garaponBannerImage")

    override fun toString(): String = "GeneratedJsonAdapter(Contents07.GaraponBanner)"

    override fun fromJson(reader: JsonReader): Contents07.GaraponBanner {
        var garaponBannerImage: String? = null
        var garaponBannerLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty object {} produces a banner with both fields null rather than an error.
                0 -> { garaponBannerImage = nullableStringAdapter.fromJson(reader) } 1 -> { garaponBannerLink = nullableStringAdapter.fromJson(reader) } -1 -> { reader.skipName()
                    reader.skipValue()
                } }
        }
        reader.endObject()
        return Contents07.GaraponBanner(
            garaponBannerImage = garaponBannerImage,
            garaponBannerLink = garaponBannerLink
        )
    }

    /**
     * Writes both names in a fixed order; a null root throws, as in the Contents07 adapter.
     */
    override fun toJson(writer: JsonWriter, value: Contents07.GaraponBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("garaponBannerImage")
        nullableStringAdapter.toJson(writer, value.garaponBannerImage)
        writer.name("garaponBannerLink")
        nullableStringAdapter.toJson(writer, value.garaponBannerLink)
        writer.endObject()
    }
}
