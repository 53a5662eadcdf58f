/*
 * Reads and writes EntryEntity as a JSON object with snake_case keys. fromJson fills a nullable
 * local for each key and skips unknown keys. After endObject it requires only code. toJson writes
 * all five keys and emits JSON null for absent values. The raw entry_expire_date text goes in and
 * out through _entryExpireDate, so the reformatted entryExpireDate never reaches JSON.
 */
package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "shop_id", "entry_datetime",
            "entry_expire_date", "entry_remain_days")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null,
     * unlike the primitive int adapter used for code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "shopId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "entryDatetime")

    override fun fromJson(reader: JsonReader): EntryEntity {
        var code: Int? = null
        var shopId: Int? = null
        var entryDatetime: String? = null
        var entryExpireDate: String? = null
        var entryRemainDays: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // code is the only key for which JSON null throws. A null shop_id or a null in any
                // other field just leaves that local null.
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> shopId = nullableIntAdapter.fromJson(reader)
                2 -> entryDatetime = nullableStringAdapter.fromJson(reader)
                3 -> entryExpireDate = nullableStringAdapter.fromJson(reader)
                4 -> entryRemainDays = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing optional keys and explicit nulls both end up as null. Without code the read
        // fails, so {"shop_id":1} throws.
        return EntryEntity(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            shopId = shopId,
            entryDatetime = entryDatetime,
            _entryExpireDate = entryExpireDate,
            entryRemainDays = entryRemainDays
        )
    }

    override fun toJson(writer: JsonWriter, value: EntryEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("shop_id")
        nullableIntAdapter.toJson(writer, value.shopId)
        writer.name("entry_datetime")
        nullableStringAdapter.toJson(writer, value.entryDatetime)
        writer.name("entry_expire_date")
        // Writes the raw value rather than the reformatted getter, so a read followed by a write
        // keeps the input's form.
        nullableStringAdapter.toJson(writer, value._entryExpireDate)
        writer.name("entry_remain_days")
        nullableIntAdapter.toJson(writer, value.entryRemainDays)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(31)
        .append("GeneratedJsonAdapter")
        .append('(')
        .append("EntryEntity")
        .append(')')
        .toString()
}
