/*
 * Converts AiSite.UploadConfig to and from a JSON object with "method" and "selectors" keys, and
 * each value goes through a nullable adapter from Moshi. fromJson records the keys it sees in a
 * bit mask. If both keys appeared, it calls the plain constructor; otherwise it calls a
 * reflectively found constructor that takes the mask, so absent keys keep their Kotlin defaults.
 * toJson writes both keys in fixed order.
 */
package com.renbeto.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AiSite_UploadConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AiSite.UploadConfig>() {
  /**
   * The indices here are what selectName returns, and they must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method", "selectors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "method")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "selectors")

  @Volatile
  private var constructorRef: Constructor<AiSite.UploadConfig>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AiSite.UploadConfig)"

  override fun fromJson(reader: JsonReader): AiSite.UploadConfig {
    var method: String? = null
    var selectors: List<String>? = null
    // Bit 0 tracks "method" and bit 1 tracks "selectors", and a bit that is still set means that
    // parameter takes its default. A key given as JSON null still clears its bit, so null is
    // passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          method = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          selectors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when only "method" is present, mask0 is 0xfffffffe and fails this test, so the
    // cached constructor path runs with bit 1 still set.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AiSite.UploadConfig(
        method = method,
        selectors = selectors
      )
    }
    val localConstructor: Constructor<AiSite.UploadConfig> = this.constructorRef ?:
        AiSite.UploadConfig::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      method,
      selectors,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: AiSite.UploadConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    nullableStringAdapter.toJson(writer, value.method)
    writer.name("selectors")
    nullableListOfStringAdapter.toJson(writer, value.selectors)
    writer.endObject()
  }
}
