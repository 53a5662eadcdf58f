/*
 * Converts ShopStoreEntity to and from a JSON object with the keys code and stores, and hands each
 * store element to the adapter Moshi supplies for List<Store>. Both properties are required: an
 * explicit null fails at its key, a missing key fails after the object closes, and unknown keys
 * are skipped.
 */
package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopStoreEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopStoreEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code", "stores")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * Built from a parameterized List<Store> type, so Moshi supplies a list adapter that decodes
   * each element as a Store.
   */
  private val listOfStoreAdapter: JsonAdapter<List<Store>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Store::class.java), emptySet(), "stores")

  override fun fromJson(reader: JsonReader): ShopStoreEntity {
    var code: Int? = null
    var stores: List<Store>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> stores = listOfStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stores",
            "stores", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only after the whole object is consumed, and the last occurrence
    // of a duplicated key wins.
    reader.endObject()
    return ShopStoreEntity(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        stores = stores ?: throw Util.missingProperty("stores", "stores", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopStoreEntity?) {
    // A null entity is refused; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("stores")
    listOfStoreAdapter.toJson(writer, value.stores)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ShopStoreEntity")
        .append(')') }
}
