package httpclient

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

/** A Ktor client on the OkHttp engine. */
fun createOkHttpClient(block: HttpClientConfig<OkHttpConfig>.() -> Unit): HttpClient = HttpClient(OkHttp, block)
