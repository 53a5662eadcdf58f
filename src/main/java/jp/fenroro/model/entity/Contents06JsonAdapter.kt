/*
 * Converts between a JSON object and Contents06 by reading or writing its single "monthList" key.
 * The array under that key is handed to a list adapter obtained from the Moshi instance, which
 * reads and writes each element with whatever adapter Moshi holds for Contents06.Month.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi用カスタムJsonAdapter
 */
class Contents06JsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Contents06>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "monthList",
    )
    /**
     * Built once per adapter instance from a MutableList-of-Month type, so Moshi supplies its
     * collection adapter, and a JSON null array gives a null list.
     */
    private val nullableListOfNullableMonthAdapter: JsonAdapter<List<Contents06.Month>?> =
        moshi.adapter<List<Contents06.Month>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Contents06.Month::class.java,
            ),
            emptySet(),
            "list",
        )

    /**
     * Unknown keys are skipped, a missing "monthList" leaves null, and a repeated one keeps the
     * last value; e.g. {"monthList":null,"x":1} gives Contents06(null).
     */
    override fun fromJson(reader: JsonReader): Contents06 {
        var list: List<Contents06.Month>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> list = nullableListOfNullableMonthAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents06(list)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Contents06?,
    ) {
        // Null input is refused here, so callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monthList")
        nullableListOfNullableMonthAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents06)"
}
