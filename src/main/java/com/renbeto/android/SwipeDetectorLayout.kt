/*
 * Reports horizontal swipes over its children while passing every touch on unchanged.
 */
package com.renbeto.android

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds the page and watches its touches without taking them: a swipe of 48 dp that is mostly
 * horizontal (more than 1.5 times its height) goes to the callback once per gesture.
 */
class SwipeDetectorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var callback: SwipeCallback? = null
    private var downX = 0f
    private var downY = 0f
    private var triggered = false

    fun setOnSwipeCallback(callback: SwipeCallback?) {
        this.callback = callback
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                triggered = false
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Both MOVE and UP are checked, so a fast swipe still counts on release. At
                // density 2 the threshold is 96 px. With dx -120 and dy 60, both tests pass (120 >
                // 96 and 120 > 90), and the callback gets 1, because a leftward drag moves to the
                // next site.
                if (!triggered && abs(dx) > 48 * resources.displayMetrics.density && abs(dx) > abs(dy) * 1.5f) {
                    triggered = true
                    callback?.onSwipe(if (dx < 0) 1 else -1)
                }
            }
            // A cancelled gesture cannot trigger again until the next down.
            MotionEvent.ACTION_CANCEL -> triggered = true
        }
        // Every event is always dispatched onward, so the page still scrolls and takes clicks.
        return super.dispatchTouchEvent(ev)
    }
}
