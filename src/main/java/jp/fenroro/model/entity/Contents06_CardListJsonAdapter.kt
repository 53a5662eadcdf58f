/*
 * Maps Contents06.CardList to and from a JSON object with five optional string fields and two
 * nested arrays. The strings go through one nullable String adapter. "cardAmountList" and
 * "installmentList" are handed to list adapters whose elements Moshi reads as AmountList and
 * InstallmentList, so a whole subtree is parsed in one pass. fromJson and toJson share the key
 * spellings, and the order in options ties each key to a branch index.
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
class Contents06_CardListJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Contents06.CardList>() {
    /**
     * Indexes 0 to 6 correspond to the when branches below, and the last two keys carry arrays
     * rather than strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kykSeskZnam",
        "kykStnSeskZnam",
        "kono",
        "kozKigtSegk",
        "kzfUfg",
        "cardAmountList",
        "installmentList",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "bankName")
    /**
     * Created once at construction. A JSON null array gives a null list, and each element is read
     * by the adapter Moshi has for AmountList.
     */
    private val nullableListOfNullableAmountListAdapter: JsonAdapter<List<Contents06.AmountList>?> =
        moshi.adapter<List<Contents06.AmountList>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Contents06.AmountList::class.java,
            ),
            emptySet(),
            "cardAmountList",
        )
    private val nullableListOfNullableInstallmentListAdapter:
        JsonAdapter<List<Contents06.InstallmentList>?> =
        moshi.adapter<List<Contents06.InstallmentList>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Contents06.InstallmentList::class.java,
            ),
            emptySet(),
            "installmentList",
        )

    /**
     * Missing keys leave their fields null, and unknown keys are skipped. For example,
     * {"kono":"1","cardAmountList":[]} gives accountCardNumber "1", an empty cardAmountList, and
     * null for the other five fields.
     */
    override fun fromJson(reader: JsonReader): Contents06.CardList {
        var bankName: String? = null
        var shopName: String? = null
        var accountCardNumber: String? = null
        var amount: String? = null
        var inadequateAccountStatus: String? = null
        var cardAmountList: List<Contents06.AmountList>? = null
        var installmentList: List<Contents06.InstallmentList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankName = nullableStringAdapter.fromJson(reader)
                1 -> shopName = nullableStringAdapter.fromJson(reader)
                2 -> accountCardNumber = nullableStringAdapter.fromJson(reader)
                3 -> amount = nullableStringAdapter.fromJson(reader)
                4 -> inadequateAccountStatus = nullableStringAdapter.fromJson(reader)
                5 -> cardAmountList = nullableListOfNullableAmountListAdapter.fromJson(reader)
                6 -> installmentList = nullableListOfNullableInstallmentListAdapter.fromJson(reader)
                -1 -> {
                    // A -1 result leaves the unmatched name unread, so it must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments, so this order must stay aligned with the CardList constructor.
        return Contents06.CardList(
            bankName,
            shopName,
            accountCardNumber,
            amount,
            inadequateAccountStatus,
            cardAmountList,
            installmentList,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Contents06.CardList?,
    ) {
        // Refuses null input; wrap with nullSafe() to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kykSeskZnam")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("kykStnSeskZnam")
        nullableStringAdapter.toJson(writer, value_.shopName)
        writer.name("kono")
        nullableStringAdapter.toJson(writer, value_.accountCardNumber)
        writer.name("kozKigtSegk")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("kzfUfg")
        nullableStringAdapter.toJson(writer, value_.inadequateAccountStatus)
        // Nested lists are written through the same adapters used for reading, so a round trip
        // keeps their shape.
        writer.name("cardAmountList")
        nullableListOfNullableAmountListAdapter.toJson(writer, value_.cardAmountList)
        writer.name("installmentList")
        nullableListOfNullableInstallmentListAdapter.toJson(writer, value_.installmentList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Contents06.CardList)"
}
