/*
 * Maps BffLoginEmailAuthCodeCheckResponse to and from JSON with Moshi, keeping resultCd required
 * and errorList optional. The String and List<BffErrorEntity> delegate adapters are obtained once
 * per adapter instance and reused on every call. fromJson accepts names in any order, and a later
 * duplicate key overwrites the earlier value. toJson emits resultCd and then errorList.
 */
package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BffLoginEmailAuthCodeCheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BffLoginEmailAuthCodeCheckResponse>() {

    /**
     * Positions 0 and 1 correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resultCd", "errorList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "resultCd"
    )
    /**
     * List::class.java resolves to java.util.List, so the element type BffErrorEntity is carried
     * by the parameterized type.
     */
    private val nullableListOfBffErrorEntityAdapter: JsonAdapter<List<BffErrorEntity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BffErrorEntity::class.java),
        emptySet(),
        "errorList",
    )

    override fun fromJson(reader: JsonReader): BffLoginEmailAuthCodeCheckResponse {
        var resultCd: String? = null
        var errorList: List<BffErrorEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Rejects an explicit JSON null for resultCd with unexpectedNull.
                    resultCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "resultCd",
                        "resultCd",
                        reader
                    )
                }

                1 -> errorList = nullableListOfBffErrorEntityAdapter.fromJson(reader)

                -1 -> {
                    // Consumes the unmatched name and its whole value, including any nested arrays
                    // or objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves resultCd null and raises missingProperty, while an
        // absent errorList simply stays null.
        return BffLoginEmailAuthCodeCheckResponse(
            resultCd ?: throw Util.missingProperty("resultCd", "resultCd", reader),
            errorList
        )
    }

    override fun toJson(writer: JsonWriter, response: BffLoginEmailAuthCodeCheckResponse?) {
        // Writing a null response requires wrapping this adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultCd")
        stringAdapter.toJson(writer, response.resultCd)
        writer.name("errorList")
        nullableListOfBffErrorEntityAdapter.toJson(writer, response.errorList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BffLoginEmailAuthCodeCheckResponse)"
    }
}
