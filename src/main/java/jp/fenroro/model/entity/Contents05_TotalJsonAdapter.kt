/*
 * Converts between a JSON object and Contents05.Total with Moshi, where billingDate, status and
 * amount are all required strings. fromJson rejects an explicit JSON null as soon as the value is
 * read. It rejects a missing key only after the whole object has been consumed. toJson writes the
 * three keys in a fixed order.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents05_TotalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contents05.Total>() {
  /**
   * selectName returns indices 0 to 2 in this list order, and the when branches in fromJson depend
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billingDate", "status", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billingDate")

  override fun fromJson(reader: JsonReader): Contents05.Total {
    var billingDate: String? = null
    var status: String? = null
    var amount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once with unexpectedNull instead of waiting for the
        // end of the object.
        0 -> billingDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("billingDate", "billingDate", reader)
        1 -> status = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        2 -> amount = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown entries, such as a discount key, are skipped rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its local null. For {"billingDate":"x","status":"y"}, this
    // step fails with missingProperty for amount. A repeated key keeps its last value.
    return Contents05.Total(
        billingDate = billingDate ?: throw Util.missingProperty("billingDate", "billingDate",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Contents05.Total?) {
    // A null Total is rejected outright, so any caller that writes nullable values has to wrap
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingDate")
    stringAdapter.toJson(writer, value.billingDate)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("Contents05.Total").append(')')
  }
}
