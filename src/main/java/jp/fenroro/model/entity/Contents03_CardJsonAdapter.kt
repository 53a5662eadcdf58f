/*
 * Maps one Contents03.Card to and from a flat JSON object with eighteen string-valued keys.
 * fromJson matches each key to an index in options and stores the value in a local. Sixteen fields
 * go through stringAdapter, so a JSON null in any of them throws at once, and a key that never
 * appears throws after endObject. crdBrndName and crdShrName go through nullableStringAdapter and
 * may be null or absent. toJson writes the eighteen keys in the same order as options.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents03_CardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contents03.Card>() {
  /**
   * The position in this list is the index that selectName returns, so inserting a key means
   * renumbering every when branch after it. For example, crdBrndName at position 9 pairs with
   * brandName in branch 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("crdKnrNo", "secKaiinNo",
      "crdName", "crdCoCd", "crdTkHshCd", "crdTkCoCd1", "crdTkCoCd2", "crdShrCd", "crdBrndCd",
      "crdBrndName", "crdShrName", "crdKaiinNo4F", "crdImageUrl", "crdJkCd", "crdKykoRCd", "zkgrCd",
      "crdCategory", "kmtAvailable")

  /**
   * Backs the sixteen required fields. A null result from it is turned into an unexpectedNull
   * error in fromJson rather than being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  /**
   * Backs only brandName and gradeName, whose null values are stored as they are.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandName")

  /**
   * Every local starts null, so null after the loop means the key never appeared. A duplicate key
   * simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Contents03.Card {
    var number: String? = null
    var securityNumber: String? = null
    var name: String? = null
    var companyCode: String? = null
    var formCode: String? = null
    var companyCode1: String? = null
    var companyCode2: String? = null
    var gradeCode: String? = null
    var brandCode: String? = null
    var brandName: String? = null
    var gradeName: String? = null
    var digit4Byte: String? = null
    var imageUrl: String? = null
    var accidentCode: String? = null
    var cancelCode: String? = null
    var relationCode: String? = null
    var cardCategory: String? = null
    var shopUsageFlag: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required field, an explicit JSON null fails here and reports both the property and
        // the key. For example, {"crdKnrNo": null} is reported as number/crdKnrNo.
        0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "crdKnrNo", reader)
        1 -> securityNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "securityNumber", "secKaiinNo", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "crdName",
            reader)
        3 -> companyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "companyCode", "crdCoCd", reader)
        4 -> formCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formCode",
            "crdTkHshCd", reader)
        5 -> companyCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "companyCode1", "crdTkCoCd1", reader)
        6 -> companyCode2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "companyCode2", "crdTkCoCd2", reader)
        7 -> gradeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradeCode",
            "crdShrCd", reader)
        8 -> brandCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandCode",
            "crdBrndCd", reader)
        // Optional: a JSON null and an absent key both leave brandName null, so the two cases
        // cannot be told apart afterwards.
        9 -> brandName = nullableStringAdapter.fromJson(reader)
        10 -> gradeName = nullableStringAdapter.fromJson(reader)
        11 -> digit4Byte = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digit4Byte",
            "crdKaiinNo4F", reader)
        12 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "crdImageUrl", reader)
        13 -> accidentCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accidentCode", "crdJkCd", reader)
        14 -> cancelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelCode",
            "crdKykoRCd", reader)
        15 -> relationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "relationCode", "zkgrCd", reader)
        16 -> cardCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cardCategory", "crdCategory", reader)
        17 -> shopUsageFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "shopUsageFlag", "kmtAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name leaves the reader at the next key, so unknown keys
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Presence is checked only after the whole object is consumed. The first missing required key
    // in constructor-argument order is the one reported: an object lacking both crdName and zkgrCd
    // fails on name.
    reader.endObject()
    return Contents03.Card(
        number = number ?: throw Util.missingProperty("number", "crdKnrNo", reader),
        securityNumber = securityNumber ?: throw Util.missingProperty("securityNumber",
            "secKaiinNo", reader),
        name = name ?: throw Util.missingProperty("name", "crdName", reader),
        companyCode = companyCode ?: throw Util.missingProperty("companyCode", "crdCoCd", reader),
        formCode = formCode ?: throw Util.missingProperty("formCode", "crdTkHshCd", reader),
        companyCode1 = companyCode1 ?: throw Util.missingProperty("companyCode1", "crdTkCoCd1",
            reader),
        companyCode2 = companyCode2 ?: throw Util.missingProperty("companyCode2", "crdTkCoCd2",
            reader),
        gradeCode = gradeCode ?: throw Util.missingProperty("gradeCode", "crdShrCd", reader),
        brandCode = brandCode ?: throw Util.missingProperty("brandCode", "crdBrndCd", reader),
        brandName = brandName,
        gradeName = gradeName,
        digit4Byte = digit4Byte ?: throw Util.missingProperty("digit4Byte", "crdKaiinNo4F", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "crdImageUrl", reader),
        accidentCode = accidentCode ?: throw Util.missingProperty("accidentCode", "crdJkCd", reader),
        cancelCode = cancelCode ?: throw Util.missingProperty("cancelCode", "crdKykoRCd", reader),
        relationCode = relationCode ?: throw Util.missingProperty("relationCode", "zkgrCd", reader),
        cardCategory = cardCategory ?: throw Util.missingProperty("cardCategory", "crdCategory",
            reader),
        shopUsageFlag = shopUsageFlag ?: throw Util.missingProperty("shopUsageFlag", "kmtAvailable",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Contents03.Card?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in options order. The sixteen non-null properties use stringAdapter, and the two
    // nullable ones use nullableStringAdapter.
    writer.beginObject()
    writer.name("crdKnrNo")
    stringAdapter.toJson(writer, value_.number)
    writer.name("secKaiinNo")
    stringAdapter.toJson(writer, value_.securityNumber)
    writer.name("crdName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("crdCoCd")
    stringAdapter.toJson(writer, value_.companyCode)
    writer.name("crdTkHshCd")
    stringAdapter.toJson(writer, value_.formCode)
    writer.name("crdTkCoCd1")
    stringAdapter.toJson(writer, value_.companyCode1)
    writer.name("crdTkCoCd2")
    stringAdapter.toJson(writer, value_.companyCode2)
    writer.name("crdShrCd")
    stringAdapter.toJson(writer, value_.gradeCode)
    writer.name("crdBrndCd")
    stringAdapter.toJson(writer, value_.brandCode)
    writer.name("crdBrndName")
    // brandName may be null here. Whether its key and a null are written or both are dropped
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("crdShrName")
    nullableStringAdapter.toJson(writer, value_.gradeName)
    writer.name("crdKaiinNo4F")
    stringAdapter.toJson(writer, value_.digit4Byte)
    writer.name("crdImageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("crdJkCd")
    stringAdapter.toJson(writer, value_.accidentCode)
    writer.name("crdKykoRCd")
    stringAdapter.toJson(writer, value_.cancelCode)
    writer.name("zkgrCd")
    stringAdapter.toJson(writer, value_.relationCode)
    writer.name("crdCategory")
    stringAdapter.toJson(writer, value_.cardCategory)
    writer.name("kmtAvailable")
    stringAdapter.toJson(writer, value_.shopUsageFlag)
    writer.endObject()
  }

  /**
   * Only labels the adapter in debug output; 44 is just the builder's starting capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Contents03.Card").append(')') }
}
