/*
 * Maps Contents06.Month to a JSON object with an optional "billingMonth" string and an optional
 * "billingDateList" array, linking Contents06's monthList to the DateList entries. The array is
 * handed to a list adapter that reads its elements as DateList. Any exception the element adapter
 * throws, such as a missing required date field, therefore propagates out of this fromJson.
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
class Contents06_MonthJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Contents06.Month>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billingMonth",
        "billingDateList",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "billingMonth")
    /**
     * A JSON null array gives a null list, and an empty array gives an empty list.
     */
    private val nullableListOfNullableDateListAdapter: JsonAdapter<List<Contents06.DateList>?> =
        moshi.adapter<List<Contents06.DateList>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Contents06.DateList::class.java,
            ),
            emptySet(),
            "billingDateList",
        )

    /**
     * Both fields default to null when absent and unknown keys are skipped, so
     * {"billingMonth":"m"} yields Month("m", null).
     */
    override fun fromJson(reader: JsonReader): Contents06.Month {
        var billingMonth: String? = null
        var billingDateList: List<Contents06.DateList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billingMonth = nullableStringAdapter.fromJson(reader)
                1 -> billingDateList = nullableListOfNullableDateListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents06.Month(billingMonth, billingDateList)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Contents06.Month?,
    ) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingMonth")
        nullableStringAdapter.toJson(writer, value_.billingMonth)
        writer.name("billingDateList")
        nullableListOfNullableDateListAdapter.toJson(writer, value_.billingDateList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Contents06.Month)"
}
