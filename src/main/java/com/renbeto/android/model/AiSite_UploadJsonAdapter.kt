/*
 * Converts AiSite.Upload to and from a JSON object whose "commonConfig", "image" and "file" keys
 * each hold an UploadConfig, and one nullable adapter from Moshi decodes and encodes all three.
 * fromJson tracks the keys it sees in a bit mask. It then chooses between the plain constructor
 * and a cached constructor that takes the mask and fills in defaults for absent keys. toJson
 * writes all three keys in fixed order.
 */
package com.renbeto.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AiSite_UploadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AiSite.Upload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("commonConfig", "image", "file")

  private val nullableUploadConfigAdapter: JsonAdapter<AiSite.UploadConfig?> =
      moshi.adapter(AiSite.UploadConfig::class.java, emptySet(), "commonConfig")

  @Volatile
  private var constructorRef: Constructor<AiSite.Upload>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AiSite.Upload)"

  override fun fromJson(reader: JsonReader): AiSite.Upload {
    var commonConfig: AiSite.UploadConfig? = null
    var image: AiSite.UploadConfig? = null
    var file: AiSite.UploadConfig? = null
    // Bits 0, 1 and 2 are cleared for commonConfig, image and file. A repeated key overwrites the
    // earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          commonConfig = nullableUploadConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          image = nullableUploadConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          file = nullableUploadConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has exactly the three low bits cleared. Example: JSON with only "image" gives
    // 0xfffffffd, so the reflective path runs and commonConfig and file take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AiSite.Upload(
        commonConfig = commonConfig,
        image = image,
        file = file
      )
    }
    // This constructor takes the three configs, then the int mask, then a trailing marker argument
    // that is passed as null. The lookup result is stored in constructorRef, so later reads with
    // missing keys reuse it.
    val localConstructor: Constructor<AiSite.Upload> = this.constructorRef ?:
        AiSite.Upload::class.java.getDeclaredConstructor(AiSite.UploadConfig::class.java,
        AiSite.UploadConfig::class.java, AiSite.UploadConfig::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      commonConfig,
      image,
      file,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: AiSite.Upload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commonConfig")
    nullableUploadConfigAdapter.toJson(writer, value.commonConfig)
    writer.name("image")
    nullableUploadConfigAdapter.toJson(writer, value.image)
    writer.name("file")
    nullableUploadConfigAdapter.toJson(writer, value.file)
    writer.endObject()
  }
}
