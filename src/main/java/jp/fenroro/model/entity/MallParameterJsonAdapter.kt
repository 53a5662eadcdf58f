/*
 * Converts MallParameter to and from a JSON object with the keys mallId, mallCommand, mallParams
 * and mallAnchor. fromJson collects each known key into a local variable, skips unknown keys and
 * then builds the object. toJson writes the same four keys in a fixed order through the matching
 * string adapter.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MallParameterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MallParameter>() {
    /**
     * The order of these keys fixes the indices that selectName returns in fromJson, from 0 for
     * mallId through 3 for mallAnchor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mallId", "mallCommand",
        "mallParams", "mallAnchor")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mallId")

    /**
     * Non-null adapter for mallParams, the one field that the constructor requires.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mallParams")

    override fun fromJson(reader: JsonReader): MallParameter {
        var mallId: String? = null
        var mallCommand: String? = null
        var mallParams: String? = null
        var mallAnchor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mallId = nullableStringAdapter.fromJson(reader)
                1 -> mallCommand = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for mallParams fails here with unexpectedNull. This is a
                // separate case from the key being absent.
                2 -> mallParams = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mallParams", "mallParams", reader)
                3 -> mallAnchor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If mallParams is still null here, the key never appeared, as in {"mallId":"a"}, and
        // missingProperty is thrown. The nullable fields simply stay null.
        return MallParameter(
            mallId = mallId,
            mallCommand = mallCommand,
            mallParams = mallParams
                ?: throw Util.missingProperty("mallParams", "mallParams", reader),
            mallAnchor = mallAnchor
        )
    }

    override fun toJson(
        writer: JsonWriter,
        parameter: MallParameter?
    ) {
        // Null input is rejected; wrap the adapter with nullSafe() to handle null values.
        if (parameter == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mallId")
        nullableStringAdapter.toJson(writer, parameter.mallId)
        writer.name("mallCommand")
        nullableStringAdapter.toJson(writer, parameter.mallCommand)
        writer.name("mallParams")
        stringAdapter.toJson(writer, parameter.mallParams)
        writer.name("mallAnchor")
        nullableStringAdapter.toJson(writer, parameter.mallAnchor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MallParameter)"
}
