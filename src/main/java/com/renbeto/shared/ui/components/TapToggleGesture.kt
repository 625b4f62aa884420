/*
 * Handles taps on one site row by emitting press interactions for visual feedback and calling a
 * guarded toggle callback. suppressTap is reset to false at every press, so only a true written
 * after that press and before the tap completes blocks the toggle.
 */
package com.renbeto.shared.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.sites.AiSite

/**
 * 点按切换手势：按下时清除 suppressTap 并发出按压交互，松手或取消时结束该交互；
 * 点按完成后仅在 suppressTap 为 false 时调用 onToggle(site, isEnabled)。
 */
internal suspend fun PointerInputScope.TapToggleGesture(
  suppressTap: MutableState<Boolean>,
  interactionSource: MutableInteractionSource,
  site: AiSite,
  isEnabled: Boolean,
  onToggle: (AiSite, Boolean) -> Unit,
) {
  // onPress runs on each press, and tryAwaitRelease suspends until the pointer lifts (true) or the
  // gesture is cancelled (false).
  detectTapGestures(
    onPress = { offset ->
      suppressTap.value = false
      val press = PressInteraction.Press(offset)
      interactionSource.tryEmit(press)
      if (tryAwaitRelease()) {
        // Release and Cancel wrap the same Press object, so the interaction source can pair each
        // one with the press it ends.
        interactionSource.tryEmit(PressInteraction.Release(press))
      } else {
        interactionSource.tryEmit(PressInteraction.Cancel(press))
      }
    },
    onTap = {
      if (!suppressTap.value) onToggle(site, isEnabled)
    },
  )
}
