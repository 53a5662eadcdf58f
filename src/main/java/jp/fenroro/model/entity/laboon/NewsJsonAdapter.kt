/*
 * Reads and writes News as a JSON object with the keys news_type and title, using separate Int and
 * String adapters from Moshi. Both fields are required. fromJson collects them into nullable
 * locals in one pass and throws if either is still unset after endObject.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsJsonAdapter(moshi: Moshi) : JsonAdapter<News>() {
    private val options: JsonReader.Options = JsonReader.Options.of("news_type", "title")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): News {
        var type: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // news_type goes through the Int adapter. A JSON null here throws unexpectedNull
                // at once instead of leaving type unset.
                0 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "news_type", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return News(
            type = type ?: throw Util.missingProperty("type", "news_type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: News?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news_type")
        // type is a non-null Int, so the Int adapter always receives a value to write.
        intAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(News)"
}
