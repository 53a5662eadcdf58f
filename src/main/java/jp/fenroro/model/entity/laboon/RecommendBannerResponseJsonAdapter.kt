/*
 * Converts RecommendBannerResponse to and from JSON using Moshi's streaming reader and writer. The
 * Moshi instance given to the constructor supplies the sub-adapters once, and both directions
 * reuse them. fromJson walks the object key by key and sends each value to the matching
 * sub-adapter. It builds the result only after endObject. toJson writes the three keys in a fixed
 * order.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendBannerResponse>() {
  /**
   * The index order must match the when branches in fromJson: 0 is banner_title, 1 is banner_info
   * and 2 is Message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_title", "banner_info",
      "Message")

  /**
   * Serves both title and Message, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableListOfBannerInfoAdapter: JsonAdapter<List<BannerInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerInfo::class.java), emptySet(),
      "info")

  override fun toString(): String = "GeneratedJsonAdapter(RecommendBannerResponse)"

  override fun fromJson(reader: JsonReader): RecommendBannerResponse {
    reader.beginObject()
    // All three start null. A missing key and an explicit JSON null give the same result. A
    // repeated key keeps its last value.
    var title: String? = null
    var info: List<BannerInfo>? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> info = nullableListOfBannerInfoAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next loop pass would meet it where a name is
          // expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommendBannerResponse(
        title = title,
        info = info,
        Message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendBannerResponse?) {
    // A null object is rejected rather than written as JSON null, so callers that need nulls must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("banner_info")
    nullableListOfBannerInfoAdapter.toJson(writer, value_.info)
    writer.name("Message")
    nullableStringAdapter.toJson(writer, value_.Message)
    writer.endObject()
  }
}
