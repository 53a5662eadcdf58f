/*
 * Converts a Contents20.Category to and from a JSON object with Moshi. fromJson matches keys to
 * indices in options, hands each value to the adapter for its type, and builds the Category only
 * after the object ends. At that point the three required strings are checked for presence.
 * menuList is decoded as a list of MenuItem, so each element goes through the MenuItem adapter
 * from the same Moshi instance. toJson writes the eight keys in the same order as options.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Contents20_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Contents20.Category>() {

    /**
     * selectName returns the position of a matched name in this list, and that position picks the
     * when branch, so the two must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "categoryType",
            "categoryName",
            "secCertificationFlag",
            "gamenId",
            "mallParameter",
            "linkURL",
            "nativePageId",
            "menuList")
    /**
     * Used for categoryType, categoryName and secCertificationFlag, whose nulls are rejected in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "categoryType")
    /**
     * Shared by gamenId, linkURL and nativePageId, which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gamenId")
    private val nullableMallParameterAdapter: JsonAdapter<MallParameter?> = moshi.adapter(MallParameter::class.java, emptySet(), "mallParameter")
    /**
     * Types.newParameterizedType describes List<MenuItem>, so Moshi decodes each element as a
     * MenuItem rather than as an untyped map.
     */
    private val nullableListOfMenuItemAdapter: JsonAdapter<List<Contents20.MenuItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Contents20.MenuItem::class.java), emptySet(), "menuList")

    override fun fromJson(reader: JsonReader): Contents20.Category {
        reader.beginObject()
        var categoryType: String? = null
        var categoryName: String? = null
        var secCertificationFlag: String? = null
        var gamenId: String? = null
        var mallParameter: MallParameter? = null
        var linkURL: String? = null
        var nativePageId: String? = null
        var menuList: List<Contents20.MenuItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has its name and value skipped, so extra fields in the input
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws unexpectedNull at once; a key that never appears is
                    // caught only at construction.
                    categoryType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryType", "categoryType", reader)
                }
                1 -> {
                    categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName", "categoryName", reader)
                }
                2 -> {
                    secCertificationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secCertificationFlag", "secCertificationFlag", reader)
                }
                3 -> {
                    gamenId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    mallParameter = nullableMallParameterAdapter.fromJson(reader)
                }
                5 -> {
                    linkURL = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    nativePageId = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // A missing key or a JSON null leaves menuList null, while [] gives an empty
                    // list, so callers see these two cases differently.
                    menuList = nullableListOfMenuItemAdapter.fromJson(reader)
                }
            }
        }
        // The object must be closed before construction; skipping this would leave the reader
        // inside the object for the caller.
        reader.endObject()
        // For {"categoryType":"A","categoryName":"B"} this throws missingProperty for
        // secCertificationFlag; once all three keys are present, the five nullable fields default
        // to null.
        return Contents20.Category(
                categoryType = categoryType ?: throw Util.missingProperty("categoryType",
                        "categoryType", reader),
                categoryName = categoryName ?: throw Util.missingProperty("categoryName",
                        "categoryName", reader),
                secCertificationFlag = secCertificationFlag ?: throw Util.missingProperty(
                        "secCertificationFlag", "secCertificationFlag", reader),
                gamenId = gamenId,
                mallParameter = mallParameter,
                linkURL = linkURL,
                nativePageId = nativePageId,
                menuList = menuList
        )
    }

    override fun toJson(writer: JsonWriter, category: Contents20.Category?) {
        // A null category is refused; writing null needs the nullSafe() wrapper.
        if (category == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, including the nullable ones, whatever
        // their value.
        writer.beginObject()
        writer.name("categoryType")
        stringAdapter.toJson(writer, category.categoryType)
        writer.name("categoryName")
        stringAdapter.toJson(writer, category.categoryName)
        writer.name("secCertificationFlag")
        stringAdapter.toJson(writer, category.secCertificationFlag)
        writer.name("gamenId")
        nullableStringAdapter.toJson(writer, category.gamenId)
        writer.name("mallParameter")
        nullableMallParameterAdapter.toJson(writer, category.mallParameter)
        writer.name("linkURL")
        nullableStringAdapter.toJson(writer, category.linkURL)
        writer.name("nativePageId")
        nullableStringAdapter.toJson(writer, category.nativePageId)
        writer.name("menuList")
        // Each menu item is written as a nested object through the list adapter.
        nullableListOfMenuItemAdapter.toJson(writer, category.menuList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contents20.Category)"
}
