/*
 * Converts ZennerexGetTokenApiRequest to and from a JSON object with the keys cursno, crdMemNo4f
 * and pointMemNo, reading and writing every value through one Moshi String adapter. Reading
 * matches each key against a prebuilt options table, skips keys it does not know and keeps the
 * last value seen for each key. It builds the object only once all three keys are present. Writing
 * always emits the three keys in that fixed order.
 */
package jp.fenroro.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ## ZennerexGetTokenApiRequest
 * ZennerexGetTokenApiRequest の JSON アダプター
 */
class ZennerexGetTokenApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZennerexGetTokenApiRequest>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is cursno, 1 is crdMemNo4f
     * and 2 is pointMemNo.
     */
    private val options =
        JsonReader.Options.of("cursno", "crdMemNo4f", "pointMemNo")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cursno")

    override fun toString(): String =
        "GeneratedJsonAdapter(ZennerexGetTokenApiRequest)"

    override fun fromJson(reader: JsonReader): ZennerexGetTokenApiRequest {
        var cursno: String?
        var crdMemNo4f: String?
        var pointMemNo: String?
        cursno = null
        crdMemNo4f = null
        pointMemNo = null
        reader.beginObject()
        // selectName returns the option index, or -1 for a name not in options, and a repeated key
        // overwrites the earlier value. For example, {"cursno":"a","x":1,"cursno":"b"} gives
        // cursno "b" and skips x.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cursno = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, while a key that never
                    // appears is caught after endObject with missingProperty.
                    if (cursno == null) {
                        throw Util.unexpectedNull("cursno", "cursno", reader)
                    }
                }
                1 -> {
                    crdMemNo4f = stringAdapter.fromJson(reader)
                    if (crdMemNo4f == null) {
                        throw Util.unexpectedNull("crdMemNo4f", "crdMemNo4f", reader)
                    }
                }
                2 -> {
                    pointMemNo = stringAdapter.fromJson(reader)
                    if (pointMemNo == null) {
                        throw Util.unexpectedNull("pointMemNo", "pointMemNo", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is null only when the key never appeared, because an explicit null has already
        // thrown inside the loop.
        if (cursno == null) {
            throw Util.missingProperty("cursno", "cursno", reader)
        }
        if (crdMemNo4f == null) {
            throw Util.missingProperty("crdMemNo4f", "crdMemNo4f", reader)
        }
        if (pointMemNo == null) {
            throw Util.missingProperty("pointMemNo", "pointMemNo", reader)
        }
        return ZennerexGetTokenApiRequest(
            cursno = cursno,
            crdMemNo4f = crdMemNo4f,
            pointMemNo = pointMemNo
        )
    }

    override fun toJson(writer: JsonWriter, value: ZennerexGetTokenApiRequest?) {
        // A null value is rejected here, so a caller that must write null has to wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cursno")
        stringAdapter.toJson(writer, value.cursno)
        writer.name("crdMemNo4f")
        stringAdapter.toJson(writer, value.crdMemNo4f)
        writer.name("pointMemNo")
        stringAdapter.toJson(writer, value.pointMemNo)
        writer.endObject()
    }
}
