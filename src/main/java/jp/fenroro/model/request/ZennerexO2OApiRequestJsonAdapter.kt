/*
 * Converts ZennerexO2OApiRequest to and from a JSON object that holds one token string, using a
 * Moshi String adapter for the value. Reading skips every other key and throws unless token is
 * present and non-null. Writing emits only the token key.
 */
package jp.fenroro.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ## ZennerexO2OApiRequest
 * ZennerexO2OApiRequest の JSON アダプター
 */
class ZennerexO2OApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZennerexO2OApiRequest>() {

    private val options =
        JsonReader.Options.of("token")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")

    override fun toString(): String =
        "GeneratedJsonAdapter(ZennerexO2OApiRequest)"

    override fun fromJson(reader: JsonReader): ZennerexO2OApiRequest {
        var token: String?

        token = null
        reader.beginObject()
        // Only token, at option index 0, is kept. selectName gives -1 for any other name, and that
        // name and its value are both skipped; if token repeats, the last value wins.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Fails when no token key was read at all, since an explicit null has already thrown
        // inside the loop.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        return ZennerexO2OApiRequest(
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value: ZennerexO2OApiRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
