/*
 * Converts a Contents19.NewArrivalNotice to and from a JSON object with Moshi. fromJson matches
 * each key to an index in the options table, hands the value to the adapter for its type and keeps
 * it in a local variable. The object is built only after the whole JSON object is read, so title
 * and publicDate are checked for presence at the end. toJson writes all seven keys in one fixed
 * order. Each value adapter comes from the Moshi instance passed in, so adapters registered there
 * apply.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Contents19_NewArrivalNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<Contents19.NewArrivalNotice>() {

    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "url",
            "urlType",
            "description",
            "category",
            "publicDate",
            "mallParameter")
    /**
     * Serves both title and publicDate; a null read for either is rejected in fromJson, not by
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Shared by url, urlType, description and category, which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    private val nullableMallParameterAdapter: JsonAdapter<MallParameter?> = moshi.adapter(MallParameter::class.java, emptySet(), "mallParameter")

    override fun fromJson(reader: JsonReader): Contents19.NewArrivalNotice {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        var urlType: String? = null
        var description: String? = null
        var category: String? = null
        var publicDate: String? = null
        var mallParameter: MallParameter? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 result means the key is not in options; both the name and its value are
                    // skipped, so extra keys in the input are ignored instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for title throws right away; a title key that never
                    // appears is caught later, when the object is built.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // If a key is repeated, each read overwrites the variable, so the last value
                    // wins.
                    url = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    urlType = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    category = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    publicDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicDate", "publicDate", reader)
                }
                6 -> {
                    mallParameter = nullableMallParameterAdapter.fromJson(reader)
                }
            }
        }
        // The object is closed before construction, so any missingProperty error reports a reader
        // position after the object.
        reader.endObject()
        // For {"title":"A"} this throws missingProperty for publicDate; for
        // {"title":"A","publicDate":"x"} it returns an object whose other five fields are null.
        return Contents19.NewArrivalNotice(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url,
                urlType = urlType,
                description = description,
                category = category,
                publicDate = publicDate ?: throw Util.missingProperty("publicDate", "publicDate",
                        reader),
                mallParameter = mallParameter
        )
    }

    override fun toJson(writer: JsonWriter, newArrivalNotice: Contents19.NewArrivalNotice?) {
        // A null value is refused here; callers that need to write null must use the nullSafe()
        // wrapper.
        if (newArrivalNotice == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, newArrivalNotice.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, newArrivalNotice.url)
        writer.name("urlType")
        nullableStringAdapter.toJson(writer, newArrivalNotice.urlType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, newArrivalNotice.description)
        writer.name("category")
        nullableStringAdapter.toJson(writer, newArrivalNotice.category)
        writer.name("publicDate")
        stringAdapter.toJson(writer, newArrivalNotice.publicDate)
        writer.name("mallParameter")
        // Writing a non-null MallParameter nests its whole object under this key.
        nullableMallParameterAdapter.toJson(writer, newArrivalNotice.mallParameter)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents19.NewArrivalNotice)"
}
