/*
 * Adapts listeners by returning anonymous function objects that keep the state or callbacks passed
 * in and act on them each time they are invoked. The toolbar, offset and Int variants run their
 * steps in a fixed order. The two Throwable? variants ignore the cause and only run their one
 * action.
 */
package com.renbeto.shared.ui

import androidx.compose.runtime.MutableState
import app.sites.AiSite
import scheduler.HasView
import sync.HasError
import sync.HasValue

/**
 * 先调用 a，再把 action 传给 b。
 */
fun CompositeLambda(a: () -> Unit, b: (ToolbarAction) -> Unit): (ToolbarAction) -> Unit {
    return object : (ToolbarAction) -> Unit {
        override fun invoke(action: ToolbarAction) {
            // a always runs before b, so anything a changes is already in place when b sees the
            // action.
            a()
            b(action)
        }
    }
}

/**
 * 收到偏移时把 a 设为 true、b 设为 false。
 */
fun CompositeLambda(a: MutableState<Boolean>, b: MutableState<Boolean>): (androidx.compose.ui.geometry.Offset) -> Unit {
    return object : (androidx.compose.ui.geometry.Offset) -> Unit {
        /**
         * The offset is unused, so every drag start sets the two flags the same way.
         */
        override fun invoke(offset: androidx.compose.ui.geometry.Offset) {
            a.value = true
            b.value = false
        }
    }
}

/**
 * 以 site.key 和传入的布尔值调用 action。
 */
fun CompositeLambda(action: (String, Boolean) -> Unit, site: AiSite): (Boolean) -> Unit {
    return object : (Boolean) -> Unit {
        override fun invoke(isFinal: Boolean) {
            // site.key is read on each call, not when the lambda is built.
            action.invoke(site.key, isFinal)
        }
    }
}

/**
 * 先把值写入 a，再传给 b。
 */
fun CompositeLambda(a: MutableState<Int>, b: (Int) -> Unit): (Int) -> Unit {
    return object : (Int) -> Unit {
        override fun invoke(value: Int) {
            // The state is written first, so if b reads a.value it gets the new value.
            a.value = value
            b.invoke(value)
        }
    }
}

/**
 * 取消时从 a.view 移除回调 r。
 */
fun CompositeLambda(a: HasView, r: Runnable): (Throwable?) -> Unit {
    return object : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            // The cause is ignored: r is removed whether the handler is given null or a throwable.
            a.view.removeCallbacks(r)
        }
    }
}

/**
 * 取消时把 b.value 交给 a.emit。
 */
fun CompositeLambda(a: HasError, b: HasValue): (Throwable?) -> Unit {
    return object : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            a.emit(b.value)
        }
    }
}
