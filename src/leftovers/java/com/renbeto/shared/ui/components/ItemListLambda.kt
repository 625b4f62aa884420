/*
 * Serves two unrelated jobs chosen by kind. Kind 0 fills a lazy list with one ItemRowContent row
 * per element, and any other kind reads from a byte channel into the given buffer and stores the
 * count in owner's IntRef. Every field is Any? and is cast per kind, so a field set up for the
 * wrong kind fails with ClassCastException.
 */
package com.renbeto.shared.ui.components

import io.ktor.client.plugins.r0_2
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class ItemListLambda(val owner: Any?, val argument: Any?, val scope: Any?, val callback: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(content: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyListScope = content as androidx.compose.foundation.lazy.g_2
                val items = owner as List<*>
                // The key is null, and ItemAccessLambda supplies the content type. argument, scope
                // and callback become ItemRowContent's three lambdas.
                lazyListScope.i(
                    items.size,
                    null,
                    ItemAccessLambda(items),
                    androidx.compose.runtime.internal.d_2(
                        -1091073711,
                        true,
                        ItemRowContent(
                            items,
                            argument as (Any?) -> Any?,
                            scope as (Any?) -> Any?,
                            callback as (Any?) -> Any?,
                        ),
                    ),
                )
            }
            else -> {
                val channel: ReadableByteChannel = argument as E2.k_2
                val context = callback as kotlin.coroutines.k_2
                val buffer = content as ByteBuffer
                val read = try {
                    channel.read(buffer)
                } catch (throwable: Throwable) {
                    // Prefer the job's cancellation cause over the raw read failure when there is one.
                    val cancellation = runCatching { (coroutines.B_2.l(context) as c2.g0_2).I() }.getOrNull() as CancellationException?
                    val cause = cancellation ?: throwable
                    // A SocketTimeoutException cause is wrapped by r0_2.a together with scope. Any
                    // other cause, whether the cancellation or the original failure, is rethrown
                    // as it is.
                    throw if (cause is SocketTimeoutException) r0_2.a(scope as w1.d_2, cause) else cause
                }
                (owner as Ref.IntRef).element = read
            }
        }
        return Unit
    }
}
