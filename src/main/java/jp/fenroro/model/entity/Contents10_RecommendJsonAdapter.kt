/*
 * Reads and writes Contents10.Recommend as a JSON object with Moshi, and all four properties are
 * required. fromJson collects the fields into nullable locals and builds the object only after
 * endObject. A field set to JSON null fails at once with unexpectedNull, while an absent field
 * fails at construction with missingProperty. Unknown names are skipped. toJson writes the four
 * names in a fixed order and rejects a null value.
 */
package jp.fenroro.model.entity

/**
 * A `JsonAdapter` for [Contents10.Recommend] with Moshi.
 */
class Contents10_RecommendJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Contents10.Recommend>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("url", "imageUrl", "urlType", "mallParameter")

  /**
   * One adapter serves all three string fields.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val mallParameterAdapter: com.squareup.moshi.JsonAdapter<MallParameter> =
      moshi.adapter(MallParameter::class.java, emptySet(), "mallParameter")

  override fun toString(): String {
    return "GeneratedJsonAdapter(Contents10.Recommend)"
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): Contents10.Recommend {
    var url: String? = null
    var imageUrl: String? = null
    var urlType: String? = null
    var mallParameter: MallParameter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index order follows options: 0 is url, 1 is imageUrl, 2 is urlType and 3 is
      // mallParameter. A repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("url", "url", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("imageUrl", "imageUrl", reader)
        2 -> urlType = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("urlType", "urlType", reader)
        3 -> mallParameter = mallParameterAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("mallParameter", "mallParameter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"url":"a","imageUrl":"b","urlType":"c"} with no mallParameter passes the loop
    // but throws missingProperty for mallParameter here.
    return Contents10.Recommend(
        url = url ?: throw com.squareup.moshi.internal.Util.missingProperty("url", "url", reader),
        imageUrl = imageUrl ?: throw com.squareup.moshi.internal.Util.missingProperty("imageUrl",
            "imageUrl", reader),
        urlType = urlType ?: throw com.squareup.moshi.internal.Util.missingProperty("urlType",
            "urlType", reader),
        mallParameter = mallParameter ?: throw com.squareup.moshi.internal.Util.missingProperty("mallParameter", "mallParameter", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Contents10.Recommend?) {
    // Null is refused rather than written as JSON null. The nullSafe wrapper named in the message
    // is Moshi's way to handle that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("urlType")
    stringAdapter.toJson(writer, value_.urlType)
    writer.name("mallParameter")
    mallParameterAdapter.toJson(writer, value_.mallParameter)
    writer.endObject()
  }
}
