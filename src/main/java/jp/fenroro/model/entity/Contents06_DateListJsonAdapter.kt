/*
 * Maps Contents06.DateList to and from JSON, and unlike the sibling adapters it treats three
 * string fields as required. Reading fails with a JsonDataException when "billingDate", "status"
 * or "dateAmount" is JSON null, which is checked as each value is read, or absent, which is
 * checked after the object closes. "accountCardList" may be null or missing. Its JSON keys match
 * the Kotlin property names, and the card list is delegated to a CardList list adapter.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi用カスタムJsonAdapter
 */
class Contents06_DateListJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Contents06.DateList>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billingDate",
        "status",
        "dateAmount",
        "accountCardList",
    )
    /**
     * Declared non-null, but the String adapter Moshi returns still yields null for JSON null,
     * which is why each use in fromJson checks the result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "billingDate")
    private val nullableListOfNullableCardListAdapter: JsonAdapter<List<Contents06.CardList>?> =
        moshi.adapter<List<Contents06.CardList>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Contents06.CardList::class.java,
            ),
            emptySet(),
            "accountCardList",
        )

    /**
     * The locals are nullable so that an absent key can be detected after the loop, while a key
     * that is present but null is rejected inside the loop.
     */
    override fun fromJson(reader: JsonReader): Contents06.DateList {
        var billingDate: String? = null
        var status: String? = null
        var dateAmount: String? = null
        var accountCardList: List<Contents06.CardList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    billingDate = stringAdapter.fromJson(reader)
                    // For input {"billingDate":null} this throws at once, naming the property and
                    // the reader's path, before any later key is read.
                    if (billingDate == null) {
                        throw Util.unexpectedNull(
                            "billingDate",
                            "billingDate",
                            reader,
                        )
                    }
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                    }
                }
                2 -> {
                    dateAmount = stringAdapter.fromJson(reader)
                    if (dateAmount == null) {
                        throw Util.unexpectedNull(
                            "dateAmount",
                            "dateAmount",
                            reader,
                        )
                    }
                }
                3 -> accountCardList = nullableListOfNullableCardListAdapter.fromJson(reader)
                -1 -> {
                    // Skip the unmatched name first, then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"billingDate":"a","status":"b"} the first two elvis checks pass and the dateAmount
        // check throws missingProperty, so no partial DateList is built.
        return Contents06.DateList(
            billingDate = billingDate ?: throw Util.missingProperty(
                "billingDate",
                "billingDate",
                reader,
            ),
            status = status ?: throw Util.missingProperty(
                "status",
                "status",
                reader,
            ),
            dateAmount = dateAmount ?: throw Util.missingProperty(
                "dateAmount",
                "dateAmount",
                reader,
            ),
            accountCardList = accountCardList,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Contents06.DateList?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys in a fixed order; a null accountCardList is dropped unless the
        // writer serializes nulls.
        writer.beginObject()
        writer.name("billingDate")
        stringAdapter.toJson(writer, value_.billingDate)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("dateAmount")
        stringAdapter.toJson(writer, value_.dateAmount)
        writer.name("accountCardList")
        nullableListOfNullableCardListAdapter.toJson(writer, value_.accountCardList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Contents06.DateList)"
}
