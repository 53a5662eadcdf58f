/*
 * Reads and writes an EmergencyNotice as a JSON object with six fields, delegating each value to
 * an adapter obtained from the Moshi instance at construction. fromJson matches each name against
 * the options table by index and keeps the values in local variables. It builds the notice only
 * after the object closes, so title and publicDate must be present and non-null, while url,
 * urlType, description and mallParameter may be null or absent. toJson writes all six names in a
 * fixed order, and writes the nullable ones even when their value is null.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents16_EmergencyNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<Contents16.EmergencyNotice>() {

    /**
     * Order matters here: selectName returns the position in this list, and the when branches in
     * fromJson depend on those positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "url", "urlType", "description", "publicDate", "mallParameter")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This one adapter reads url, urlType and description, and a read from it may give null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableMallParameterAdapter: JsonAdapter<MallParameter?> =
        moshi.adapter(MallParameter::class.java, emptySet(), "mallParameter")

    override fun fromJson(reader: JsonReader): Contents16.EmergencyNotice {
        var title: String? = null
        var url: String? = null
        var urlType: String? = null
        var description: String? = null
        var publicDate: String? = null
        var mallParameter: MallParameter? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title fails at once, which is a separate failure from
                // the missing-property check made after the loop.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> urlType = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> publicDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("publicDate", "publicDate", reader)
                5 -> mallParameter = nullableMallParameterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is only caught here, and a key repeated in the object
        // keeps the last value read.
        return Contents16.EmergencyNotice(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url,
            urlType = urlType,
            description = description,
            publicDate = publicDate ?: throw Util.missingProperty("publicDate", "publicDate", reader),
            mallParameter = mallParameter
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contents16.EmergencyNotice?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("urlType")
        nullableStringAdapter.toJson(writer, value_.urlType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("publicDate")
        stringAdapter.toJson(writer, value_.publicDate)
        writer.name("mallParameter")
        nullableMallParameterAdapter.toJson(writer, value_.mallParameter)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents16.EmergencyNotice)"
}
