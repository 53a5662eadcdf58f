/*
 * Converts between JSON objects and Contents21, whose only key is urlInformation. The element
 * conversion is handed to the list adapter that Moshi builds for List<Contents21.Information>.
 * Unknown keys are skipped, and because the list is optional, reading never fails for a missing
 * key.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Contents21JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contents21>() {
    private val options: JsonReader.Options = JsonReader.Options.of("urlInformation")

    /**
     * The parameterized type asks Moshi for a list adapter, which converts each element through
     * whatever adapter Moshi resolves for Contents21.Information.
     */
    private val nullableListOfInformationAdapter: JsonAdapter<List<Contents21.Information>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Contents21.Information::class.java), emptySet(), "urlInformation")

    override fun fromJson(reader: JsonReader): Contents21 {
        var urlInformation: List<Contents21.Information>? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or an absent key leaves the list null, while an empty array gives an
                // empty list.
                0 -> urlInformation = nullableListOfInformationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Contents21(
            urlInformation = urlInformation
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contents21?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urlInformation")
        // A null list is written through the delegate as a JSON null value.
        nullableListOfInformationAdapter.toJson(writer, value_.urlInformation)
        writer.endObject()
    }

    /**
     * The label resolves to "GeneratedJsonAdapter(Contents21)" through the class's simple name.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${Contents21::class.java.simpleName})"
}
