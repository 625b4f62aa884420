/*
 * Reads and writes AiSite.Abilities, whose only field is the optional upload object, with Moshi.
 * fromJson clears bit 0 of the mask when upload appears, even as JSON null, and then uses the
 * primary constructor; otherwise the reflective defaults constructor supplies the default. toJson
 * always writes the upload name and emits null when upload is absent.
 */
package com.renbeto.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiSite_AbilitiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiSite.Abilities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upload")

  private val nullableUploadAdapter: JsonAdapter<AiSite.Upload?> =
      moshi.adapter(AiSite.Upload::class.java, emptySet(), "upload")

  @Volatile
  private var constructorRef: Constructor<AiSite.Abilities>? = null

  override fun fromJson(reader: JsonReader): AiSite.Abilities? {
    var upload: AiSite.Upload? = null
    // Bit 0 tracks upload; -1 means the field has not been seen, so its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          upload = nullableUploadAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means upload was present in the JSON; e.g. {} keeps -1 and goes to the defaults
    // constructor.
    return if (mask0 == 0xfffffffe.toInt()) {
      AiSite.Abilities(
        upload = upload
      )
    } else {
      val localConstructor = this.constructorRef ?:
          AiSite.Abilities::class.java.getDeclaredConstructor(AiSite.Upload::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        upload,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AiSite.Abilities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upload")
    nullableUploadAdapter.toJson(writer, value_.upload)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AiSite.Abilities)"
}
