/*
 * Reads and writes Contents07.Kmt as a JSON object of two string fields, and one String adapter
 * looked up from Moshi handles both fields. fromJson keeps the last value seen for each key and
 * builds the Kmt only after the object ends. toJson always writes both keys, including keys whose
 * values are null.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Contents07_KmtJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents07.Kmt>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "kmtZndkHnbLtd",
        "kmtName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "kmtZndkHnbLtd")

    override fun fromJson(reader: JsonReader): Contents07.Kmt {
        reader.beginObject()

        var kmtZndkHnbLtd: String? = null
        var kmtName: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so 0 is kmtZndkHnbLtd and 1 is
            // kmtName; a key that never appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> {
                    kmtZndkHnbLtd = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    kmtName = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // On -1 the unmatched name is still unread, so it must be skipped before its
                    // value; {"x":1,"kmtName":"A"} gives Kmt(null, "A").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents07.Kmt(
            kmtZndkHnbLtd,
            kmtName
        )
    }

    override fun toJson(writer: JsonWriter, kmt: Contents07.Kmt?) {
        if (kmt == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kmtZndkHnbLtd")
        nullableStringAdapter.toJson(writer, kmt.kmtZndkHnbLtd)
        writer.name("kmtName")
        nullableStringAdapter.toJson(writer, kmt.kmtName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents07.Kmt)"
}
