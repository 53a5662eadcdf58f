/*
 * Reads and writes BannerEntity as a single JSON object. fromJson gathers each known key into a
 * nullable local and skips unknown keys. It builds the entity only after the object closes. toJson
 * writes all six keys in a fixed order. The options table, the when indexes and the written names
 * must stay in step with the entity's fields and JSON names.
 */
package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BannerEntity>() {

    /**
     * The index order here sets the when branches in fromJson: selectName returns 0 for code
     * through 5 for displayTo, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "PUMFLG", "CrdBrnCd", "path", "displayFrom", "displayTo")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")
    /**
     * This one String adapter is shared by flg, path, displayFrom and displayTo.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "flg")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "cardBrands"
        )

    override fun fromJson(reader: JsonReader): BannerEntity {
        // Each local starts as null so that a key missing from the JSON can be told apart from one
        // that was read.
        var code: Int? = null
        var flg: String? = null
        var cardBrands: List<String>? = null
        var path: String? = null
        var displayFrom: String? = null
        var displayTo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any present key throws at once. Only an absent code is
                // tolerated, as handled when the entity is built below.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> flg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flg", "PUMFLG", reader)
                2 -> cardBrands = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardBrands", "CrdBrnCd", reader)
                3 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                4 -> displayFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayFrom", "displayFrom", reader)
                5 -> displayTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTo", "displayTo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing code falls back to 200, the same as the constructor default. Any other missing
        // key throws. For example, an object that lacks CrdBrnCd fails even when the other five
        // keys are present.
        return BannerEntity(
            code = code ?: 200,
            flg = flg ?: throw Util.missingProperty("flg", "PUMFLG", reader),
            cardBrands = cardBrands ?: throw Util.missingProperty("cardBrands", "CrdBrnCd", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            displayFrom = displayFrom ?: throw Util.missingProperty("displayFrom", "displayFrom", reader),
            displayTo = displayTo ?: throw Util.missingProperty("displayTo", "displayTo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerEntity?) {
        // Only non-null values are accepted, so a null BannerEntity throws here instead of being
        // written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // code is written even when it is 200, so the output reads back through fromJson to an
        // equal entity.
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("PUMFLG")
        stringAdapter.toJson(writer, value.flg)
        writer.name("CrdBrnCd")
        listOfStringAdapter.toJson(writer, value.cardBrands)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("displayFrom")
        stringAdapter.toJson(writer, value.displayFrom)
        writer.name("displayTo")
        stringAdapter.toJson(writer, value.displayTo)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(31)
        .append("GeneratedJsonAdapter")
        .append('(')
        .append("BannerEntity")
        .append(')')
        .toString()
}
