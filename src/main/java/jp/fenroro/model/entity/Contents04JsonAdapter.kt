/*
 * Converts Contents04 to and from a JSON object with Moshi, mapping short JSON keys onto the
 * Kotlin property names. fromJson matches each incoming key against the options table. The key's
 * position in that table picks the branch that stores the value in a local variable. Only after
 * the object is closed does it build Contents04, checking required fields then. toJson writes
 * every property back under the same keys in the same order. Both directions share two string
 * adapters taken from the Moshi instance: one whose null result is treated as an error, and one
 * whose null is kept.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents04JsonAdapter(moshi: Moshi) : JsonAdapter<Contents04>() {

  /**
   * The position of each key is what selectName returns, and the numbered branches in fromJson
   * depend on it. For example, "crdName" is at index 6 and lands in name. Inserting a key in the
   * middle shifts every later index, so the branches must be renumbered with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("custNo", "crdKnrNo",
      "secKaiinNo", "daihyoKnrNo", "scrCarKaiinNo", "crdKaiinNo4f", "crdName", "crdKanyYmd",
      "crdCoCd", "crdTkHshCd", "crdTkCoCd1", "crdTkCoCd2",
      "crdBrndCd", "crdShrCd", "crdBrndName", "crdShrName",
      "crdImageUrl", "zkgrCd", "pumUsageFlag", "pointReferableFlag",
      "crdKykoRCd", "crdCategory", "kmtAvailable")

  /**
   * Used for required properties; fromJson's branches treat a null result from it as an error,
   * while toJson passes the non-null property values to it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerNo")

  /**
   * Used only for scrambleNo, name, joinDate and pointReferableFlag, the four properties
   * Contents04 accepts as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "scrambleNo")

  override fun toString(): String = "GeneratedJsonAdapter(Contents04)"

  /**
   * The reader must be positioned at the start of an object, or beginObject fails. If a key
   * appears twice, the later value overwrites the earlier one. A required key that is present with
   * a JSON null fails at once with unexpectedNull. A required key that is absent fails only after
   * the loop, with missingProperty.
   */
  override fun fromJson(reader: JsonReader): Contents04 {
    // Every local starts as null, so after the loop a null in a required slot means its key was
    // never read.
    var customerNo: String? = null
    var controlNo: String? = null
    var securityNo: String? = null
    var representativeNo: String? = null
    var scrambleNo: String? = null
    var digit4Byte: String? = null
    var name: String? = null
    var joinDate: String? = null
    var companyCode: String? = null
    var formCode: String? = null
    var companyCode1: String? = null
    var companyCode2: String? = null
    var brandCode: String? = null
    var gradeCode: String? = null
    var brandName: String? = null
    var gradeName: String? = null
    var imageUrl: String? = null
    var relationCode: String? = null
    var pumUsageFlag: String? = null
    var pointReferableFlag: String? = null
    var cancelCode: String? = null
    var category: String? = null
    var shopUsageFlag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1 and leaves the name unconsumed, which is why that branch must
      // skip the name before skipping the value.
      when (reader.selectName(options)) {
        0 -> customerNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerNo", "custNo", reader)
        1 -> controlNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlNo", "crdKnrNo", reader)
        2 -> securityNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("securityNo", "secKaiinNo", reader)
        // The error names "RepresentativeNo" with a capital R, matching the constructor parameter
        // spelled that way below.
        3 -> representativeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RepresentativeNo", "daihyoKnrNo", reader)
        // No null check here: an absent key and an explicit null both leave scrambleNo as null.
        4 -> scrambleNo = nullableStringAdapter.fromJson(reader)
        5 -> digit4Byte = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digit4Byte", "crdKaiinNo4f", reader)
        6 -> name = nullableStringAdapter.fromJson(reader)  // can be null
        7 -> joinDate = nullableStringAdapter.fromJson(reader)  // can be null
        8 -> companyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyCode", "crdCoCd", reader)
        9 -> formCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formCode", "crdTkHshCd", reader)
        10 -> companyCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyCode1", "crdTkCoCd1", reader)
        11 -> companyCode2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyCode2", "crdTkCoCd2", reader)
        12 -> brandCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandCode", "crdBrndCd", reader)
        13 -> gradeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradeCode", "crdShrCd", reader)
        14 -> brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandName", "crdBrndName", reader)
        15 -> gradeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradeName", "crdShrName", reader)
        16 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "crdImageUrl", reader)
        17 -> relationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationCode", "zkgrCd", reader)
        18 -> pumUsageFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pumUsageFlag", "pumUsageFlag", reader)
        // Unlike pumUsageFlag just above, this flag may be null or missing.
        19 -> pointReferableFlag = nullableStringAdapter.fromJson(reader)
        20 -> cancelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelCode", "crdKykoRCd", reader)
        21 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "crdCategory", reader)
        22 -> shopUsageFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopUsageFlag", "kmtAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including any nested object or array, so the
          // reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Closing the object before validation means the reader has already moved past it when a
    // missingProperty error is thrown.
    reader.endObject()
    // Arguments are evaluated in order, so the first missing required field reported is the
    // earliest one in this list. For {"custNo":"1"}, customerNo passes and the call throws for
    // controlNo ("crdKnrNo").
    return Contents04(
        customerNo = customerNo ?: throw Util.missingProperty("customerNo", "custNo", reader),
        controlNo = controlNo ?: throw Util.missingProperty("controlNo", "crdKnrNo", reader),
        securityNo = securityNo ?: throw Util.missingProperty("securityNo", "secKaiinNo", reader),
        RepresentativeNo = representativeNo ?: throw Util.missingProperty("RepresentativeNo", "daihyoKnrNo", reader),
        scrambleNo = scrambleNo,
        digit4Byte = digit4Byte ?: throw Util.missingProperty("digit4Byte", "crdKaiinNo4f", reader),
        name = name,
        joinDate = joinDate,
        companyCode = companyCode ?: throw Util.missingProperty("companyCode", "crdCoCd", reader),
        formCode = formCode ?: throw Util.missingProperty("formCode", "crdTkHshCd", reader),
        companyCode1 = companyCode1 ?: throw Util.missingProperty("companyCode1", "crdTkCoCd1", reader),
        companyCode2 = companyCode2 ?: throw Util.missingProperty("companyCode2", "crdTkCoCd2", reader),
        brandCode = brandCode ?: throw Util.missingProperty("brandCode", "crdBrndCd", reader),
        gradeCode = gradeCode ?: throw Util.missingProperty("gradeCode", "crdShrCd", reader),
        brandName = brandName ?: throw Util.missingProperty("brandName", "crdBrndName", reader),
        gradeName = gradeName ?: throw Util.missingProperty("gradeName", "crdShrName", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "crdImageUrl", reader),
        relationCode = relationCode ?: throw Util.missingProperty("relationCode", "zkgrCd", reader),
        pumUsageFlag = pumUsageFlag ?: throw Util.missingProperty("pumUsageFlag", "pumUsageFlag", reader),
        pointReferableFlag = pointReferableFlag,
        cancelCode = cancelCode ?: throw Util.missingProperty("cancelCode", "crdKykoRCd", reader),
        category = category ?: throw Util.missingProperty("category", "crdCategory", reader),
        shopUsageFlag = shopUsageFlag ?: throw Util.missingProperty("shopUsageFlag", "kmtAvailable", reader)
    )
  }

  /**
   * A null Contents04 is rejected outright. Callers that need to write null must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Contents04?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table. Each required property goes through
    // stringAdapter and each nullable one through nullableStringAdapter.
    writer.name("custNo")
    stringAdapter.toJson(writer, value_.customerNo)
    writer.name("crdKnrNo")
    stringAdapter.toJson(writer, value_.controlNo)
    writer.name("secKaiinNo")
    stringAdapter.toJson(writer, value_.securityNo)
    writer.name("daihyoKnrNo")
    stringAdapter.toJson(writer, value_.RepresentativeNo)
    writer.name("scrCarKaiinNo")
    // A null scrambleNo is handed to the writer as a null value. Whether the name is emitted with
    // it depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.scrambleNo)
    writer.name("crdKaiinNo4f")
    stringAdapter.toJson(writer, value_.digit4Byte)
    writer.name("crdName")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("crdKanyYmd")
    nullableStringAdapter.toJson(writer, value_.joinDate)
    writer.name("crdCoCd")
    stringAdapter.toJson(writer, value_.companyCode)
    writer.name("crdTkHshCd")
    stringAdapter.toJson(writer, value_.formCode)
    writer.name("crdTkCoCd1")
    stringAdapter.toJson(writer, value_.companyCode1)
    writer.name("crdTkCoCd2")
    stringAdapter.toJson(writer, value_.companyCode2)
    writer.name("crdBrndCd")
    stringAdapter.toJson(writer, value_.brandCode)
    writer.name("crdShrCd")
    stringAdapter.toJson(writer, value_.gradeCode)
    writer.name("crdBrndName")
    stringAdapter.toJson(writer, value_.brandName)
    writer.name("crdShrName")
    stringAdapter.toJson(writer, value_.gradeName)
    writer.name("crdImageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("zkgrCd")
    stringAdapter.toJson(writer, value_.relationCode)
    writer.name("pumUsageFlag")
    stringAdapter.toJson(writer, value_.pumUsageFlag)
    writer.name("pointReferableFlag")
    // pointReferableFlag is the only flag written through the nullable adapter, mirroring how
    // fromJson reads it.
    nullableStringAdapter.toJson(writer, value_.pointReferableFlag)
    writer.name("crdKykoRCd")
    stringAdapter.toJson(writer, value_.cancelCode)
    writer.name("crdCategory")
    stringAdapter.toJson(writer, value_.category)
    writer.name("kmtAvailable")
    stringAdapter.toJson(writer, value_.shopUsageFlag)
    // Every property is written on each call, so output from this method always carries all
    // required keys that fromJson demands.
    writer.endObject()
  }
}
