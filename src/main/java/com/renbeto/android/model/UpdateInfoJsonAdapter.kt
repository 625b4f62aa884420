/*
 * Reads and writes UpdateInfo as a JSON object with two required, non-null string keys,
 * "latestVersion" and "url", and one String adapter from Moshi handles both. Neither property has
 * a default, so this adapter keeps no mask and no constructor cache, unlike the AiSite adapters.
 */
package com.renbeto.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latestVersion", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "latestVersion")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateInfo)"

  override fun fromJson(reader: JsonReader): UpdateInfo {
    var latestVersion: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails here at once, while a key that never appears is
        // caught only after endObject, by missingProperty.
        0 -> latestVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "latestVersion", "latestVersion", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys are accepted and the last value wins, so only a key that never appeared can
    // reach these throws.
    return UpdateInfo(
        latestVersion = latestVersion ?: throw Util.missingProperty("latestVersion",
            "latestVersion", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latestVersion")
    stringAdapter.toJson(writer, value.latestVersion)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
