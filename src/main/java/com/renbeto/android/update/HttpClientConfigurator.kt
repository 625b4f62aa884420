/*
 * Configures the Ktor client behind UpdateService to reuse UpdateManager's OkHttpClient as its
 * engine and to decode JSON while ignoring unknown keys.
 */
package com.renbeto.android.update

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class HttpClientConfigurator(
    private val manager: UpdateManager,
) : (HttpClientConfig<OkHttpConfig>) -> Unit {
    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        config.engine {
            preconfigured = manager.httpClient
        }
        config.install(ContentNegotiation) {
            // Registering for ContentType.Any makes the JSON converter handle responses whatever
            // Content-Type the server sends.
            json(
                Json {
                    ignoreUnknownKeys = true
                },
                ContentType.Any,
            )
        }
    }
}
