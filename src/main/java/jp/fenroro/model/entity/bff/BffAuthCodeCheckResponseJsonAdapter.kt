/*
 * Reads and writes BffAuthCodeCheckResponse as a JSON object with Moshi. The constructor gets one
 * reusable delegate adapter per field type from the given Moshi. fromJson streams the object's
 * names and matches each one against options by index. It hands each value to the matching
 * delegate, and builds the response only after the object closes. resultCd must be present and
 * non-null, while gamenId, afrUrl and errorList stay null when absent. toJson writes the four
 * fields in a fixed order.
 */
package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BffAuthCodeCheckResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BffAuthCodeCheckResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is gamenId, 1 afrUrl, 2
     * resultCd and 3 errorList, so reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("gamenId", "afrUrl", "resultCd", "errorList")
    /**
     * Shared by both gamenId and afrUrl, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "gamenId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "resultCd"
    )
    /**
     * MutableList::class.java is java.util.List, so this adapter decodes into the declared List
     * type.
     */
    private val nullableListOfBffErrorEntityAdapter: JsonAdapter<List<BffErrorEntity>?> =
        moshi.adapter<List<BffErrorEntity>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                BffErrorEntity::class.java
            ),
            emptySet(),
            "errorList"
        )

    override fun fromJson(reader: JsonReader): BffAuthCodeCheckResponse {
        reader.beginObject()
        var gamenId: String? = null
        var afrUrl: String? = null
        var resultCd: String? = null
        var errorList: List<BffErrorEntity>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                0 -> gamenId = nullableStringAdapter.fromJson(reader)
                1 -> afrUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for resultCd throws here, unlike the nullable fields.
                2 -> resultCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "resultCd",
                    "resultCd",
                    reader
                )
                3 -> errorList = nullableListOfBffErrorEntityAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped to keep the reader aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing resultCd key leaves the local null, so construction throws missingProperty;
        // for example {"gamenId":"A"} fails here, while {"resultCd":"0"} yields nulls for the
        // other three fields.
        return BffAuthCodeCheckResponse(
            gamenId, afrUrl, resultCd ?: throw Util.missingProperty("resultCd", "resultCd", reader), errorList
        )
    }

    override fun toJson(writer: JsonWriter, response: BffAuthCodeCheckResponse?) {
        // A null response is rejected rather than written; callers who need null output must wrap
        // this adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gamenId")
        nullableStringAdapter.toJson(writer, response.gamenId)
        writer.name("afrUrl")
        nullableStringAdapter.toJson(writer, response.afrUrl)
        writer.name("resultCd")
        stringAdapter.toJson(writer, response.resultCd)
        writer.name("errorList")
        nullableListOfBffErrorEntityAdapter.toJson(writer, response.errorList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BffAuthCodeCheckResponse)"
    }
}
