/*
 * Converts between a shop recommendation JSON object and RecommendShops, mapping ten snake_case
 * keys to the entity's properties. Reading fills one nullable local per key while walking the
 * object. It builds RecommendShops only after endObject, so every key must appear with a non-null
 * value or the read fails. Writing emits all ten keys in the same fixed order, handing each value
 * to one of four Moshi adapters created once in the constructor and shared across calls.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecommendShopsJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendShops>() {
    /**
     * The index order here is the contract for the when branches in fromJson: position 0 is
     * shop_id, 3 is rate and 9 is news, so inserting or reordering a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shop_id",
        "shop_type",
        "shop_name",
        "rate",
        "gold_rate",
        "endpoint",
        "image_url",
        "incentive_type",
        "coupons",
        "news"
    )

    /**
     * A single adapter is shared by all five Int properties, although it is requested with the
     * label "id".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Shared by name, endPoint and imageUrl; it is typed as nullable so that a JSON null comes
     * back as null and reaches the unexpectedNull checks below.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The element type is built at runtime with Types because List<Coupons> loses its type
     * argument through erasure; the news adapter below does the same for News.
     */
    private val listOfCouponsAdapter: JsonAdapter<List<Coupons>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Coupons::class.java), emptySet(), "coupons"
    )
    private val listOfNewsAdapter: JsonAdapter<List<News>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, News::class.java), emptySet(), "news"
    )

    override fun fromJson(reader: JsonReader): RecommendShops {
        reader.beginObject()
        var id: Int? = null
        var type: Int? = null
        var name: String? = null
        var rate: Int? = null
        var goldRate: Int? = null
        var endPoint: String? = null
        var imageUrl: String? = null
        var incentiveType: Int? = null
        var coupons: List<Coupons>? = null
        var news: List<News>? = null

        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for an unknown name. For
            // example, {"shop_id":1,"promo":"x"} takes branch 0 and then branch -1 for "promo". A
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, must be
                    // consumed, or the next hasNext or selectName would land in the middle of a
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any known key fails at once with unexpectedNull,
                    // naming both the Kotlin property and the JSON key.
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "shop_id", reader)
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "shop_type",
                        reader
                    )
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "shop_name", reader)
                }
                3 -> {
                    rate = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rate", "rate", reader)
                }
                4 -> {
                    goldRate = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("goldRate", "gold_rate", reader)
                }
                5 -> {
                    endPoint = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endPoint", "endpoint", reader)
                }
                6 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                }
                7 -> {
                    incentiveType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("incentiveType", "incentive_type", reader)
                }
                8 -> {
                    coupons = listOfCouponsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coupons", "coupons", reader)
                }
                9 -> {
                    news = listOfNewsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("news", "news", reader)
                }
            }
        }
        reader.endObject()

        // Absent keys are detected only here, after the whole object has been read, so they raise
        // missingProperty rather than unexpectedNull. An empty object {} fails on shop_id first,
        // because the arguments are evaluated in order.
        val result = RecommendShops(
            id = id ?: throw Util.missingProperty("id", "shop_id", reader),
            type = type ?: throw Util.missingProperty("type", "shop_type", reader),
            name = name ?: throw Util.missingProperty("name", "shop_name", reader),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            goldRate = goldRate ?: throw Util.missingProperty("goldRate", "gold_rate", reader),
            endPoint = endPoint ?: throw Util.missingProperty("endPoint", "endpoint", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            incentiveType = incentiveType
                ?: throw Util.missingProperty("incentiveType", "incentive_type", reader),
            coupons = coupons ?: throw Util.missingProperty("coupons", "coupons", reader),
            news = news ?: throw Util.missingProperty("news", "news", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, shops: RecommendShops?) {
        // Unlike reading, writing has no null path: a null value throws instead of emitting JSON
        // null.
        if (shops == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shop_id")
        intAdapter.toJson(writer, shops.id)
        writer.name("shop_type")
        intAdapter.toJson(writer, shops.type)
        writer.name("shop_name")
        stringAdapter.toJson(writer, shops.name)
        writer.name("rate")
        intAdapter.toJson(writer, shops.rate)
        writer.name("gold_rate")
        intAdapter.toJson(writer, shops.goldRate)
        writer.name("endpoint")
        stringAdapter.toJson(writer, shops.endPoint)
        writer.name("image_url")
        stringAdapter.toJson(writer, shops.imageUrl)
        writer.name("incentive_type")
        intAdapter.toJson(writer, shops.incentiveType)
        writer.name("coupons")
        listOfCouponsAdapter.toJson(writer, shops.coupons)
        writer.name("news")
        listOfNewsAdapter.toJson(writer, shops.news)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecommendShops)"
}
