/*
 * Converts BffContractSelectResponse to and from a JSON object that holds resultCd and errorList.
 * fromJson walks the object once and skips unknown names. It dispatches each known name, by its
 * index in options, to a delegate adapter built in the constructor. After endObject it requires
 * resultCd and lets errorList default to null. toJson writes both fields in a fixed order and
 * refuses a null response.
 */
package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BffContractSelectResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BffContractSelectResponse>() {
    /**
     * Index 0 is resultCd and index 1 is errorList, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("resultCd", "errorList")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "resultCd"
    )
    private val nullableListOfBffErrorEntityAdapter: JsonAdapter<List<BffErrorEntity>?> =
        moshi.adapter<List<BffErrorEntity>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                BffErrorEntity::class.java
            ),
            emptySet(),
            "errorList"
        )

    override fun fromJson(reader: JsonReader): BffContractSelectResponse {
        reader.beginObject()
        var resultCd: String? = null
        var errorList: List<BffErrorEntity>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A resultCd that is present but null fails here, before the missing-key check
                // runs.
                0 -> resultCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "resultCd", "resultCd", reader
                )
                1 -> errorList = nullableListOfBffErrorEntityAdapter.fromJson(reader)
                -1 -> {
                    // skipName is needed because selectName leaves an unmatched name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"resultCd":"0"} this returns a response whose errorList is null; without resultCd
        // it throws missingProperty.
        return BffContractSelectResponse(
            resultCd ?: throw Util.missingProperty("resultCd", "resultCd", reader), errorList
        )
    }

    override fun toJson(writer: JsonWriter, response: BffContractSelectResponse?) {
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
        return "GeneratedJsonAdapter(BffContractSelectResponse)"
    }
}
