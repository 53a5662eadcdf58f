/*
 * Reads and writes the one-field JSON object for IntermediateServerResponse through Moshi's
 * streaming reader and writer. fromJson matches each name against a prebuilt options table, hands
 * the value to a nullable string adapter and skips any other name. toJson only ever emits the code
 * field.
 */
package jp.fenroro.model.entity.intermediate_server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IntermediateServerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntermediateServerResponse>() {
  /**
   * selectName returns the index into this list, so 0 means code and -1 means any unlisted name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(IntermediateServerResponse)"

  override fun fromJson(reader: JsonReader): IntermediateServerResponse {
    // Stays null when the object has no code field, so an absent code and an explicit null give
    // the same result.
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IntermediateServerResponse(
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, response: IntermediateServerResponse?) {
    // A null response is rejected instead of being written as JSON null.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, response.code)
    writer.endObject()
  }
}
