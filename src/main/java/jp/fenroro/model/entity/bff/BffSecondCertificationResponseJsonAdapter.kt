/*
 * Converts two-step authentication responses between JSON and BffSecondCertificationResponse using
 * Moshi. Adapters for string and list values are resolved once in the constructor and reused
 * across calls. fromJson reads the keys in any order into locals, skips unknown ones, and builds
 * the object after the closing brace. toJson writes all six keys in a fixed order. Only resultCd
 * is required; the four string fields and errorList stay null when absent.
 */
package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 二段階認証
 */
class BffSecondCertificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BffSecondCertificationResponse>() {
  /**
   * selectName returns a key's position here, from 0 for authFlg to 5 for errorList, and these
   * indices match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authFlg", "sndAuthKbn",
      "afrGamenId", "afrLinkUrl", "resultCd", "errorList")

  /**
   * One instance reads and writes all four optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authFlg")

  /**
   * This is kept separate from the nullable adapter so that resultCd can be checked for null after
   * each read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultCd")

  private val nullableListOfBffErrorEntityAdapter: JsonAdapter<List<BffErrorEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BffErrorEntity::class.java),
      emptySet(), "errorList")

  override fun fromJson(reader: JsonReader): BffSecondCertificationResponse {
    var authFlg: String? = null
    var sndAuthKbn: String? = null
    var afrGamenId: String? = null
    var afrLinkUrl: String? = null
    var resultCd: String? = null
    var errorList: List<BffErrorEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> authFlg = nullableStringAdapter.fromJson(reader)
        1 -> sndAuthKbn = nullableStringAdapter.fromJson(reader)
        2 -> afrGamenId = nullableStringAdapter.fromJson(reader)
        3 -> afrLinkUrl = nullableStringAdapter.fromJson(reader)
        4 -> resultCd = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("resultCd", "resultCd", reader)
        5 -> errorList = nullableListOfBffErrorEntityAdapter.fromJson(reader)
        -1 -> {
          // Unmatched keys return -1; skipping the name and then the value moves past them without
          // an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If resultCd never appeared, this throws a missing-property error; for example,
    // {"authFlg":"1"} on its own fails here.
    return BffSecondCertificationResponse(
        authFlg = authFlg,
        sndAuthKbn = sndAuthKbn,
        afrGamenId = afrGamenId,
        afrLinkUrl = afrLinkUrl,
        resultCd = resultCd ?: throw Util.missingProperty("resultCd", "resultCd", reader),
        errorList = errorList)
  }

  override fun toJson(writer: JsonWriter, value: BffSecondCertificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether fields with null values appear in the output depends on the writer's
    // null-serialization setting.
    writer.beginObject()
    writer.name("authFlg")
    nullableStringAdapter.toJson(writer, value.authFlg)
    writer.name("sndAuthKbn")
    nullableStringAdapter.toJson(writer, value.sndAuthKbn)
    writer.name("afrGamenId")
    nullableStringAdapter.toJson(writer, value.afrGamenId)
    writer.name("afrLinkUrl")
    nullableStringAdapter.toJson(writer, value.afrLinkUrl)
    writer.name("resultCd")
    stringAdapter.toJson(writer, value.resultCd)
    writer.name("errorList")
    nullableListOfBffErrorEntityAdapter.toJson(writer, value.errorList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BffSecondCertificationResponse)"
}
