/*
 * Reads a JSON object into Contents05 and writes Contents05 back out. fromJson matches each key
 * against options, stores its value in a local, and builds the object only after endObject. toJson
 * writes the five keys in the same fixed order. Value conversion goes to three adapters taken from
 * the Moshi instance once, at construction.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * モデルクラス[Contents05]へ変換するアダプタ
 * @param moshi JSONパーサ
 */
class Contents05JsonAdapter(moshi: Moshi) : JsonAdapter<Contents05>() {

    /**
     * JSONで読み込むプロパティ名の一覧
     */
    private val options = JsonReader.Options.of(
        "monthList",
        "tkabReferableFlag",
        "tkabErrorMessage",
        "tkabIconUrl",
        "tkabcdruiLgng"
    )

    /**
     * monthListプロパティ用のアダプタ
     */
    private val nullableListOfMonthAdapter: JsonAdapter<List<Contents05.Month>?> =
        moshi.adapter<List<Contents05.Month>?>(
            Types.newParameterizedType(List::class.java, Contents05.Month::class.java),
            emptySet(),
            "list"
        )

    /**
     * tkabReferableFlagプロパティ用のアダプタ
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "useBackReferableFlag")

    /**
     * tkabErrorMessage、tkabIconUrl、tkabcdruiLgngプロパティ用のアダプタ
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "useBackErrorMessage")

    /**
     * JSONのデータをモデルクラスに変換する。
     *
     * @param reader JsonReader
     * @return モデルクラスのデータ
     */
    override fun fromJson(reader: JsonReader): Contents05 {
        // Every local starts null, so a key absent from the JSON leaves its field null; the one
        // required field is checked only after the whole object has been read.
        var list: List<Contents05.Month>? = null
        var useBackReferableFlag: String? = null
        var useBackErrorMessage: String? = null
        var useBackIconUrl: String? = null
        var useBackCacheBackTotalAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so each branch number must match
            // that order; if a key appears twice, the later value overwrites the earlier.
            when (reader.selectName(options)) {
                0 -> list = nullableListOfMonthAdapter.fromJson(reader)
                // A JSON null here fails at once with unexpectedNull, which names both the Kotlin
                // property and the JSON key.
                1 -> useBackReferableFlag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "useBackReferableFlag", "tkabReferableFlag", reader
                    )
                2 -> useBackErrorMessage = nullableStringAdapter.fromJson(reader)
                3 -> useBackIconUrl = nullableStringAdapter.fromJson(reader)
                4 -> useBackCacheBackTotalAmount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the ignored value
                    // and the next hasNext sees a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"tkabReferableFlag":"1"} gives an object whose list and three other
        // strings are null, while {"monthList":null} throws missingProperty.
        return Contents05(
            list = list,
            useBackReferableFlag = useBackReferableFlag
                ?: throw Util.missingProperty("useBackReferableFlag", "tkabReferableFlag", reader),
            useBackErrorMessage = useBackErrorMessage,
            useBackIconUrl = useBackIconUrl,
            useBackCacheBackTotalAmount = useBackCacheBackTotalAmount
        )
    }

    /**
     * モデルクラスのデータをJSONに変換する。
     *
     * @param writer JsonWriter
     * @param value_ モデルクラスのデータ
     */
    override fun toJson(writer: JsonWriter, value_: Contents05?) {
        // Writing accepts only a non-null Contents05; a null must be handled before this adapter
        // is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and nullable fields go through the
        // nullable adapters.
        writer.beginObject()
        writer.name("monthList")
        nullableListOfMonthAdapter.toJson(writer, value_.list)
        writer.name("tkabReferableFlag")
        stringAdapter.toJson(writer, value_.useBackReferableFlag)
        writer.name("tkabErrorMessage")
        nullableStringAdapter.toJson(writer, value_.useBackErrorMessage)
        writer.name("tkabIconUrl")
        nullableStringAdapter.toJson(writer, value_.useBackIconUrl)
        writer.name("tkabcdruiLgng")
        nullableStringAdapter.toJson(writer, value_.useBackCacheBackTotalAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Contents05)"
    }
}
