/*
 * Reads and writes ContentsImportantRead as a JSON object with a single nullable "dummy" string.
 * The Moshi string adapter is built once in the constructor and reused for both reading and
 * writing.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentsImportantReadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentsImportantRead>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dummy")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dummy")

    override fun fromJson(reader: JsonReader): ContentsImportantRead {
        var dummy: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "dummy" and -1 for any other key, which is skipped together
            // with its value, so extra fields never make parsing fail.
            when (reader.selectName(options)) {
                0 -> dummy = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentsImportantRead(
            dummy = dummy
        )
    }

    override fun toJson(writer: JsonWriter, read: ContentsImportantRead?) {
        // Null is rejected here; wrapping this adapter with nullSafe() handles null values
        // instead.
        if (read == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dummy")
        nullableStringAdapter.toJson(writer, read.dummy)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentsImportantRead)"
}
