package com.renbeto.shared.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.sites.UpdateInfo

/**
 * 应用更新服务
 * 检查远程版本信息
 */
class UpdateService(private val client: HttpClient) {

    /**
     * The JSON key is "version"; it is exposed here as latestVersion.
     */
    @Serializable
    data class UpdateInfoDto(
        @SerialName("version")
        val latestVersion: String,
        val url: String
    )

    suspend fun fetchLatestInfo(): UpdateInfo {
        val base = baseUrl()
        // 基地址已以 "/" 结尾时不再补斜杠
        val url = if (base.endsWith("/")) "${base}latest-android.json" else "$base/latest-android.json"
        /**
         * Both DTO fields are required, so decoding fails if the response lacks "version" or
         * "url".
         */
        val response: UpdateInfoDto = client.get(url).body()
        return UpdateInfo(
            latestVersion = response.latestVersion,
            url = response.url
        )
    }

    companion object {
        /**
         * The update and ping server, from the system property "update.base" (runs and tests point
         * it at a local server); the placeholder otherwise.
         */
        fun baseUrl(): String = System.getProperty("update.base") ?: "https://update.example/"
    }
}
