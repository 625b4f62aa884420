/*
 * Base class for coroutine dispatchers that also acts as the context's continuation interceptor.
 * Its companion key and the polymorphic get and minusKey overrides let a lookup or removal by
 * either the ContinuationInterceptor key or this class's key reach the same element. Subclasses
 * supply dispatch.
 */
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {

    /**
     * The cast lambda makes this key match only elements that are CoroutineDispatcher instances,
     * so a context holding some other interceptor yields null for it.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher }
    )

    @OptIn(ExperimentalStdlibApi::class)
    public final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    @OptIn(ExperimentalStdlibApi::class)
    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    public open fun Q(name: String, parallelism: Int): CoroutineDispatcher {
        f2.a_2.c(parallelism)
        return f2.g_2(this, parallelism, name)
    }

    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is c2.s0_2

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    override fun toString(): String = "${this::class.java.simpleName}@${c2.B_2.k(this)}"
}
