/*
 * A single-method interface, so a Kotlin lambda can implement it.
 */
package com.renbeto.android

/** A horizontal swipe on a page: +1 moves to the next site, -1 to the previous one. */
fun interface SwipeCallback {
    fun onSwipe(direction: Int)
}
