/*
 * Decodes and encodes Contents09.ExpiredPointDetail, the middle level of Contents09: a ptYukoKigen
 * string plus an expiredPointList array. Two adapters from Moshi do the value work, one for String
 * and one for List<Contents09.ExpiredPoint>. This class walks the object's keys and assembles the
 * result after endObject. When writing, it always emits both keys, ptYukoKigen first.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Contents09_ExpiredPointDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents09.ExpiredPointDetail>() {

    /**
     * Each name's position in this list is the index selectName returns: 0 for ptYukoKigen and 1
     * for expiredPointList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ptYukoKigen",
        "expiredPointList"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ptYukoKigen")

    private val nullableListOfExpiredPointAdapter: JsonAdapter<List<Contents09.ExpiredPoint>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Contents09.ExpiredPoint::class.java),
            emptySet(),
            "expiredPointList"
        )

    override fun fromJson(reader: JsonReader): Contents09.ExpiredPointDetail {
        reader.beginObject()

        var ptYukoKigen: String? = null
        var expiredPointList: List<Contents09.ExpiredPoint>? = null
        while (reader.hasNext()) {
            // Each match overwrites its variable, so a duplicated key keeps the later value;
            // {"expiredPointList":[]} yields an ExpiredPointDetail with a null ptYukoKigen and an
            // empty list.
            when (reader.selectName(options)) {
                0 -> {
                    ptYukoKigen = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    expiredPointList = nullableListOfExpiredPointAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unmatched name stays unread after selectName returns -1, so skipName must
                    // come before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents09.ExpiredPointDetail(
            ptYukoKigen,
            expiredPointList
        )
    }

    override fun toJson(writer: JsonWriter, detail: Contents09.ExpiredPointDetail?) {
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ptYukoKigen")
        nullableStringAdapter.toJson(writer, detail.ptYukoKigen)
        writer.name("expiredPointList")
        nullableListOfExpiredPointAdapter.toJson(writer, detail.expiredPointList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents09.ExpiredPointDetail)"
}
