package com.renbeto.shared.ui.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

// Waits for the next frame, then scrolls the list by the current drag pitch.
class DragPitchScrollJob(
    private val listState: LazyListState,
    private val dragPitch: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits one frame; dragPitch is read after the wait, so a change during that frame is
        // used.
        withFrameNanos { }
        listState.scrollBy(dragPitch.value)
    }
}
