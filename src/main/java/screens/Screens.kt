package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sites.AiSite
import com.renbeto.shared.ui.components.ContentKeyMapper
import com.renbeto.shared.ui.components.ContentTypeMapper
import com.renbeto.shared.ui.components.DragAutoScrollJob
import com.renbeto.shared.ui.components.ReorderableItemContent
import com.renbeto.shared.ui.components.reorderDragGestureHandler
import com.renbeto.shared.ui.localizedSiteName
import resources.Res
import resources.StringResource
import resources.stringResource
import settings.SiteEnableRow
import theme.AccentColor
import theme.LocalAppColors
import kotlin.math.roundToInt

/** The second tab of the manage panel: general settings. */
fun settingsTabLabel(): StringResource = Res.string.tab_more_settings

/** A strip of tabs; the selected one is filled. */
@Composable
fun TabStrip(selectedIndex: Int, onSelect: (Int) -> Unit, labels: List<String>) {
    Row(Modifier.fillMaxWidth().padding(12.dp).background(LocalAppColors.current.muted, CircleShape).padding(4.dp)) {
        labels.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            Box(
                Modifier
                    .weight(1f)
                    .background(if (selected) AccentColor else Color.Transparent, CircleShape)
                    .semantics { this.selected = selected }
                    .clickable { onSelect(index) }
                    .padding(vertical = 9.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(label, color = if (selected) Color.White else LocalAppColors.current.textPrimary, fontSize = 14.sp)
            }
        }
    }
}

/**
 * All sites with their enabled marks. A tap toggles a site; a long press then drag moves it,
 * the dragged row following the finger while the rows between make room.
 */
@Composable
fun ReorderableCards(
    items: List<Any>,
    selectedKeys: Set<Any>,
    onToggle: (Any, Boolean) -> Unit,
    onMove: (Any, Int) -> Unit,
) {
    val sites = items.map { it as AiSite }
    val enabledKeys = selectedKeys.map { it as String }.toSet()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val pitchFallbackPx = with(density) { 56.dp.toPx() }
    val suppressTap = remember { mutableStateOf(false) }
    val dragPitch = remember { mutableStateOf(0f) }
    val draggingKey = remember { mutableStateOf<Any?>(null) }
    val fromIndex = remember { mutableStateOf(-1) }
    val targetIndex = remember { mutableStateOf(-1) }
    val initialTop = remember { mutableStateOf(0f) }
    val draggedDistance = remember { mutableStateOf(0f) }
    val currentSites = rememberUpdatedState<List<Any>>(sites)
    val currentOnMove = rememberUpdatedState { from: Int, to: Int -> onMove(currentSites.value[from], to) }
    LaunchedEffect(draggingKey.value) {
        DragAutoScrollJob(listState, with(density) { 12.dp.toPx() }, draggingKey, fromIndex, initialTop,
            draggedDistance, pitchFallbackPx, currentSites, targetIndex)(this)
    }
    val onToggleKey = { key: String, isEnabled: Boolean -> onToggle(key, isEnabled) }
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(Res.string.manage_ai_drag_hint),
            color = LocalAppColors.current.textSecondary,
            fontSize = 12.sp,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        )
        Box(Modifier.weight(1f)) {
            // While a row is dragged the list does not scroll by touch, so the drag keeps the finger.
            LazyColumn(
                state = listState,
                userScrollEnabled = draggingKey.value == null,
                modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                    reorderDragGestureHandler(listState, pitchFallbackPx, suppressTap, dragPitch, draggingKey, fromIndex,
                        targetIndex, initialTop, draggedDistance, scope, currentOnMove)
                },
            ) {
                val content = ReorderableItemContent(sites, enabledKeys, onToggleKey, suppressTap, draggingKey,
                    fromIndex, targetIndex, dragPitch)
                items(sites.size, key = ContentKeyMapper({ it.key }, sites), contentType = ContentTypeMapper(sites)) { index ->
                    content(this, index)
                }
            }
            val dragged = sites.firstOrNull { it.key == draggingKey.value }
            if (dragged != null) {
                SiteEnableRow(
                    dragged, dragged.key in enabledKeys, localizedSiteName(dragged), onToggleKey, suppressTap, true,
                    Modifier
                        .offset { IntOffset(0, (initialTop.value + draggedDistance.value).roundToInt()) }
                        .background(LocalAppColors.current.muted),
                )
            }
        }
    }
}

/** The general settings tab: new session, language, theme, version and the update check. */
@Composable
fun GeneralSettingsTab(
    alwaysNewSession: Boolean,
    onAlwaysNewSession: (Boolean) -> Unit,
    languageLabel: String,
    onLanguageClick: () -> Unit,
    themeLabel: String,
    onThemeClick: () -> Unit,
    version: String,
    onCheckUpdate: () -> Unit,
    checkingUpdate: Boolean,
    updateAvailable: Boolean,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        GroupTitle(stringResource(Res.string.setting_group_basic))
        SettingRow(stringResource(Res.string.setting_always_new_session), { onAlwaysNewSession(!alwaysNewSession) }) {
            Switch(checked = alwaysNewSession, onCheckedChange = onAlwaysNewSession)
        }
        Text(
            stringResource(Res.string.setting_always_new_session_desc),
            color = LocalAppColors.current.textSecondary,
            fontSize = 12.sp,
        )
        SettingRow(stringResource(Res.string.setting_language), onLanguageClick) { ValueText(languageLabel) }
        SettingRow(stringResource(Res.string.setting_theme), onThemeClick) { ValueText(themeLabel) }
        GroupTitle(stringResource(Res.string.setting_group_about))
        SettingRow(stringResource(Res.string.version_info).format(version), null) {}
        SettingRow(stringResource(Res.string.setting_check_update), onCheckUpdate) {
            if (updateAvailable) Box(Modifier.size(8.dp).background(Color(0xFFFF5A6A), CircleShape))
            if (checkingUpdate) ValueText(stringResource(Res.string.update_checking))
        }
    }
}

@Composable
private fun GroupTitle(text: String) =
    Text(text, color = AccentColor, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 16.dp, bottom = 4.dp))

@Composable
private fun ValueText(text: String) = Text(text, color = LocalAppColors.current.textSecondary, fontSize = 14.sp)

@Composable
private fun SettingRow(title: String, onClick: (() -> Unit)?, trailing: @Composable () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = LocalAppColors.current.textPrimary, fontSize = 15.sp, modifier = Modifier.weight(1f))
        Spacer(Modifier.width(8.dp))
        trailing()
    }
}
