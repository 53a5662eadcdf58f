/*
 * Converts MeasurementResultResponse to and from JSON with Moshi streaming calls. fromJson
 * collects code and result into locals while walking the object's names and skips unknown ones. It
 * builds the response only after endObject, and the nested Result comes from an adapter taken from
 * the same Moshi instance. toJson writes code, then result.
 */
package jp.fenroro.model.entity.intermediate_server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeasurementResultResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeasurementResultResponse>() {
  /**
   * The order here fixes the when branches below: 0 is code and 1 is result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "result")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val resultAdapter: JsonAdapter<MeasurementResultResponse.Result> =
      moshi.adapter(MeasurementResultResponse.Result::class.java, emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(MeasurementResultResponse)"

  override fun fromJson(reader: JsonReader): MeasurementResultResponse {
    var code: String? = null
    // Stays null until a result value is read; it is checked once the object closes.
    var result: MeasurementResultResponse.Result? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for result fails here as unexpectedNull, while a missing result
        // fails later as missingProperty.
        1 -> result = resultAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MeasurementResultResponse(
        code = code,
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: MeasurementResultResponse?) {
    // A null response is rejected rather than written as JSON null.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, response.code)
    writer.name("result")
    resultAdapter.toJson(writer, response.result)
    writer.endObject()
  }
}
