/*
 * Reads and writes AiSite as a JSON object with Moshi. fromJson walks the object's names, decodes
 * each value through the string, boolean or Abilities adapter, and clears a mask bit for each
 * field that has a default once that field is seen. It then calls the primary constructor when
 * every defaulted field was supplied, or the reflective defaults constructor otherwise. toJson
 * writes all five fields in a fixed order.
 */
package com.renbeto.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiSiteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiSite>() {
  /**
   * The order of names here sets the indices that selectName returns in fromJson; names not listed
   * yield -1, and both the name and its value are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "url",
      "desktopMode", "abilities")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "desktopMode")

  private val abilitiesAdapter: JsonAdapter<AiSite.Abilities> =
      moshi.adapter(AiSite.Abilities::class.java, emptySet(), "abilities")

  /**
   * The reflective defaults constructor, looked up on first need and then reused.
   */
  @Volatile
  private var constructorRef: Constructor<AiSite>? = null

  override fun fromJson(reader: JsonReader): AiSite? {
    var key: String? = null
    var name: String? = null
    var url: String? = null
    var desktopMode: Boolean? = false
    var abilities: AiSite.Abilities? = null
    // All bits set means every parameter still needs its default; bit 3 is desktopMode and bit 4
    // is abilities, matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        3 -> {
          // An explicit JSON null for this non-null field throws instead of falling back to the
          // default.
          desktopMode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desktopMode",
              "desktopMode", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          abilities = abilitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abilities",
              "abilities", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is the mask with bits 3 and 4 cleared, meaning both desktopMode and abilities
    // were present, so the primary constructor can be called and abilities is known to be
    // non-null.
    return if (mask0 == 0xffffffe7.toInt()) {
      AiSite(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        desktopMode = desktopMode ?: throw Util.missingProperty("desktopMode", "desktopMode",
            reader),
        abilities = abilities!!
      )
    } else {
      // Otherwise the defaults constructor receives the mask and fills each field whose bit is
      // still set; e.g. JSON with only key, name and url passes -1 and gets desktopMode false and
      // an empty Abilities.
      val localConstructor = this.constructorRef ?:
          AiSite::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, AiSite.Abilities::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        key ?: throw Util.missingProperty("key", "key", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        url ?: throw Util.missingProperty("url", "url", reader),
        desktopMode,
        abilities,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AiSite?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("desktopMode")
    booleanAdapter.toJson(writer, value_.desktopMode)
    writer.name("abilities")
    abilitiesAdapter.toJson(writer, value_.abilities)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AiSite)"
}
