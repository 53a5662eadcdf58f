/*
 * Converts between JSON objects and Contents20.MenuItem using Moshi. The three delegate adapters
 * are built once when the adapter is constructed. fromJson reads keys in any order into nullable
 * locals and skips names it does not know. After the object closes, it builds the item and throws
 * if menuType, menuName or secCertificationFlag is absent. toJson writes the seven keys in one
 * fixed order through the same delegates.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents20_MenuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents20.MenuItem>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match
     * branches 0 to 6 in fromJson; reordering the names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("menuType",
        "menuName", "secCertificationFlag", "gamenId", "mallParameter", "linkURL", "nativePageId")

    /**
     * This adapter is shared by the three required fields; a JSON null read through it is turned
     * into an error at each call site.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "menuType")

    /**
     * This uses the same String type as the required adapter but is typed nullable; it serves
     * gamenId, linkURL and nativePageId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gamenId")

    private val nullableMallParameterAdapter: JsonAdapter<MallParameter?> =
        moshi.adapter(MallParameter::class.java, emptySet(), "mallParameter")

    override fun fromJson(reader: JsonReader): Contents20.MenuItem {
        // Every local starts as null so that, after the loop, a key that never appeared can be
        // told apart from one that was read.
        var menuType1: String? = null
        var menuName: String? = null
        var secCertificationFlag: String? = null
        var gamenId: String? = null
        var mallParameter: MallParameter? = null
        var linkURL: String? = null
        var nativePageId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull; if a
                // key is repeated, the later value overwrites the earlier one.
                0 -> menuType1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuType", "menuType", reader)
                1 -> menuName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuName", "menuName", reader)
                2 -> secCertificationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secCertificationFlag", "secCertificationFlag", reader)
                // Optional fields accept JSON null or absence, and both leave null.
                3 -> gamenId = nullableStringAdapter.fromJson(reader)
                4 -> mallParameter = nullableMallParameterAdapter.fromJson(reader)
                5 -> linkURL = nullableStringAdapter.fromJson(reader)
                6 -> nativePageId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the reader is positioned
                    // at the next name before selectName runs again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are only detected here, after endObject; for example
        // {"menuType":"a","menuName":"b"} passes the loop and then throws missingProperty for
        // secCertificationFlag.
        return Contents20.MenuItem(
            menuType = menuType1 ?: throw Util.missingProperty("menuType", "menuType", reader),
            menuName = menuName ?: throw Util.missingProperty("menuName", "menuName", reader),
            secCertificationFlag = secCertificationFlag ?: throw Util.missingProperty("secCertificationFlag", "secCertificationFlag", reader),
            gamenId = gamenId,
            mallParameter = mallParameter,
            linkURL = linkURL,
            nativePageId = nativePageId
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contents20.MenuItem?) {
        if (value_ == null) {
            // Null input is rejected outright; callers that need null support wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menuType")
        stringAdapter.toJson(writer, value_.menuType)

        writer.name("menuName")
        stringAdapter.toJson(writer, value_.menuName)

        writer.name("secCertificationFlag")
        stringAdapter.toJson(writer, value_.secCertificationFlag)

        // Null optional values go to writer.nullValue, so whether the key appears depends on the
        // writer's serializeNulls setting.
        writer.name("gamenId")
        nullableStringAdapter.toJson(writer, value_.gamenId)

        writer.name("mallParameter")
        nullableMallParameterAdapter.toJson(writer, value_.mallParameter)

        writer.name("linkURL")
        nullableStringAdapter.toJson(writer, value_.linkURL)

        writer.name("nativePageId")
        nullableStringAdapter.toJson(writer, value_.nativePageId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Contents20.MenuItem)"
    }
}
