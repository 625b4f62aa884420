package com.renbeto.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Update information: the latest available version and its URL.
 */
@JsonClass(generateAdapter = true)
public data class UpdateInfo(
    @Json(name = "latestVersion") val latestVersion: String,
    @Json(name = "url") val url: String,
)
