/*
 * Maps Contents08.HistoryDetail to and from a JSON object with the string keys torihikiBi, point
 * and fuyoRiyu, and one shared String adapter from Moshi reads and writes all three. fromJson
 * fills three local variables by key index and constructs the entry after endObject. toJson writes
 * the three keys in this fixed order, whatever order they were read in.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Contents08_HistoryDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents08.HistoryDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "torihikiBi",
        "point",
        "fuyoRiyu"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "torihikiBi")

    override fun fromJson(reader: JsonReader): Contents08.HistoryDetail {
        reader.beginObject()

        var torihikiBi: String? = null
        var point: String? = null
        var fuyoRiyu: String? = null
        while (reader.hasNext()) {
            // Indices follow the order given to Options.of: 0 is torihikiBi, 1 is point and 2 is
            // fuyoRiyu; for example {"point":"x"} sets only point and yields HistoryDetail(null,
            // "x", null).
            when (reader.selectName(options)) {
                0 -> {
                    torihikiBi = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    point = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    fuyoRiyu = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys return -1 without consuming the name, so skipName runs before
                    // skipValue, and a nested value under such a key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents08.HistoryDetail(
            torihikiBi,
            point,
            fuyoRiyu
        )
    }

    override fun toJson(writer: JsonWriter, detail: Contents08.HistoryDetail?) {
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("torihikiBi")
        nullableStringAdapter.toJson(writer, detail.torihikiBi)
        writer.name("point")
        nullableStringAdapter.toJson(writer, detail.point)
        writer.name("fuyoRiyu")
        nullableStringAdapter.toJson(writer, detail.fuyoRiyu)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents08.HistoryDetail)"
}
