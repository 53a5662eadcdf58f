/*
 * Converts Contents13.Notice to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads each key into a local by its index in options, then builds the Notice after endObject so
 * required fields are checked against the whole object; toJson writes the seven keys back in that
 * same order. Both directions share the two String adapters resolved in the constructor.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * お知らせ情報（Contents13.Notice）のJSONアダプター
 */
class Contents13_NoticeJsonAdapter(moshi: Moshi) : JsonAdapter<Contents13.Notice>() {

    // message：お知らせメッセージ
    // description：お知らせ詳細内容
    // category：区分
    // publicDate：公開日時
    // crdKaiinNo4F：統合後カード会員番号4F
    // crdKnrNo：統合後カード管理番号
    // secKaiinNo：統合後セキュリティコード
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "description",
        "category",
        "publicDate",
        "crdKaiinNo4F",
        "crdKnrNo",
        "secKaiinNo"
    )

    /**
     * Used for the five fields that must not be null; the last argument only names the field for
     * Moshi's lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * Same type and empty qualifier set as stringAdapter; the fields read through it differ only
     * in that a null result is kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    override fun fromJson(reader: JsonReader): Contents13.Notice {
        reader.beginObject()
        // Null here means the key has not appeared yet; a repeated key overwrites the earlier
        // value.
        var message: String? = null
        var description: String? = null
        var category: String? = null
        var publicDate: String? = null
        var crdKaiinNo4F: String? = null
        var crdKnrNo: String? = null
        var secKaiinNo: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's position in options, 0 for message to 6 for secKaiinNo,
            // or -1 for any other key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null fails here with unexpectedNull rather than
                    // later as missing.
                    message = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("message", "message", reader)
                }
                1 -> {
                    // A null value and an absent key both leave description null, and the same
                    // holds for category below.
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    category = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    publicDate = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("publicDate", "publicDate", reader)
                }
                4 -> {
                    crdKaiinNo4F = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("crdKaiinNo4F", "crdKaiinNo4F", reader)
                }
                5 -> {
                    crdKnrNo = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("crdKnrNo", "crdKnrNo", reader)
                }
                6 -> {
                    secKaiinNo = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("secKaiinNo", "secKaiinNo", reader)
                }
            }
        }

        reader.endObject()
        // An object with every key but secKaiinNo, for example, ends the loop with secKaiinNo
        // still null and throws missingProperty for it.
        return Contents13.Notice(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            description = description,
            category = category,
            publicDate = publicDate ?: throw Util.missingProperty("publicDate", "publicDate", reader),
            crdKaiinNo4F = crdKaiinNo4F ?: throw Util.missingProperty("crdKaiinNo4F", "crdKaiinNo4F", reader),
            crdKnrNo = crdKnrNo ?: throw Util.missingProperty("crdKnrNo", "crdKnrNo", reader),
            secKaiinNo = secKaiinNo ?: throw Util.missingProperty("secKaiinNo", "secKaiinNo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Contents13.Notice?) {
        // Null notices are rejected; writing null needs this adapter wrapped with nullSafe().
        val data = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, data.message)
        writer.name("description")
        nullableStringAdapter.toJson(writer, data.description)
        writer.name("category")
        nullableStringAdapter.toJson(writer, data.category)
        writer.name("publicDate")
        stringAdapter.toJson(writer, data.publicDate)
        writer.name("crdKaiinNo4F")
        stringAdapter.toJson(writer, data.crdKaiinNo4F)
        writer.name("crdKnrNo")
        stringAdapter.toJson(writer, data.crdKnrNo)
        writer.name("secKaiinNo")
        stringAdapter.toJson(writer, data.secKaiinNo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Contents13.Notice)"
    }

}
