/*
 * Runs one of several one-argument bodies, chosen by the integer given at construction, with the
 * stored payload as that body's context; each case casts both the argument and the payload to the
 * types it expects. Cases 0 and 1 write UI state, 2 to 10 act on Ktor client and coroutine
 * objects, 11, 16 and the fallback fill an element builder, 12 and 17 format indexed entries, 13
 * builds a vector image from bytes, and 14 and 15 produce text for a regex match. Cases 12 to 15
 * and 17 return a value; all others return Unit.
 */
package com.renbeto.shared.ui

import androidx.compose.animation.core.H0_2
import androidx.compose.runtime.g1_2
import coroutines.g0_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import app.loader.n0_2
import app.loader.o0_2

// Shared one-argument callback; [callback] selects which body runs on [payload].
class GeneralCallback(
    val callback: Int,
    val payload: Any?,
) : (Any?) -> Any? {
    /**
     * A wrong argument or payload type makes the casts throw ClassCastException; any callback
     * value outside 0 to 17, negative ones included, reaches the else branch.
     */
    override fun invoke(p0: Any?): Any? =
        when (callback) {
            0 -> {
                val index = p0 as Int
                (payload as BrowserViewModel).tabIndex.value = index
                Unit
            }

            1 -> {
                val graphicsLayer = p0 as androidx.compose.ui.graphics.K_2
                val translationX = payload as g1_2<*>
                // The state's value is read as a Number, so an Int or Float value both work; the
                // same float goes to d and then to e.
                graphicsLayer.d((translationX.value as Number).toFloat())
                graphicsLayer.e((translationX.value as Number).toFloat())
                Unit
            }

            2 -> {
                val client = p0 as io.ktor.client.e_2
                val plugin = io.ktor.client.plugins.F_2.a
                val config =
                    client.s.a(plugin, K2.e_2(17)) as B1.e_2
                val source = client.u.b
                val contentTypePlugin =
                    payload as io.ktor.client.plugins.E_2<Any, Any>
                // The plugin's stored entry is looked up by its key, and !! throws
                // NullPointerException when nothing was stored.
                val key = source[contentTypePlugin.key]!!
                val instance = contentTypePlugin.d(key as (Any) -> Unit)
                // c runs on the new instance with the client before config.e records it under the
                // plugin key.
                contentTypePlugin.c(instance, client)
                config.e(contentTypePlugin.key, instance)
                Unit
            }

            3 -> {
                // The cause is cast but not used, so the engine is closed whether the job failed
                // or completed.
                p0 as Throwable?
                val engine = payload as io.ktor.client.engine.f
                engine.close()
                Unit
            }

            // This is the same as case 3, but a null payload makes the close a no-op.
            4 -> {
                p0 as Throwable?
                val engine = payload as okhttp3.x_2?
                engine?.close()
                Unit
            }

            5 -> {
                val config = p0 as io.ktor.client.plugins.t_2
                config.c = (payload as io.ktor.client.g_2).g
                (config.a).add(io.ktor.client.plugins.h_2(2, null))
                Unit
            }

            6 -> {
                val cause = p0 as Throwable?
                val logger = io.ktor.client.plugins.T_2.a
                val continuation =
                    payload as CompletableJob
                // Both branches log first; a non-null cause cancels with a CancellationException
                // that wraps it, and a null cause calls m0 instead.
                if (cause != null) {
                    logger.f("Cancelling request because engine Job failed with error: $cause")
                    (continuation as g0_2).a(CancellationException("Engine failed", cause))
                } else {
                    logger.f("Cancelling request because engine Job completed")
                    (continuation as c2.b0_2).m0()
                }
                Unit
            }

            7 -> {
                p0 as Throwable?
                (payload as coroutines.K_2).a()
                Unit
            }

            8 -> {
                p0 as Throwable?
                val response = payload as w1.c_2
                val continuation = response.e as CompletableJob
                // A null throwable calls m0 on the response's job; otherwise X receives r_2
                // wrapping the throwable.
                if (p0 == null) {
                    (continuation as c2.b0_2).m0()
                } else {
                    (continuation as c2.b0_2).X(c2.r_2(p0, false))
                }
                Unit
            }

            9 -> {
                p0 as Throwable?
                (payload as coroutines.Z_2).a(null)
                Unit
            }

            10 -> {
                // A null cause does nothing, and c(cause) is skipped when j() already returns
                // true.
                val cause = p0 as Throwable?
                if (cause != null) {
                    val readSession = payload as io.ktor.utils.io.k_2
                    if (!readSession.j()) {
                        readSession.c(cause)
                    }
                }
                Unit
            }

            11 -> {
                val builder = p0 as o2.a_2
                // "type" is added first and then "value", whose name embeds b() of the payload's
                // class; a class reporting "Foo" gives "kotlinx.serialization.Polymorphic<Foo>".
                o2.a_2.a(
                    builder,
                    "type",
                    n0_2.b
                )
                o2.a_2.a(
                    builder,
                    "value",
                    V1.a_2.m(
                        "kotlinx.serialization.Polymorphic<${((payload as m2.d_2).a as kotlin.jvm.internal.e_2).b()}>",
                        o2.j_2.f,
                        arrayOf<o2.g_2>()
                    )
                )
                builder.b = emptyList()
                Unit
            }

            12 -> {
                val index = p0 as Int
                // This returns "name: text", reading f and g at the same index, which must be in
                // range for both.
                val formatter = payload as o2.h_2
                "${formatter.f[index]}: ${formatter.g[index].d()}"
            }

            13 -> {
                val rootElement = z2.d_2.x0(p0 as ByteArray)
                val density = payload as S.b_2
                val attributes = H0_2(3)
                val width = G.d_2.W(G2.a_2.m(rootElement, "width"), density)
                val height = G.d_2.W(G2.a_2.m(rootElement, "height"), density)
                // A missing viewport attribute becomes 0f, but a non-numeric one makes toFloat
                // throw NumberFormatException.
                val viewportWidth =
                    G2.a_2.m(rootElement, "viewportWidth")
                        ?.toFloat() ?: 0f
                val viewportHeight =
                    G2.a_2.m(rootElement, "viewportHeight")
                        ?.toFloat() ?: 0f
                val vector = androidx.compose.ui.graphics.vector.f(
                    null,
                    width,
                    height,
                    viewportWidth,
                    viewportHeight,
                    225
                )
                // b0 fills the vector from the root element before a() is read, so the wrapped
                // result includes the parsed content.
                G2.a_2.b0(rootElement, vector, attributes)
                org.jetbrains.compose.resources.e_2(vector.a())
            }

            14 -> {
                val result = p0 as kotlin.text.i
                val depth = result.b().c - 1
                val target = payload as Sequence<Int>
                val matcher = result.a
                // Listed groups are kept verbatim; other matches are decoded as escapes.
                if (target.indexOf(depth) >= 0) {
                    matcher.group()
                } else {
                    // Apart from \n and \t, the first two characters are dropped and the rest is
                    // read as hex, so "\x41" gives "41", then 65, then "A".
                    val text = matcher.group()
                    when (text) {
                        "\\n" -> "\n"

                        "\\t" -> "\t"

                        else ->
                            text.substring(2).toInt(16).toChar().toString()
                    }
                }
            }

            15 -> {
                val result = p0 as kotlin.text.i
                // The second entry of a() is read as a 1-based position, so "3" selects payload[2]
                // and "0" makes the list access throw.
                val index =
                    (result.a()[1] as String).toInt() - 1
                (payload as List<CharSequence>)[index]
            }

            16 -> {
                val builder = p0 as o2.a_2
                payload as app.loader.Y_2
                // Unlike case 11, no elements are added; the payload is only type-checked before b
                // is cleared.
                builder.b = emptyList()
                Unit
            }

            17 -> {
                val index = p0 as Int
                val formatter = payload as q2.c0_2
                "${formatter.e[index]}: ${formatter.h(index).d()}"
            }

            else -> {
                // This covers 18 and any other unmatched value, adding "first", "second" and
                // "third" in that order.
                val builder = p0 as o2.a_2
                val tuple = payload as o0_2
                o2.a_2.a(builder, "first", tuple.a.d())
                o2.a_2.a(builder, "second", tuple.b.d())
                o2.a_2.a(builder, "third", tuple.c.d())
                Unit
            }
        }
}
