/*
 * Reads and writes Contents02 as a JSON object with a single optional "dummy" string. A JSON null
 * and a missing key both give a Contents02 whose dummy is null.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Contents02JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents02>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dummy")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dummy")

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter")
            append('(').append("Contents02").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Contents02 {
        var dummy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Stores null as well as string values, so a later duplicate key overwrites an
                // earlier value.
                0 -> dummy = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys, such as {"other":1}, are skipped so that parsing continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents02(
            dummy = dummy,
        )
    }

    override fun toJson(writer: JsonWriter, contents: Contents02?) {
        // Only a null Contents02 throws; a null dummy inside it goes to the string adapter.
        if (contents == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dummy")
        nullableStringAdapter.toJson(writer, contents.dummy)
        writer.endObject()
    }
}
