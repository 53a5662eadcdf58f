/*
 * Converts Contents09 to and from a JSON object whose only key is expiredPointDetail, which holds
 * a list of ExpiredPointDetail objects. A List adapter that Moshi resolves once, when this class
 * is constructed, decodes and encodes the list and the records nested inside it. This class
 * handles only the outer braces and drops any other key.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Contents09JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents09>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "expiredPointDetail"
    )

    private val nullableListOfExpiredPointDetailAdapter: JsonAdapter<List<Contents09.ExpiredPointDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Contents09.ExpiredPointDetail::class.java),
            emptySet(),
            "expiredPointDetail"
        )

    override fun fromJson(reader: JsonReader): Contents09 {
        reader.beginObject()

        var expiredPointDetail: List<Contents09.ExpiredPointDetail>? = null
        while (reader.hasNext()) {
            // A missing expiredPointDetail key leaves the field null, so {} decodes to
            // Contents09(null); if the key repeats, the last list wins.
            when (reader.selectName(options)) {
                0 -> {
                    expiredPointDetail = nullableListOfExpiredPointDetailAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents09(
            expiredPointDetail
        )
    }

    /**
     * A null input throws instead of writing JSON null; wrapping this adapter with nullSafe() lets
     * it handle nulls.
     */
    override fun toJson(writer: JsonWriter, contents: Contents09?) {
        if (contents == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiredPointDetail")
        nullableListOfExpiredPointDetailAdapter.toJson(writer, contents.expiredPointDetail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents09)"
}
