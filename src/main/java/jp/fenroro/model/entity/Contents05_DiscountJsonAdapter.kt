/*
 * Converts between a JSON object and Contents05.Discount in both directions, reading the three
 * keys listed in options and writing them back in the same order. Every field is optional, so a
 * single nullable string adapter from the Moshi instance serves all three.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * モデルクラス[Contents05.Discount]へ変換するアダプタ
 * @param moshi JSONパーサ
 */
class Contents05_DiscountJsonAdapter(moshi: Moshi) :
    JsonAdapter<Contents05.Discount>() {

    /**
     * JSONで読み込むプロパティ名の一覧
     */
    private val options = JsonReader.Options.of(
        "steSrvNyo",
        "tekTsRyTrmKannKyd",
        "tekTsRyTrmKannKryd"
    )

    /**
     * 各プロパティ用のアダプタ
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unitPrice")

    /**
     * JSONのデータをモデルクラスに変換する。
     *
     * @param reader JsonReader
     * @return モデルクラスのデータ
     */
    override fun fromJson(reader: JsonReader): Contents05.Discount {
        // No key is required: an empty object {} yields a Discount whose three fields are all
        // null.
        var unitPrice: String? = null
        var startDate: String? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> unitPrice = nullableStringAdapter.fromJson(reader)
                1 -> startDate = nullableStringAdapter.fromJson(reader)
                2 -> endDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents05.Discount(
            unitPrice = unitPrice,
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * モデルクラスのデータをJSONに変換する。
     *
     * @param writer JsonWriter
     * @param value_ モデルクラスのデータ
     */
    override fun toJson(writer: JsonWriter, value_: Contents05.Discount?) {
        // Unlike reading, writing does not accept null, so a missing Discount cannot be written by
        // this adapter alone.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three keys are written in options order, each through the same nullable adapter.
        writer.beginObject()
        writer.name("steSrvNyo")
        nullableStringAdapter.toJson(writer, value_.unitPrice)
        writer.name("tekTsRyTrmKannKyd")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("tekTsRyTrmKannKryd")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Contents05.Discount)"
    }
}
