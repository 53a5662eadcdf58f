/*
 * Converts between JSON objects and Shop values for Moshi. fromJson matches each key against a
 * fixed name table, stores the value in a local slot, then builds a Shop. toJson writes every
 * property back under the same snake_case keys. Non-null properties fail on an explicit JSON null
 * and on a missing key, while nullable ones accept both. Three keys (point, entry_flag,
 * entry_remain_days) are tracked in a bit mask, so that when any is absent Shop is built through
 * Kotlin's default-argument constructor, which is found by reflection and then cached.
 */
package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Shop>() {

  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson switch
   * on that index, so reordering the list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shop_id", "name", "name_kana",
      "category", "point", "banner_url", "copy", "introduce", "point_condition", "point_term",
      "entry_flag", "entry_datetime", "entry_expire_date", "entry_remain_days")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "shopId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shopName")

  /**
   * The non-null String adapter serves every required String property, and this one covers the
   * String properties that may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shopKana")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "entryFlag")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entryRemainDays")

  @Volatile
  private var constructorRef: Constructor<Shop>? = null

  override fun fromJson(reader: JsonReader): Shop {
    var shopId: Int? = null
    var shopName: String? = null
    var shopKana: String? = null
    var category: String? = null
    var point: String? = null
    var bannerUrl: String? = null
    var catchCopy: String? = null
    var introduce: String? = null
    var pointCondition: String? = null
    var pointTerm: String? = null
    // Starts as false rather than null, so the value is non-null even when the key never appears;
    // the mask decides whether this value or Shop's default is used.
    var entryFlag: Boolean? = false
    var entryDatetime: String? = null
    var entryExpireDate: String? = null
    var entryRemainDays: Int? = null
    // All bits start set, and each of the three defaultable keys clears its own bit when read: bit
    // 4 (0x10) for point, bit 10 (0x400) for entry_flag and bit 13 (0x2000) for entry_remain_days.
    var mask0 = -1
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key simply overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shopId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shop_id",
              reader)
        }
        1 -> {
          shopName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopName",
              "name", reader)
        }
        2 -> {
          shopKana = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        4 -> {
          point = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point",
              reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          bannerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerUrl",
              "banner_url", reader)
        }
        6 -> {
          catchCopy = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          introduce = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          pointCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "pointCondition", "point_condition", reader)
        }
        9 -> {
          pointTerm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointTerm",
              "point_term", reader)
        }
        10 -> {
          entryFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryFlag",
              "entry_flag", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          entryDatetime = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          entryExpireDate = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          // Unlike the other two masked keys, an explicit null is accepted here and still clears
          // the bit, so the null is kept instead of the default.
          entryRemainDays = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffdbef equals -1 with exactly those three bits cleared, so this branch runs only when
    // point, entry_flag and entry_remain_days were all present, and the plain constructor can be
    // called.
    if (mask0 == 0xffffdbef.toInt()) {
      return Shop(
          shopId = shopId ?: throw Util.missingProperty("shopId", "shop_id", reader),
          shopName = shopName ?: throw Util.missingProperty("shopName", "name", reader),
          shopKana = shopKana,
          category = category ?: throw Util.missingProperty("category", "category", reader),
          point = point as String,
          bannerUrl = bannerUrl ?: throw Util.missingProperty("bannerUrl", "banner_url", reader),
          catchCopy = catchCopy,
          introduce = introduce,
          pointCondition = pointCondition ?: throw Util.missingProperty("pointCondition",
              "point_condition", reader),
          pointTerm = pointTerm ?: throw Util.missingProperty("pointTerm", "point_term", reader),
          entryFlag = entryFlag as Boolean,
          entryDatetime = entryDatetime,
          _entryExpireDate = entryExpireDate,
          entryRemainDays = entryRemainDays
      )
    } else {
      // For example, JSON without point and entry_remain_days leaves mask0 = 0xfffffbff. Bits 4
      // and 13 stay set, which tells the default-argument constructor to use Shop's own defaults
      // for those two parameters instead of the nulls passed in.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // This parameter list must match Shop's constructor in order and type, followed by the Int
        // mask and the marker type. entryRemainDays uses the boxed Integer because it is nullable.
        localConstructor = Shop::class.java.getDeclaredConstructor(Int::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Required properties are still checked before the call, and the final null fills the marker
      // slot.
      return localConstructor.newInstance(
          shopId ?: throw Util.missingProperty("shopId", "shop_id", reader),
          shopName ?: throw Util.missingProperty("shopName", "name", reader),
          shopKana,
          category ?: throw Util.missingProperty("category", "category", reader),
          point,
          bannerUrl ?: throw Util.missingProperty("bannerUrl", "banner_url", reader),
          catchCopy,
          introduce,
          pointCondition ?: throw Util.missingProperty("pointCondition", "point_condition", reader),
          pointTerm ?: throw Util.missingProperty("pointTerm", "point_term", reader),
          entryFlag,
          entryDatetime,
          entryExpireDate,
          entryRemainDays,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Shop?) {
    if (value == null) {
      // A null Shop is refused; callers that need null output wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen keys are written in this fixed order, using the same names that fromJson reads.
    writer.beginObject()
    writer.name("shop_id")
    intAdapter.toJson(writer, value.shopId)
    writer.name("name")
    stringAdapter.toJson(writer, value.shopName)
    writer.name("name_kana")
    nullableStringAdapter.toJson(writer, value.shopKana)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("point")
    stringAdapter.toJson(writer, value.point)
    writer.name("banner_url")
    stringAdapter.toJson(writer, value.bannerUrl)
    writer.name("copy")
    nullableStringAdapter.toJson(writer, value.catchCopy)
    writer.name("introduce")
    nullableStringAdapter.toJson(writer, value.introduce)
    writer.name("point_condition")
    stringAdapter.toJson(writer, value.pointCondition)
    writer.name("point_term")
    stringAdapter.toJson(writer, value.pointTerm)
    writer.name("entry_flag")
    booleanAdapter.toJson(writer, value.entryFlag)
    writer.name("entry_datetime")
    nullableStringAdapter.toJson(writer, value.entryDatetime)
    writer.name("entry_expire_date")
    nullableStringAdapter.toJson(writer, value._entryExpireDate)
    writer.name("entry_remain_days")
    nullableIntAdapter.toJson(writer, value.entryRemainDays)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name for debugging and error output.
   */
  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter(").append("Shop").append(')') }
}
