/*
 * Builds the floating menu's four buttons for an AnimatedVisibility block and staggers each item's
 * entry and exit by its position. A tap writes the action into the shared selectedTab state, then
 * passes it to onNavigate. The density comes from the caller and turns the 52 dp step into pixels
 * for the slide distances.
 */
package com.renbeto.shared.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import resources.Res
import resources.stringResource
import theme.ThemeColors

/**
 * AnimatedVisibility 内容：按列排列导航按钮，各项依次带淡入/滑入与淡出/滑出动画。
 */
class FloatingMenuContent(
    private val density: Density,
    private val onNavigate: (ToolbarAction) -> Unit,
    private val selectedTab: MutableState<ToolbarAction>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // Pixel height of one step, used as the unit of slide distance.
        val navHeightPx = with(density) { 52.dp.toPx() }
        // List order sets the top-to-bottom order. Through its index, each item also gets its
        // delays and slide distance.
        val tabs = listOf(
            Triple(Res.drawable.icon_home, stringResource(Res.string.fab_home), ToolbarAction.HOME),
            Triple(Res.drawable.icon_refresh, stringResource(Res.string.refresh_page), ToolbarAction.REFRESH),
            Triple(Res.drawable.icon_history, stringResource(Res.string.history_title), ToolbarAction.HISTORY),
            Triple(Res.drawable.icon_settings, stringResource(Res.string.tab_more_settings), ToolbarAction.SETTINGS),
        )
        // For four tabs lastIndex is 3; delays and distances count from it, so adding a tab shifts
        // every item's timing and travel.
        val lastIndex = tabs.lastIndex
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            tabs.forEachIndexed { index, (iconRes, label, action) ->
                // 靠下的项先进入、后退出
                val enterDelay = (lastIndex - index) * 30
                // With four tabs, exit delays are 0, 15, 30 and 45 ms from top to bottom. Enter
                // delays are 90, 60, 30 and 0 ms.
                val exitDelay = index * 15
                // Upper items travel farther: the top item moves 4 steps and the bottom item 1. At
                // 52dp and density 2, that is 416px and 104px.
                val slideOffset = { ((lastIndex - index + 1) * navHeightPx).toInt() }
                // animateEnterExit exists only inside an AnimatedVisibilityScope, hence
                // with(scope).
                val itemModifier = with(scope) {
                    // Enter fades over 150 ms and slides over 240 ms; exit fades over 110 ms and
                    // slides over 170 ms, each after the item's delay. The top item is fully in
                    // after 90 + 240 = 330 ms, and the bottom one fully out after 45 + 170 = 215
                    // ms. The offset lambdas ignore the measured height and return a positive
                    // offset, so items rise from below and sink back down.
                    Modifier.animateEnterExit(
                        enter = fadeIn(tween(150, enterDelay)) +
                            slideInVertically(tween(240, enterDelay, FastOutSlowInEasing)) { slideOffset() },
                        exit = fadeOut(tween(110, exitDelay)) +
                            slideOutVertically(tween(170, exitDelay, FastOutSlowInEasing)) { slideOffset() }
                    )
                }
                Box(modifier = itemModifier) {
                    // The tab is recorded as selected before onNavigate runs, so the selection is
                    // already set when navigation handles it.
                    ResourceIconButton(
                        resource = iconRes,
                        contentDescription = label,
                        tint = when (action) {
                            // HOME, REFRESH and HISTORY take theme colors; the else branch only
                            // applies to actions outside this list.
                            ToolbarAction.HOME -> ThemeColors.TextPrimary
                            ToolbarAction.REFRESH -> ThemeColors.Success
                            ToolbarAction.HISTORY -> ThemeColors.TextSecondary
                            // The settings icon has a fixed color that does not follow the theme.
                            ToolbarAction.SETTINGS -> Color(0xFFFF9F43)
                            else -> ThemeColors.Primary
                        },
                        onClick = {
                            selectedTab.value = action
                            onNavigate(action)
                        }
                    )
                }
                // The 8dp gap follows every item, including the last.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
