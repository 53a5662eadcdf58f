/*
 * Converts a Contents11.Favorite to and from a JSON object with four string fields, each of which
 * may be absent or null. fromJson reads keys in any order into local variables, matched by their
 * position in the options table, and builds the Favorite once the object closes. toJson writes all
 * four keys back in a fixed order and writes null wherever a property is null.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Contents11_FavoriteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contents11.Favorite>() {
    /**
     * Indexes 0 to 3 here are the case labels in fromJson, so reordering or inserting a name means
     * renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("okiniiriDaihyoKmtId",
            "okiniiriKmtId", "okiniiriKmtName", "okiniiriKmtTorokuBi")

    /**
     * One adapter serves all four properties, and since it accepts null, a JSON null and a missing
     * key both end up as null in the result.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "okiniiriDaihyoKmtId")

    override fun fromJson(reader: JsonReader): Contents11.Favorite {
        reader.beginObject()
        var okiniiriDaihyoKmtId: String? = null
        var okiniiriKmtId: String? = null
        var okiniiriKmtName: String? = null
        var okiniiriKmtTorokuBi: String? = null
        // A repeated key overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> okiniiriDaihyoKmtId = nullableStringAdapter.fromJson(reader)
                1 -> okiniiriKmtId = nullableStringAdapter.fromJson(reader)
                2 -> okiniiriKmtName = nullableStringAdapter.fromJson(reader)
                3 -> okiniiriKmtTorokuBi = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents11.Favorite(
            okiniiriDaihyoKmtId = okiniiriDaihyoKmtId,
            okiniiriKmtId = okiniiriKmtId,
            okiniiriKmtName = okiniiriKmtName,
            okiniiriKmtTorokuBi = okiniiriKmtTorokuBi
        )
    }

    override fun toJson(writer: JsonWriter, value: Contents11.Favorite?) {
        if (value == null) {
            // Only a non-null Favorite can be written; wrapping this adapter with nullSafe() makes
            // a null value serialize as JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("okiniiriDaihyoKmtId")
        nullableStringAdapter.toJson(writer, value.okiniiriDaihyoKmtId)
        writer.name("okiniiriKmtId")
        nullableStringAdapter.toJson(writer, value.okiniiriKmtId)
        writer.name("okiniiriKmtName")
        nullableStringAdapter.toJson(writer, value.okiniiriKmtName)
        writer.name("okiniiriKmtTorokuBi")
        nullableStringAdapter.toJson(writer, value.okiniiriKmtTorokuBi)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents11.Favorite)"
}
