/*
 * Reads and writes RecommendShopResponse as a JSON object with two keys, each handled by a
 * sub-adapter taken from the Moshi instance at construction. fromJson loops over the object's
 * names and assigns the fields by their index in options. It skips unknown pairs. toJson writes
 * "recommend_shops" and then "Message".
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendShopResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendShopResponse>() {
  /**
   * Position 0 selects the shops branch and position 1 the Message branch in fromJson, so the two
   * lists must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommend_shops", "Message")

  /**
   * Each RecommendShops element is decoded by whatever adapter Moshi resolves for that class.
   */
  private val nullableListOfRecommendShopsAdapter: JsonAdapter<List<RecommendShops>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecommendShops::class.java),
      emptySet(), "shops")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "Message")

  override fun toString(): String = "GeneratedJsonAdapter(RecommendShopResponse)"

  override fun fromJson(reader: JsonReader): RecommendShopResponse {
    reader.beginObject()
    // Both start null, so input without these keys still yields an object rather than an error.
    var shops: List<RecommendShops>? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shops = nullableListOfRecommendShopsAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommendShopResponse(
        shops = shops,
        Message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendShopResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommend_shops")
    nullableListOfRecommendShopsAdapter.toJson(writer, value_.shops)
    writer.name("Message")
    nullableStringAdapter.toJson(writer, value_.Message)
    writer.endObject()
  }
}
