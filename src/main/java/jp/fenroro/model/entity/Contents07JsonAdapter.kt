/*
 * Converts Contents07 to and from a JSON object through Moshi. The constructor fetches one
 * delegate adapter per value type from the supplied Moshi instance. fromJson accepts names in any
 * order: it matches each one against the options table by index, stores the value in a local
 * variable and builds the object only after the closing brace. toJson writes all eleven names in
 * declaration order.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Contents07JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents07>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; for example "zndk" is seventh and maps to branch 6.
     * Reordering one without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pointReferableFlag",
        "pointErrorMessage", "topsKanriNo", "tmcScrambleTopsKanriNo", "garaponBanner", "souHoyuPt",
        "zndk", "kmtList", "kikanPtKei", "tyokinSikkoYoteiPt", "tyokinSikkoYoteiBi")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pointReferableFlag")

    /**
     * Same String type as stringAdapter; only the declared nullability differs, so these fields
     * keep a JSON null instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pointErrorMessage")

    private val garaponBannerAdapter: JsonAdapter<Contents07.GaraponBanner> =
        moshi.adapter(Contents07.GaraponBanner::class.java, emptySet(), "garaponBanner")

    /**
     * The List<Kmt> type is built at runtime because a Class object alone cannot carry the element
     * type.
     */
    private val nullableListOfKmtAdapter: JsonAdapter<List<Contents07.Kmt>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Contents07.Kmt::class.java),
            emptySet(), "kmtList")

    override fun toString(): String = "GeneratedJsonAdapter(Contents07)"

    /**
     * Keys that never appear leave their locals null, and the required ones are checked only after
     * the loop. When a name appears twice, the later value overwrites the earlier one; for
     * nullable fields an explicit null also clears an earlier value.
     */
    override fun fromJson(reader: JsonReader): Contents07 {
        var pointReferableFlag: String? = null
        var pointErrorMessage: String? = null
        var topsKanriNo: String? = null
        var tmcScrambleTopsKanriNo: String? = null
        var garaponBanner: Contents07.GaraponBanner? = null
        var souHoyuPt: String? = null
        var zndk: String? = null
        var kmtList: List<Contents07.Kmt>? = null
        var kikanPtKei: String? = null
        var tyokinSikkoYoteiPt: String? = null
        var tyokinSikkoYoteiBi: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for the required flag fails here at once, with the field name
                // and reader path, before the missing-property check.
                0 -> { pointReferableFlag = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pointReferableFlag", "pointReferableFlag", reader) }
                // Branch 4 rejects an explicit null banner in the same way that branch 0 rejects a
                // null flag.
                1 -> { pointErrorMessage = nullableStringAdapter.fromJson(reader) } 2 -> { topsKanriNo =
                    nullableStringAdapter.fromJson(reader) } 3 -> { tmcScrambleTopsKanriNo =
                    nullableStringAdapter.fromJson(reader) } 4 -> { garaponBanner = garaponBannerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("garaponBanner", "garaponBanner", reader) }
                // Index -1 means the name is not in options; both the name and its value are
                // skipped, so unknown keys are tolerated.
                5 -> { souHoyuPt = nullableStringAdapter.fromJson(reader) } 6 -> { zndk = nullableStringAdapter.fromJson(reader) } 7 -> { kmtList = nullableListOfKmtAdapter.fromJson(reader) } 8 -> { kikanPtKei = nullableStringAdapter.fromJson(reader) } 9 -> { tyokinSikkoYoteiPt = nullableStringAdapter.fromJson(reader) } 10 -> { tyokinSikkoYoteiBi = nullableStringAdapter.fromJson(reader) } -1 -> { reader.skipName()
                    reader.skipValue()
                } }
        }
        // Consumes the closing brace so the reader is left positioned after this object for the
        // caller.
        reader.endObject()
        // Required fields that never appeared fail here with missingProperty; for example
        // {"garaponBanner":{}} without pointReferableFlag fails on the flag, while each optional
        // field simply stays null.
        return Contents07(
            pointReferableFlag = pointReferableFlag ?: throw Util.missingProperty("pointReferableFlag",
                "pointReferableFlag", reader),
            pointErrorMessage = pointErrorMessage,
            topsKanriNo = topsKanriNo,
            tmcScrambleTopsKanriNo = tmcScrambleTopsKanriNo,
            garaponBanner = garaponBanner ?: throw Util.missingProperty("garaponBanner",
                "garaponBanner", reader),
            souHoyuPt = souHoyuPt,
            zndk = zndk,
            kmtList = kmtList,
            kikanPtKei = kikanPtKei,
            tyokinSikkoYoteiPt = tyokinSikkoYoteiPt,
            tyokinSikkoYoteiBi = tyokinSikkoYoteiBi
        )
    }

    /**
     * Null optional values are still passed to the writer, which by default drops both the name
     * and the null unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value: Contents07?) {
        // This adapter cannot write a null root; a caller must use nullSafe() to allow one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("pointReferableFlag")
        stringAdapter.toJson(writer, value.pointReferableFlag)
        writer.name("pointErrorMessage")
        nullableStringAdapter.toJson(writer, value.pointErrorMessage)
        writer.name("topsKanriNo")
        nullableStringAdapter.toJson(writer, value.topsKanriNo)
        writer.name("tmcScrambleTopsKanriNo")
        nullableStringAdapter.toJson(writer, value.tmcScrambleTopsKanriNo)
        writer.name("garaponBanner")
        garaponBannerAdapter.toJson(writer, value.garaponBanner)
        writer.name("souHoyuPt")
        nullableStringAdapter.toJson(writer, value.souHoyuPt)
        writer.name("zndk")
        nullableStringAdapter.toJson(writer, value.zndk)
        writer.name("kmtList")
        nullableListOfKmtAdapter.toJson(writer, value.kmtList)
        writer.name("kikanPtKei")
        nullableStringAdapter.toJson(writer, value.kikanPtKei)
        writer.name("tyokinSikkoYoteiPt")
        nullableStringAdapter.toJson(writer, value.tyokinSikkoYoteiPt)
        writer.name("tyokinSikkoYoteiBi")
        nullableStringAdapter.toJson(writer, value.tyokinSikkoYoteiBi)
        writer.endObject()
    }
}
