/*
 * Converts between JSON objects and MeasurementResultResponse.Result values using Moshi. Four
 * string fields and a list of MeasurementInfo entries are all required. The list is handled by a
 * List adapter that Moshi builds from the MeasurementInfo adapter, so each element passes through
 * the same reading and writing rules as a single MeasurementInfo.
 */
package jp.fenroro.model.entity.intermediate_server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MeasurementResultResponse_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeasurementResultResponse.Result>() {
    /**
     * The index of each name here selects the branch in fromJson. For example, "measurementInfo"
     * is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appVersion",
        "deviceId",
        "loginAccount",
        "cardInfo",
        "measurementInfo",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appVersion",
    )

    /**
     * A parameterized List type is built because the element type would otherwise be lost to
     * erasure. Moshi then resolves MeasurementInfo elements through their own adapter.
     */
    private val listOfMeasurementInfoAdapter:
        JsonAdapter<List<MeasurementResultResponse.MeasurementInfo>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MeasurementResultResponse.MeasurementInfo::class.java,
        ),
        emptySet(),
        "measurementInfo",
    )

    /**
     * Any order of keys is accepted, and unknown keys are skipped. An explicit null throws at
     * once. A missing key throws after endObject. An empty JSON array is accepted and yields an
     * empty list.
     */
    override fun fromJson(reader: JsonReader): MeasurementResultResponse.Result {
        reader.beginObject()
        var appVersion: String? = null
        var deviceId: String? = null
        var loginAccount: String? = null
        var cardInfo: String? = null
        var measurementInfo: List<MeasurementResultResponse.MeasurementInfo>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appVersion = stringAdapter.fromJson(reader)
                    if (appVersion == null) {
                        throw Util.unexpectedNull("appVersion", "appVersion", reader)
                    }
                }
                1 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "deviceId", reader)
                    }
                }
                2 -> {
                    loginAccount = stringAdapter.fromJson(reader)
                    if (loginAccount == null) {
                        throw Util.unexpectedNull("loginAccount", "loginAccount", reader)
                    }
                }
                3 -> {
                    cardInfo = stringAdapter.fromJson(reader)
                    if (cardInfo == null) {
                        throw Util.unexpectedNull("cardInfo", "cardInfo", reader)
                    }
                }
                4 -> {
                    // Any element that breaks MeasurementInfo's rules makes this call throw, which
                    // aborts the whole Result.
                    measurementInfo = listOfMeasurementInfoAdapter.fromJson(reader)
                    if (measurementInfo == null) {
                        throw Util.unexpectedNull("measurementInfo", "measurementInfo", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so the first missing key in this list is the one
        // reported.
        return MeasurementResultResponse.Result(
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            loginAccount = loginAccount ?: throw Util.missingProperty("loginAccount", "loginAccount", reader),
            cardInfo = cardInfo ?: throw Util.missingProperty("cardInfo", "cardInfo", reader),
            measurementInfo = measurementInfo ?: throw Util.missingProperty("measurementInfo", "measurementInfo", reader),
        )
    }

    /**
     * Writes the five keys in a fixed order, with the list serialized element by element. A null
     * value throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MeasurementResultResponse.Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("loginAccount")
        stringAdapter.toJson(writer, value.loginAccount)
        writer.name("cardInfo")
        stringAdapter.toJson(writer, value.cardInfo)
        writer.name("measurementInfo")
        listOfMeasurementInfoAdapter.toJson(writer, value.measurementInfo)
        writer.endObject()
    }

    /**
     * 47 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MeasurementResultResponse.Result").append(')')
    }
}
