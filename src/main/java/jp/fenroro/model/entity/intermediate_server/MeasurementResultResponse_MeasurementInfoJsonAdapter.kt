/*
 * Converts between JSON objects and MeasurementResultResponse.MeasurementInfo values using Moshi.
 * Reading matches each key against a fixed name table and sends its value to an Int or String
 * adapter obtained from the Moshi instance when the adapter is built. The values collect in local
 * variables until the object closes. Six fields must be present and non-null, and four may be
 * absent or null. Writing emits all ten keys in the table's order.
 */
package jp.fenroro.model.entity.intermediate_server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Takes the Moshi instance only to look up the Int and String adapters once, at construction, so
 * each call to fromJson or toJson reuses them.
 */
class MeasurementResultResponse_MeasurementInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeasurementResultResponse.MeasurementInfo>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order. For example, "os" is index 7. Reordering or inserting a name here without
     * changing those branch numbers would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "measurementNumber",
        "measurementScreenId",
        "measurementScreen",
        "measurementProcessing",
        "measurementTime",
        "measurementProgressTime",
        "sessionId",
        "os",
        "measurementProcessingNumber",
        "extraParam3",
    )

    /**
     * Serves the measurementNumber key, the only integer field. The primitive int class is
     * requested, so the value is read and written as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "measurementNumber",
    )

    /**
     * Serves the five required string fields. A null from it is rejected by fromJson, not here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "measurementScreenId",
    )

    /**
     * Requests the same String type as stringAdapter. The difference lies only in fromJson, which
     * keeps a null from this adapter instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sessionId",
    )

    /**
     * Reads one JSON object. Keys may come in any order. If a key repeats, its last value wins. An
     * explicit null for a required key throws at once through unexpectedNull. A required key that
     * never appears throws through missingProperty only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): MeasurementResultResponse.MeasurementInfo {
        reader.beginObject()
        var measurementNumber: Int? = null
        var measurementScreenId: String? = null
        var measurementScreen: String? = null
        var measurementProcessing: String? = null
        var measurementTime: String? = null
        var measurementProgressTime: String? = null
        var sessionId: String? = null
        var os: String? = null
        var measurementProcessingNumber: String? = null
        var extraParam3: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is not consumed by selectName, so its name and then its value
                    // must both be skipped before the next hasNext. For example, an input of
                    // {"extra":1} passes through here and leaves every field unset.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    measurementNumber = intAdapter.fromJson(reader)
                    if (measurementNumber == null) {
                        throw Util.unexpectedNull("measurementNumber", "measurementNumber", reader)
                    }
                }
                1 -> {
                    measurementScreenId = stringAdapter.fromJson(reader)
                    if (measurementScreenId == null) {
                        throw Util.unexpectedNull("measurementScreenId", "measurementScreenId", reader)
                    }
                }
                2 -> {
                    measurementScreen = stringAdapter.fromJson(reader)
                    if (measurementScreen == null) {
                        throw Util.unexpectedNull("measurementScreen", "measurementScreen", reader)
                    }
                }
                3 -> {
                    measurementProcessing = stringAdapter.fromJson(reader)
                    if (measurementProcessing == null) {
                        throw Util.unexpectedNull("measurementProcessing", "measurementProcessing", reader)
                    }
                }
                4 -> {
                    measurementTime = stringAdapter.fromJson(reader)
                    if (measurementTime == null) {
                        throw Util.unexpectedNull("measurementTime", "measurementTime", reader)
                    }
                }
                5 -> {
                    measurementProgressTime = stringAdapter.fromJson(reader)
                    if (measurementProgressTime == null) {
                        throw Util.unexpectedNull(
                            "measurementProgressTime",
                            "measurementProgressTime",
                            reader,
                        )
                    }
                }
                // For the four optional fields, an absent key and a JSON null both leave the field
                // null.
                6 -> sessionId = nullableStringAdapter.fromJson(reader)
                7 -> os = nullableStringAdapter.fromJson(reader)
                8 -> measurementProcessingNumber = nullableStringAdapter.fromJson(reader)
                9 -> extraParam3 = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The Elvis checks run in this order, so when several required keys are missing, the error
        // names the first one listed here, measurementNumber.
        return MeasurementResultResponse.MeasurementInfo(
            measurementNumber = measurementNumber ?: throw Util.missingProperty("measurementNumber", "measurementNumber", reader),
            measurementScreenId = measurementScreenId ?: throw Util.missingProperty("measurementScreenId", "measurementScreenId", reader),
            measurementScreen = measurementScreen ?: throw Util.missingProperty("measurementScreen", "measurementScreen", reader),
            measurementProcessing = measurementProcessing ?: throw Util.missingProperty("measurementProcessing", "measurementProcessing", reader),
            measurementTime = measurementTime ?: throw Util.missingProperty("measurementTime", "measurementTime", reader),
            measurementProgressTime = measurementProgressTime ?: throw Util.missingProperty("measurementProgressTime", "measurementProgressTime", reader),
            sessionId = sessionId,
            os = os,
            measurementProcessingNumber = measurementProcessingNumber,
            extraParam3 = extraParam3,
        )
    }

    /**
     * Writes every key, including the optional ones when they are null. Those nulls are passed to
     * nullableStringAdapter, so whether they appear in the output is left to that adapter and the
     * writer. A null value throws a NullPointerException; callers that need null handling must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MeasurementResultResponse.MeasurementInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("measurementNumber")
        intAdapter.toJson(writer, value.measurementNumber)
        writer.name("measurementScreenId")
        stringAdapter.toJson(writer, value.measurementScreenId)
        writer.name("measurementScreen")
        stringAdapter.toJson(writer, value.measurementScreen)
        writer.name("measurementProcessing")
        stringAdapter.toJson(writer, value.measurementProcessing)
        writer.name("measurementTime")
        stringAdapter.toJson(writer, value.measurementTime)
        writer.name("measurementProgressTime")
        stringAdapter.toJson(writer, value.measurementProgressTime)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("os")
        nullableStringAdapter.toJson(writer, value.os)
        writer.name("measurementProcessingNumber")
        nullableStringAdapter.toJson(writer, value.measurementProcessingNumber)
        writer.name("extraParam3")
        nullableStringAdapter.toJson(writer, value.extraParam3)
        writer.endObject()
    }

    /**
     * The 52 passed to buildString only sets the builder's starting capacity, and the builder
     * grows to fit the text.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MeasurementResultResponse.MeasurementInfo").append(')')
    }
}
