/*
 * Converts between JSON objects and Contents21.Information using Moshi. fromJson collects the
 * seven keys in any order into nullable locals and skips unknown names. Only after the object
 * closes does it check the five required strings, so both an explicit null and a missing key fail,
 * with different errors. toJson writes every key in the fixed order of the options list, and
 * optional fields go through the nullable delegates.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents21_InformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents21.Information>() {
    /**
     * selectName returns the index of a name in this list, so the order must stay aligned with
     * branches 0 to 6 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "secCertificationFlag",
        "gamenId",
        "urlId",
        "url",
        "urlType",
        "contractSelectFlag",
        "mallParameter")

    /**
     * This adapter is shared by all five required strings; nullability is enforced by the ?: throw
     * at each read.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),"secCertificationFlag")

    /**
     * This adapter serves only gamenId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "gamenId")

    private val nullableMallParameterAdapter: JsonAdapter<MallParameter?> =
            moshi.adapter(MallParameter::class.java, emptySet(), "mallParameter")

    override fun fromJson(reader: JsonReader): Contents21.Information {
        // The null start values mark keys not yet seen; the constructor call below relies on this
        // to report missing properties.
        var secCertificationFlag: String? = null
        var gamenId: String? = null
        var urlId: String? = null
        var url: String? = null
        var urlType: String? = null
        var contractSelectFlag: String? = null
        var mallParameter: MallParameter? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws unexpectedNull immediately; if a
                // key repeats, the last value wins.
                0 -> secCertificationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secCertificationFlag", "secCertificationFlag",
                        reader)
                1 -> gamenId = nullableStringAdapter.fromJson(reader)
                2 -> urlId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlId", "urlId", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                4 -> urlType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlType", "urlType", reader)
                5 -> contractSelectFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractSelectFlag", "contractSelectFlag",
                        reader)
                // mallParameter stays null if it is absent or null in the JSON.
                6 -> mallParameter = nullableMallParameterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required checks run left to right, so an object lacking both urlId and url reports urlId
        // first.
        return Contents21.Information(
                secCertificationFlag = secCertificationFlag ?: throw Util.missingProperty("secCertificationFlag", "secCertificationFlag", reader),
                gamenId = gamenId,
                urlId = urlId ?: throw Util.missingProperty("urlId", "urlId", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                urlType = urlType ?: throw Util.missingProperty("urlType", "urlType", reader),
                contractSelectFlag = contractSelectFlag ?: throw Util.missingProperty("contractSelectFlag", "contractSelectFlag", reader),
                mallParameter = mallParameter
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contents21.Information?) {
        if (value_ == null) {
            // Null cannot be written here; nullSafe() provides that behaviour.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secCertificationFlag")
        stringAdapter.toJson(writer, value_.secCertificationFlag)
        writer.name("gamenId")
        // Whether a null gamenId or mallParameter key is emitted depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.gamenId)
        writer.name("urlId")
        stringAdapter.toJson(writer, value_.urlId)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("urlType")
        stringAdapter.toJson(writer, value_.urlType)
        writer.name("contractSelectFlag")
        stringAdapter.toJson(writer, value_.contractSelectFlag)
        writer.name("mallParameter")
        nullableMallParameterAdapter.toJson(writer, value_.mallParameter)
        writer.endObject()
    }

    /**
     * This label identifies the adapter in Moshi error messages and debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Contents21.Information)"
}
