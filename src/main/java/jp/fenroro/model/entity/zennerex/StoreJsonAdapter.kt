/*
 * Reads and writes Store as JSON with Moshi, renaming store_id and store_name to shopId and
 * shopName. store_id, store_name and prefecture are required and non-null, while address,
 * longitude, latitude and memo may be absent or null. fromJson scans the object once into nullable
 * locals and ignores unknown keys. Only after endObject does it check the three required fields
 * and build Store. toJson always names all seven keys, in the same order as the options list.
 */
package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreJsonAdapter(moshi: Moshi) : JsonAdapter<Store>() {
    /**
     * Indices 0 to 6 follow this order and drive the when in fromJson; adding a key means adding a
     * branch, and unmatched names come back as -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "store_id", "store_name", "prefecture",
            "address", "longitude", "latitude", "memo"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "shopId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shopName")

    /**
     * This is requested with the same String type as stringAdapter. The difference lies in the
     * branches: they throw on null for fields read through stringAdapter but keep null for fields
     * read through this one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): Store {
        var shopId: Int? = null
        var shopName: String? = null
        var prefecture: String? = null
        var address: String? = null
        var longitude: String? = null
        var latitude: String? = null
        var memo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shopId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shopId", "store_id", reader)
                1 -> shopName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shopName", "store_name", reader)
                2 -> prefecture = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prefecture", "prefecture", reader)
                // These are optional fields: {"address":null} and an absent address both yield
                // null, and neither throws.
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> longitude = nullableStringAdapter.fromJson(reader)
                5 -> latitude = nullableStringAdapter.fromJson(reader)
                6 -> memo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Store(
            shopId = shopId ?: throw Util.missingProperty("shopId", "store_id", reader),
            shopName = shopName ?: throw Util.missingProperty("shopName", "store_name", reader),
            prefecture = prefecture ?: throw Util.missingProperty(
                "prefecture",
                "prefecture",
                reader
            ),
            address = address,
            longitude = longitude,
            latitude = latitude,
            memo = memo
        )
    }

    override fun toJson(writer: JsonWriter, value_: Store?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        // The three required fields are written first. Each nullable field's key is always named,
        // and how a null value appears depends on the writer's serializeNulls setting.
        intAdapter.toJson(writer, value_.shopId)
        writer.name("store_name")
        stringAdapter.toJson(writer, value_.shopName)
        writer.name("prefecture")
        stringAdapter.toJson(writer, value_.prefecture)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value_.memo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Store)"
}
