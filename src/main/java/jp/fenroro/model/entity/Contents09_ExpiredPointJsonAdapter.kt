/*
 * Converts Contents09.ExpiredPoint to and from a JSON object with Moshi. fromJson reads the
 * object's names in one pass and decodes each matched value with one shared nullable string
 * adapter. The three locals start as null, so a missing or null field leaves that property null
 * and nothing fails. toJson writes the same three names in a fixed order.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Objects

class Contents09_ExpiredPointJsonAdapter(moshi : Moshi) : JsonAdapter<Contents09.ExpiredPoint>() {

    /**
     * The indexes here must match the when branches in fromJson: 0 is pointName, 1 is kmtName and
     * 2 is sikkoYoteiPt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pointName", "kmtName", "sikkoYoteiPt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "pointName")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Contents09.ExpiredPoint)"
    }

    override fun fromJson(reader: JsonReader): Contents09.ExpiredPoint {
        var pointName: String? = null
        var kmtName: String? = null
        var sikkoYoteiPt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name returns -1 and is skipped along with its value. A repeated name
            // keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> pointName = nullableStringAdapter.fromJson(reader)
                1 -> kmtName = nullableStringAdapter.fromJson(reader)
                2 -> sikkoYoteiPt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents09.ExpiredPoint(
            pointName = pointName,
            kmtName = kmtName,
            sikkoYoteiPt = sikkoYoteiPt,
        )
    }

    override fun toJson(writer: JsonWriter, point: Contents09.ExpiredPoint?) {
        // A null point throws NullPointerException here, before anything is written.
        Objects.requireNonNull(point, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pointName")
        nullableStringAdapter.toJson(writer, point!!.pointName)
        writer.name("kmtName")
        nullableStringAdapter.toJson(writer, point.kmtName)
        writer.name("sikkoYoteiPt")
        nullableStringAdapter.toJson(writer, point.sikkoYoteiPt)
        writer.endObject()
    }

}
