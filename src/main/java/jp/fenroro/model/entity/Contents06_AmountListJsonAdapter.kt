/*
 * Reads and writes Contents06.AmountList as a flat JSON object of twelve optional string fields,
 * each stored under a short key that differs from the Kotlin property it fills. The options list
 * fixes each key's index, and fromJson maps the index returned by selectName to a local variable.
 * toJson writes the same keys back in the same order, so a value that is read and written again
 * keeps every known key. Every field passes through one shared nullable String adapter.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi用カスタムJsonAdapter
 */
class Contents06_AmountListJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Contents06.AmountList>() {
    /**
     * Index order here must match the when branches in fromJson: inserting a key shifts every
     * later index, so the options, the branches and the toJson names have to change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardNm",
        "dhyCdMnbNoF4",
        "segk",
        "crdCoCd",
        "crdTkHshCd",
        "crdTkCoCd1",
        "crdTkCoCd2",
        "crdShrCd",
        "crdBrndCd",
        "kyakRyuCd",
        "jkCd",
        "kekJtkb",
    )
    /**
     * One adapter serves all twelve fields, and a JSON null yields null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Every local starts as null, so a key absent from the input stays null, and for a repeated
     * key the last occurrence wins. For example, {"cardNm":"A","segk":"100","extra":true} gives
     * name "A", amount "100" and ten nulls, with "extra" skipped.
     */
    override fun fromJson(reader: JsonReader): Contents06.AmountList {
        var name: String? = null
        var digit4Byte: String? = null
        var amount: String? = null
        var companyCode: String? = null
        var formCode: String? = null
        var companyCode1: String? = null
        var companyCode2: String? = null
        var gradeCode: String? = null
        var brandCode: String? = null
        var cancellationReasonCode: String? = null
        var accidentCode: String? = null
        var monthlyReportConfirmFlag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> digit4Byte = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableStringAdapter.fromJson(reader)
                3 -> companyCode = nullableStringAdapter.fromJson(reader)
                4 -> formCode = nullableStringAdapter.fromJson(reader)
                5 -> companyCode1 = nullableStringAdapter.fromJson(reader)
                6 -> companyCode2 = nullableStringAdapter.fromJson(reader)
                7 -> gradeCode = nullableStringAdapter.fromJson(reader)
                8 -> brandCode = nullableStringAdapter.fromJson(reader)
                9 -> cancellationReasonCode = nullableStringAdapter.fromJson(reader)
                10 -> accidentCode = nullableStringAdapter.fromJson(reader)
                11 -> monthlyReportConfirmFlag = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the unmatched name, so both the
                    // name and its value are skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the AmountList constructor; swapping
        // two would silently swap their strings.
        return Contents06.AmountList(
            name,
            digit4Byte,
            amount,
            companyCode,
            formCode,
            companyCode1,
            companyCode2,
            gradeCode,
            brandCode,
            cancellationReasonCode,
            accidentCode,
            monthlyReportConfirmFlag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Contents06.AmountList?,
    ) {
        // Null input is refused, and a null-tolerant form comes from nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by its value. A null property still gets its name written, but the
        // writer drops the pair unless it is set to serialize nulls.
        writer.beginObject()
        writer.name("cardNm")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("dhyCdMnbNoF4")
        nullableStringAdapter.toJson(writer, value_.digit4Byte)
        writer.name("segk")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("crdCoCd")
        nullableStringAdapter.toJson(writer, value_.companyCode)
        writer.name("crdTkHshCd")
        nullableStringAdapter.toJson(writer, value_.formCode)
        writer.name("crdTkCoCd1")
        nullableStringAdapter.toJson(writer, value_.companyCode1)
        writer.name("crdTkCoCd2")
        nullableStringAdapter.toJson(writer, value_.companyCode2)
        writer.name("crdShrCd")
        nullableStringAdapter.toJson(writer, value_.gradeCode)
        writer.name("crdBrndCd")
        nullableStringAdapter.toJson(writer, value_.brandCode)
        writer.name("kyakRyuCd")
        nullableStringAdapter.toJson(writer, value_.cancellationReasonCode)
        writer.name("jkCd")
        nullableStringAdapter.toJson(writer, value_.accidentCode)
        writer.name("kekJtkb")
        nullableStringAdapter.toJson(writer, value_.monthlyReportConfirmFlag)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Contents06.AmountList)"
}
