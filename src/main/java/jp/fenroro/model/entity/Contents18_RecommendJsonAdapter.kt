/*
 * Converts a Recommend to and from a JSON object whose four fields, url, imageUrl, urlType and
 * mallParameter, are all required and non-null. fromJson collects the values by option index in a
 * single pass, skipping unknown names, and builds the entry once the object ends. toJson writes
 * the four names in a fixed order. The string fields share one adapter and mallParameter uses its
 * own, and both come from Moshi when the adapter is built.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents18_RecommendJsonAdapter(moshi: Moshi) : JsonAdapter<Contents18.Recommend>() {

    /**
     * Indices 0 to 3 map to the when branches below, so reordering this list means renumbering
     * those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "imageUrl", "urlType", "mallParameter")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val mallParameterAdapter: JsonAdapter<MallParameter> =
        moshi.adapter(MallParameter::class.java, emptySet(), "mallParameter")

    override fun fromJson(reader: JsonReader): Contents18.Recommend {
        var url: String? = null
        var imageUrl: String? = null
        var urlType: String? = null
        var mallParameter: MallParameter? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any explicit null is rejected as soon as it is read, so for example "imageUrl":
                // null fails before the object is finished.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                2 -> urlType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urlType", "urlType", reader)
                3 -> mallParameter = mallParameterAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mallParameter", "mallParameter", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its variable null and fails here, with the missing
        // property named.
        return Contents18.Recommend(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            urlType = urlType ?: throw Util.missingProperty("urlType", "urlType", reader),
            mallParameter = mallParameter ?: throw Util.missingProperty("mallParameter", "mallParameter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contents18.Recommend?) {
        // A null value is refused here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("urlType")
        stringAdapter.toJson(writer, value_.urlType)
        writer.name("mallParameter")
        mallParameterAdapter.toJson(writer, value_.mallParameter)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents18.Recommend)"
}
