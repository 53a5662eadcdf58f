/*
 * Converts Contents03 to and from a JSON object with the keys crdListSize and crdList. The count
 * is read as a required integer, and the list is handed to whatever adapter Moshi supplies for
 * lists of Contents03.Card. fromJson accepts the keys in any order, keeps the last value of a
 * repeated key, and checks for the required key only after endObject. toJson writes both keys in a
 * fixed order.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Contents03JsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contents03>() {
  /**
   * selectName returns an index into this list, so 0 is crdListSize and 1 is crdList in the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("crdListSize", "crdList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

  private val nullableListOfCardAdapter: JsonAdapter<List<Contents03.Card>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Contents03.Card::class.java), emptySet(), "cardList")

  override fun fromJson(reader: JsonReader): Contents03 {
    var size: Int? = null
    var cardList: List<Contents03.Card>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "crdListSize",
            reader)
        // A JSON null or a missing crdList leaves cardList null, which Contents03 accepts, unlike
        // a null crdListSize.
        1 -> cardList = nullableListOfCardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Contents03(
        size = size ?: throw Util.missingProperty("size", "crdListSize", reader),
        cardList = cardList)
  }

  override fun toJson(writer: JsonWriter, value_: Contents03?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("crdListSize")
    intAdapter.toJson(writer, value_.size)
    writer.name("crdList")
    nullableListOfCardAdapter.toJson(writer, value_.cardList)
    writer.endObject()
  }

  /**
   * Only labels the adapter in debug output; 42 is just the builder's starting capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Contents03").append(')') }
}
