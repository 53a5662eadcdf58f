/*
 * Reads and writes UpdateInfoResponseJson objects with three string keys, following the same
 * pattern as the shop adapter. Unknown keys are skipped, and a JSON null for a known key throws at
 * once. A key left absent throws only after the object closes. One String adapter serves all three
 * fields, and writing emits the keys in the order they are listed in options.
 */
package jp.fenroro.model.entity.staticcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateInfoResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInfoResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "required_version",
        "update_url",
        "enable_status"
    )
    /**
     * Shared by all three properties; enable_status stays raw text here and is turned into a
     * Boolean only by UpdateInfoResponseAdapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requiredVersion")

    override fun fromJson(reader: JsonReader): UpdateInfoResponseJson {
        reader.beginObject()
        var requiredVersion: String? = null
        var updateUrl: String? = null
        var enableStatus: String? = null

        while (reader.hasNext()) {
            // Matches by index in options: 0 is required_version, 1 is update_url, 2 is
            // enable_status and -1 is anything else. For example, a "message" key is dropped
            // together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    requiredVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiredVersion", "required_version", reader)
                }
                1 -> {
                    updateUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUrl", "update_url", reader)
                }
                2 -> {
                    enableStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableStatus", "enable_status", reader)
                }
            }
        }
        reader.endObject()

        // Given {"required_version":"x","update_url":"u"}, the loop finishes normally and the read
        // fails here with missingProperty for enableStatus.
        return UpdateInfoResponseJson(
            requiredVersion = requiredVersion ?: throw Util.missingProperty("requiredVersion", "required_version", reader),
            updateUrl = updateUrl ?: throw Util.missingProperty("updateUrl", "update_url", reader),
            enableStatus = enableStatus ?: throw Util.missingProperty("enableStatus", "enable_status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, json: UpdateInfoResponseJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("required_version")
        stringAdapter.toJson(writer, json.requiredVersion)
        writer.name("update_url")
        stringAdapter.toJson(writer, json.updateUrl)
        writer.name("enable_status")
        stringAdapter.toJson(writer, json.enableStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateInfoResponseJson)"
    }
}
