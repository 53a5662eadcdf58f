/*
 * Converts Contents01 to and from a JSON object whose only known key is "sessionId", using Moshi's
 * streaming reader and writer. fromJson skips unknown keys and throws if sessionId is JSON null or
 * absent. toJson writes that single field.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents01JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents01>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sessionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sessionId")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter")
        append('(').append("Contents01").append(')')
    }

    override fun fromJson(reader: JsonReader): Contents01 {
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "sessionId" in options. An explicit JSON null throws
                // here instead of being stored.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Reaching endObject without the key leaves sessionId null, which throws missingProperty.
        return Contents01(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader))
    }

    override fun toJson(writer: JsonWriter, contents: Contents01?) {
        if (contents == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, contents.sessionId)
        writer.endObject()
    }
}
