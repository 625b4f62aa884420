/*
 * Sends one ping per call and throws on a non-success status, which leaves retrying to the caller.
 */
package com.renbeto.shared.network

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.Serializable

/** The daily ping: POSTs the device id, model, brand and language as JSON to the server's "daily-ping". */
class OkPingService(private val client: HttpClient) {
    /**
     * The property names become the JSON keys of the body.
     */
    @Serializable
    data class Ping(val deviceId: String, val model: String, val brand: String, val lang: String)

    suspend fun sendDailyPing(deviceId: String, model: String, brand: String, lang: String) {
        /**
         * removeSuffix keeps a single slash before the path, whether or not the base URL ends in
         * "/".
         */
        val response = client.post(UpdateService.baseUrl().removeSuffix("/") + "/daily-ping") {
            contentType(ContentType.Application.Json)
            setBody(Ping(deviceId, model, brand, lang))
        }
        // A refused ping counts as not sent, so a later trigger tries again.
        if (!response.status.isSuccess()) error("daily ping refused: ${response.status}")
    }
}
