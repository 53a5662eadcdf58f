/*
 * Converts between a JSON object and Contents05.Month with Moshi, covering nine properties that
 * are all nullable, so no key is required. fromJson reads the object once, matches each name
 * against options, keeps each value in a local variable and then builds Month from those locals.
 * toJson writes the same nine names in the same order. The JSON keys tkabShnNme, tkabShnKbn and
 * tkabruiKgng map to useBackProductName, useBackProductKinds and useBackCacheBackAmount.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Contents05_MonthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contents05.Month>() {
  /**
   * Each name's position in this list is the index that selectName returns, so the branches in
   * fromJson must follow this order. Inserting a name mid-list without renumbering those branches
   * would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billingDate", "status", "amount",
      "revoLimitDate", "discount", "totalList", "tkabShnNme", "tkabShnKbn", "tkabruiKgng")

  /**
   * This one adapter handles all seven String? properties in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billingDate")

  private val nullableDiscountAdapter: JsonAdapter<Contents05.Discount?> =
      moshi.adapter(Contents05.Discount::class.java, emptySet(), "discount")

  private val nullableListOfTotalAdapter: JsonAdapter<List<Contents05.Total>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Contents05.Total::class.java),
      emptySet(), "totalList")

  /**
   * Each local starts as null and stays null if its key is absent or holds JSON null. A repeated
   * key overwrites the earlier value, so for {"amount":"1","amount":"2"} amount ends as 2.
   */
  override fun fromJson(reader: JsonReader): Contents05.Month {
    var billingDate: String? = null
    var status: String? = null
    var amount: String? = null
    var revoLimitDate: String? = null
    var discount: Contents05.Discount? = null
    var totalList: List<Contents05.Total>? = null
    var useBackProductName: String? = null
    var useBackProductKinds: String? = null
    var useBackCacheBackAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billingDate = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> amount = nullableStringAdapter.fromJson(reader)
        3 -> revoLimitDate = nullableStringAdapter.fromJson(reader)
        4 -> discount = nullableDiscountAdapter.fromJson(reader)
        5 -> totalList = nullableListOfTotalAdapter.fromJson(reader)
        6 -> useBackProductName = nullableStringAdapter.fromJson(reader)
        7 -> useBackProductKinds = nullableStringAdapter.fromJson(reader)
        8 -> useBackCacheBackAmount = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so skipName and then skipValue are
          // both needed to move the reader to the next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Contents05.Month(
        billingDate = billingDate,
        status = status,
        amount = amount,
        revoLimitDate = revoLimitDate,
        discount = discount,
        totalList = totalList,
        useBackProductName = useBackProductName,
        useBackProductKinds = useBackProductKinds,
        useBackCacheBackAmount = useBackCacheBackAmount
    )
  }

  override fun toJson(writer: JsonWriter, value: Contents05.Month?) {
    // Only the inner properties may be null, and a null Month fails here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingDate")
    nullableStringAdapter.toJson(writer, value.billingDate)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("revoLimitDate")
    nullableStringAdapter.toJson(writer, value.revoLimitDate)
    writer.name("discount")
    nullableDiscountAdapter.toJson(writer, value.discount)
    writer.name("totalList")
    nullableListOfTotalAdapter.toJson(writer, value.totalList)
    // These three keys match indices 6 to 8 in fromJson, so a written Month reads back with the
    // same values.
    writer.name("tkabShnNme")
    nullableStringAdapter.toJson(writer, value.useBackProductName)
    writer.name("tkabShnKbn")
    nullableStringAdapter.toJson(writer, value.useBackProductKinds)
    writer.name("tkabruiKgng")
    nullableStringAdapter.toJson(writer, value.useBackCacheBackAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("Contents05.Month").append(')')
  }
}
