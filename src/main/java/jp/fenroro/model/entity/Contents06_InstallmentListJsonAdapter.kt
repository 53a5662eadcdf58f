/*
 * Reads and writes Contents06.InstallmentList as a flat JSON object of five optional strings, each
 * under a short key that differs from the Kotlin property it fills. fromJson maps selectName's
 * index to a local and builds the object positionally. toJson writes the same keys in the same
 * order, and both directions use one shared nullable String adapter.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi用カスタムJsonAdapter
 */
class Contents06_InstallmentListJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Contents06.InstallmentList>() {
    /**
     * Key order defines the indexes 0 to 4 used in fromJson. "segk" here fills amount, the same
     * key AmountList uses for its own amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kyKnbn",
        "kymSdShnZnam",
        "segk",
        "sekKteSmfg",
        "srhbArekb",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "number")

    /**
     * Any key that is not present stays null. For example, {"kyKnbn":"3"} produces number "3" and
     * four nulls, and a second "kyKnbn" would overwrite the first.
     */
    override fun fromJson(reader: JsonReader): Contents06.InstallmentList {
        var number: String? = null
        var name: String? = null
        var amount: String? = null
        var billingConfirmFlag: String? = null
        var salesAreaCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableStringAdapter.fromJson(reader)
                3 -> billingConfirmFlag = nullableStringAdapter.fromJson(reader)
                4 -> salesAreaCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name has not been consumed, so it is skipped and then its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments, so their order must match the InstallmentList constructor.
        return Contents06.InstallmentList(
            number,
            name,
            amount,
            billingConfirmFlag,
            salesAreaCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Contents06.InstallmentList?,
    ) {
        // Null input is rejected; use nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kyKnbn")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("kymSdShnZnam")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("segk")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("sekKteSmfg")
        nullableStringAdapter.toJson(writer, value_.billingConfirmFlag)
        writer.name("srhbArekb")
        nullableStringAdapter.toJson(writer, value_.salesAreaCode)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Contents06.InstallmentList)"
}
