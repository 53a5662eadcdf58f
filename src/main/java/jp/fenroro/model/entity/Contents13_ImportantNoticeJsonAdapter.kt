/*
 * Converts Contents13.ImportantNotice to and from a JSON object of nine string fields. fromJson
 * collects each known key into a nullable local, skips unknown ones, and builds the notice after
 * the object closes. Required fields are checked twice: once when a key is present with a null
 * value, and once when the key never appeared. toJson writes all nine keys in a fixed order and
 * writes nulls for the optional url, description, category and urlType.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents13_ImportantNoticeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contents13.ImportantNotice>() {
    /**
     * Positions 0 to 8 match the when branches in fromJson; the order here, not the constructor's
     * order, fixes which branch reads which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "url",
            "description", "category", "publicDate", "crdKaiinNo4F", "crdKnrNo", "secKaiinNo",
            "urlType")

    /**
     * Used for message, publicDate, crdKaiinNo4F, crdKnrNo and secKaiinNo, which the notice
     * requires; nullableStringAdapter below covers the rest.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): Contents13.ImportantNotice {
        reader.beginObject()
        // All locals start as null, so after the loop a null means the key was never seen; a
        // repeated key simply overwrites the earlier value.
        var message: String? = null
        var url: String? = null
        var description: String? = null
        var category: String? = null
        var publicDate: String? = null
        var crdKaiinNo4F: String? = null
        var crdKnrNo: String? = null
        var secKaiinNo: String? = null
        var urlType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required value that is present but null fails here, naming the key and the
                // reader's path, before the rest of the object is read.
                0 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> category = nullableStringAdapter.fromJson(reader)
                4 -> publicDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("publicDate", "publicDate", reader)
                5 -> crdKaiinNo4F = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("crdKaiinNo4F", "crdKaiinNo4F", reader)
                6 -> crdKnrNo = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("crdKnrNo", "crdKnrNo", reader)
                7 -> secKaiinNo = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("secKaiinNo", "secKaiinNo", reader)
                8 -> urlType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the object are caught here instead. For example, a JSON object holding
        // only message would fail on publicDate, the first absent required field in argument
        // order.
        return Contents13.ImportantNotice(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            url = url,
            description = description,
            category = category,
            publicDate = publicDate ?: throw Util.missingProperty("publicDate", "publicDate",
                    reader),
            crdKaiinNo4F = crdKaiinNo4F ?: throw Util.missingProperty("crdKaiinNo4F",
                    "crdKaiinNo4F", reader),
            crdKnrNo = crdKnrNo ?: throw Util.missingProperty("crdKnrNo", "crdKnrNo", reader),
            secKaiinNo = secKaiinNo ?: throw Util.missingProperty("secKaiinNo", "secKaiinNo",
                    reader),
            urlType = urlType
        )
    }

    override fun toJson(writer: JsonWriter, value: Contents13.ImportantNotice?) {
        if (value == null) {
            // Only a non-null notice can be written; calling nullSafe() on this adapter lets null
            // values be written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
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
        writer.name("urlType")
        nullableStringAdapter.toJson(writer, value.urlType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents13.ImportantNotice)"
}
