/*
 * Converts logout responses between JSON and BffLogoutResponse using Moshi, reading only resultCd
 * and errorList. fromJson accepts the keys in any order and skips all others. toJson writes both
 * keys in a fixed order. resultCd is required and non-null, while errorList may be absent or null.
 */
package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ログアウト
 */
class BffLogoutResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BffLogoutResponse>() {
  /**
   * Indices 0 and 1 from selectName map to the when branches below, so the two orders must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resultCd", "errorList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultCd")

  /**
   * Each list element is handled by whatever adapter the Moshi instance supplies for
   * BffErrorEntity.
   */
  private val nullableListOfBffErrorEntityAdapter: JsonAdapter<List<BffErrorEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BffErrorEntity::class.java),
      emptySet(), "errorList")

  override fun fromJson(reader: JsonReader): BffLogoutResponse {
    var resultCd: String? = null
    var errorList: List<BffErrorEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Rejects an explicit JSON null for resultCd; an absent key is caught later, at
        // construction.
        0 -> resultCd = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("resultCd", "resultCd", reader)
        1 -> errorList = nullableListOfBffErrorEntityAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and the value leaves the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"errorList":null} fails here with a missing resultCd, while {"resultCd":"0"}
    // yields an errorList of null.
    return BffLogoutResponse(
        resultCd = resultCd ?: throw Util.missingProperty("resultCd", "resultCd", reader),
        errorList = errorList)
  }

  override fun toJson(writer: JsonWriter, value: BffLogoutResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resultCd")
    stringAdapter.toJson(writer, value.resultCd)
    writer.name("errorList")
    nullableListOfBffErrorEntityAdapter.toJson(writer, value.errorList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BffLogoutResponse)"
}
