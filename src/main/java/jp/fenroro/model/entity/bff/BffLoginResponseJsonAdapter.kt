/*
 * Converts login responses between JSON and BffLoginResponse using Moshi. The constructor resolves
 * one adapter per value type once, and those adapters are reused on every call. fromJson matches
 * each key against options by position and gathers the values in locals, so keys may arrive in any
 * order, then builds the object after the closing brace. toJson writes the four fields back in a
 * fixed order. Only resultCd must be present and non-null.
 */
package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ログイン
 */
class BffLoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BffLoginResponse>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson must keep
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gamenId", "afrUrl", "resultCd",
      "errorList")

  /**
   * One instance serves both gamenId and afrUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gamenId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultCd")

  private val nullableListOfBffErrorEntityAdapter: JsonAdapter<List<BffErrorEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BffErrorEntity::class.java),
      emptySet(), "errorList")

  override fun fromJson(reader: JsonReader): BffLoginResponse {
    var gamenId: String? = null
    var afrUrl: String? = null
    var resultCd: String? = null
    var errorList: List<BffErrorEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gamenId = nullableStringAdapter.fromJson(reader)
        1 -> afrUrl = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for resultCd fails here at once, and the error names the field and
        // the reader's path.
        2 -> resultCd = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("resultCd", "resultCd", reader)
        3 -> errorList = nullableListOfBffErrorEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys get -1, as "extra" does in {"resultCd":"0","extra":1}, and are skipped
          // with their values instead of failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // resultCd is still null only if the key never appeared, which gives a missing-property error
    // rather than the null error above; a repeated key keeps its last value.
    return BffLoginResponse(
        gamenId = gamenId,
        afrUrl = afrUrl,
        resultCd = resultCd ?: throw Util.missingProperty("resultCd", "resultCd", reader),
        errorList = errorList)
  }

  override fun toJson(writer: JsonWriter, value: BffLoginResponse?) {
    // Null cannot be written by this adapter itself; callers need the nullSafe() wrapper the
    // message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gamenId")
    nullableStringAdapter.toJson(writer, value.gamenId)
    writer.name("afrUrl")
    nullableStringAdapter.toJson(writer, value.afrUrl)
    writer.name("resultCd")
    stringAdapter.toJson(writer, value.resultCd)
    writer.name("errorList")
    nullableListOfBffErrorEntityAdapter.toJson(writer, value.errorList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BffLoginResponse)"
}
