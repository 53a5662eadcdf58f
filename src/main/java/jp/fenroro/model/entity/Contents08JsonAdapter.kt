/*
 * Converts Contents08 to and from a JSON object with the single key pointHistoryDetail. The list
 * itself goes through a List<Contents08.HistoryDetail> adapter that Moshi resolves when this class
 * is constructed, and that adapter uses the element adapter for each entry. This class only opens
 * and closes the outer object and skips any other key.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Contents08JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents08>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "pointHistoryDetail"
    )

    private val nullableListOfHistoryDetailAdapter: JsonAdapter<List<Contents08.HistoryDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Contents08.HistoryDetail::class.java),
            emptySet(),
            "pointHistoryDetail"
        )

    override fun fromJson(reader: JsonReader): Contents08 {
        reader.beginObject()

        var pointHistoryDetail: List<Contents08.HistoryDetail>? = null
        while (reader.hasNext()) {
            // Only index 0 is known here, so a missing key yields Contents08(null), and a repeated
            // key keeps its last list.
            when (reader.selectName(options)) {
                0 -> {
                    pointHistoryDetail = nullableListOfHistoryDetailAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents08(
            pointHistoryDetail
        )
    }

    /**
     * A null contents throws NullPointerException rather than writing JSON null; callers must wrap
     * this adapter with nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, contents: Contents08?) {
        if (contents == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pointHistoryDetail")
        nullableListOfHistoryDetailAdapter.toJson(writer, contents.pointHistoryDetail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents08)"
}
