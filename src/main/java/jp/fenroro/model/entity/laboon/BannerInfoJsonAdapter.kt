/*
 * Converts BannerInfo to and from JSON with Moshi, mapping imageUrl, linkUrl, title and id to
 * image_url, link_url, title and banner_id. fromJson walks the object once and puts each known key
 * into a nullable local. Only after the object is closed does it check that all four were found
 * and build the value. toJson writes the four keys in a fixed order. One String adapter, taken
 * from the Moshi instance at construction, serves every field in both directions.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BannerInfo>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson, so 0 is image_url and
     * 3 is banner_id; reordering the keys means changing the when branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_url", "link_url", "title",
        "banner_id"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): BannerInfo {
        var imageUrl: String? = null
        var linkUrl: String? = null
        var title: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value. An explicit JSON null for any key
            // throws at once, while an absent key is caught only after the loop.
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                1 -> linkUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linkUrl", "link_url", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "banner_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerInfo(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "link_url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            id = id ?: throw Util.missingProperty("id", "banner_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("link_url")
        stringAdapter.toJson(writer, value_.linkUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("banner_id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerInfo)"
}
