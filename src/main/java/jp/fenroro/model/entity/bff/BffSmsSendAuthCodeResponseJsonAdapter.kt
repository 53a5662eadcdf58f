/*
 * Maps BffSmsSendAuthCodeResponse to and from JSON with Moshi, holding one adapter per field type,
 * each obtained from the Moshi instance at construction. fromJson accepts keys in any order and
 * lets a repeated key overwrite its earlier value. It builds the object only after endObject,
 * which is where an absent resultCd is reported. toJson emits the three fields in a fixed order
 * and refuses a null value object.
 */
package jp.fenroro.model.entity.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BffSmsSendAuthCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BffSmsSendAuthCodeResponse>() {
  /**
   * selectName returns a name's position in this list (phoneTelNo 0, resultCd 1, errorList 2), so
   * reordering it requires changing the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneTelNo", "resultCd",
      "errorList")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "phoneTelNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultCd")

  private val nullableListOfBffErrorEntityAdapter: JsonAdapter<List<BffErrorEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BffErrorEntity::class.java),
      emptySet(), "errorList")

  override fun toString(): String = "GeneratedJsonAdapter(BffSmsSendAuthCodeResponse)"

  override fun fromJson(reader: JsonReader): BffSmsSendAuthCodeResponse {
    var phoneTelNo: String? = null
    var resultCd: String? = null
    var errorList: List<BffErrorEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneTelNo = nullableStringAdapter.fromJson(reader)
        // An explicit null for resultCd throws here, whereas a missing resultCd key is only
        // detected when the object is built.
        1 -> resultCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCd",
            "resultCd", reader)
        2 -> errorList = nullableListOfBffErrorEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value are consumed, so the loop stays aligned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BffSmsSendAuthCodeResponse(
        phoneTelNo = phoneTelNo,
        resultCd = resultCd ?: throw Util.missingProperty("resultCd", "resultCd", reader),
        errorList = errorList
    )
  }

  override fun toJson(writer: JsonWriter, value_: BffSmsSendAuthCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneTelNo")
    nullableStringAdapter.toJson(writer, value_.phoneTelNo)
    writer.name("resultCd")
    stringAdapter.toJson(writer, value_.resultCd)
    writer.name("errorList")
    nullableListOfBffErrorEntityAdapter.toJson(writer, value_.errorList)
    writer.endObject()
  }
}
