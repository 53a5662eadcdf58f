/*
 * Converts Contents14.Popup to and from JSON with Moshi's streaming API, following the same
 * pattern as the notice adapter: keys are matched by index in options, values are held in locals,
 * and the Popup is built after endObject. Every field except url is required, failing with
 * unexpectedNull when present as null and with missingProperty when absent.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents14_PopupJsonAdapter(moshi: Moshi) : JsonAdapter<Contents14.Popup>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "popupId",
        "popupAction",
        "title",
        "message",
        "url",
        "readManagement"
    )

    /**
     * Shared by the five required fields; the last argument only names the field for the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "popupId"
    )

    /**
     * Only url is read and written through this adapter, so only url may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun fromJson(reader: JsonReader): Contents14.Popup {
        reader.beginObject()
        var popupId: String? = null
        var popupAction: String? = null
        var title: String? = null
        var message: String? = null
        var url: String? = null
        var readManagement: String? = null

        while (reader.hasNext()) {
            // Indices follow the options order, popupId 0 through readManagement 5; -1 means an
            // unlisted key, skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; a JSON null fails immediately.
                    popupId = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("popupId", "popupId", reader)
                }
                1 -> {
                    popupAction = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("popupAction", "popupAction", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("message", "message", reader)
                }
                4 -> {
                    // url is null both when sent as null and when the key is absent.
                    url = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    readManagement = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("readManagement", "readManagement", reader)
                }
            }
        }

        reader.endObject()
        // An object holding only popupId reaches here with popupAction still null, so
        // missingProperty is thrown for popupAction, the first required argument left unset in the
        // order written.
        return Contents14.Popup(
            popupId = popupId?:throw Util.missingProperty("popupId", "popupId", reader),
            popupAction = popupAction?:throw Util.missingProperty("popupAction", "popupAction", reader),
            title = title?:throw Util.missingProperty("title", "title", reader),
            message = message?:throw Util.missingProperty("message", "message", reader),
            url = url,
            readManagement = readManagement?:throw Util.missingProperty("readManagement", "readManagement", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Contents14.Popup?) {
        // Null popups are rejected; keys are then written in the same order options lists them.
        val data = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("popupId")
        stringAdapter.toJson(writer, data.popupId)
        writer.name("popupAction")
        stringAdapter.toJson(writer, data.popupAction)
        writer.name("title")
        stringAdapter.toJson(writer, data.title)
        writer.name("message")
        stringAdapter.toJson(writer, data.message)
        writer.name("url")
        nullableStringAdapter.toJson(writer, data.url)
        writer.name("readManagement")
        stringAdapter.toJson(writer, data.readManagement)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Contents14.Popup)"
    }
}
