/*
 * Converts Contents13.ImportantPopupNotice to and from a JSON object of eight string fields, of
 * which only description and category may be null or absent. fromJson reads keys in any order into
 * nullable locals, skipping unknown names and their values, and builds the notice once the object
 * ends. toJson writes all eight keys in a fixed order. Required values fail in two places: on an
 * explicit JSON null while reading, and on a missing key when building.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents13_ImportantPopupNoticeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contents13.ImportantPopupNotice>() {
    /**
     * Index positions 0 to 7 must stay in step with the when branches in fromJson; infoID sits
     * last, at 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "description",
            "category", "publicDate", "crdKaiinNo4F", "crdKnrNo", "secKaiinNo", "infoID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * Only description and category go through this adapter, so they are the only fields that can
     * come back null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): Contents13.ImportantPopupNotice {
        reader.beginObject()
        var message: String? = null
        var description: String? = null
        var category: String? = null
        var publicDate: String? = null
        var crdKaiinNo4F: String? = null
        var crdKnrNo: String? = null
        var secKaiinNo: String? = null
        var infoID: String? = null
        // The loop ends at the object's closing brace; a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> category = nullableStringAdapter.fromJson(reader)
                3 -> publicDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("publicDate", "publicDate", reader)
                4 -> crdKaiinNo4F = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("crdKaiinNo4F", "crdKaiinNo4F", reader)
                5 -> crdKnrNo = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("crdKnrNo", "crdKnrNo", reader)
                6 -> secKaiinNo = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("secKaiinNo", "secKaiinNo", reader)
                // infoID is required just like message, so a JSON null fails at once with the key
                // name and path.
                7 -> infoID = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("infoID", "infoID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key that never appeared throws at this point, checked in argument order;
        // for an empty object {} the first failure is on message.
        return Contents13.ImportantPopupNotice(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            description = description,
            category = category,
            publicDate = publicDate ?: throw Util.missingProperty("publicDate", "publicDate",
                    reader),
            crdKaiinNo4F = crdKaiinNo4F ?: throw Util.missingProperty("crdKaiinNo4F",
                    "crdKaiinNo4F", reader),
            crdKnrNo = crdKnrNo ?: throw Util.missingProperty("crdKnrNo", "crdKnrNo", reader),
            secKaiinNo = secKaiinNo ?: throw Util.missingProperty("secKaiinNo", "secKaiinNo",
                    reader),
            infoID = infoID ?: throw Util.missingProperty("infoID", "infoID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Contents13.ImportantPopupNotice?) {
        if (value == null) {
            // Writing a null notice is refused; the nullSafe() wrapper is what turns null into
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("publicDate")
        stringAdapter.toJson(writer, value.publicDate)
        writer.name("crdKaiinNo4F")
        stringAdapter.toJson(writer, value.crdKaiinNo4F)
        writer.name("crdKnrNo")
        stringAdapter.toJson(writer, value.crdKnrNo)
        writer.name("secKaiinNo")
        stringAdapter.toJson(writer, value.secKaiinNo)
        writer.name("infoID")
        stringAdapter.toJson(writer, value.infoID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents13.ImportantPopupNotice)"
}
