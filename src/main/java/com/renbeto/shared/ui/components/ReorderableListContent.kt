/*
 * Builds a dialog card whose content and buttons follow a shared selected-tab state: tab 0 shows
 * reorderable, selectable items with a confirm button, and any other tab shows general settings.
 * The item order and selection live in the caller's MutableState holders, which the callbacks here
 * replace with new collections. Confirm hands the current list and set to onConfirm, and cancel
 * goes through onDismiss.
 */
package com.renbeto.shared.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.Res
import resources.stringResource
import screens.GeneralSettingsTab
import screens.ReorderableCards
import screens.TabStrip
import screens.settingsTabLabel
import theme.LocalAppColors

// Dialog body with two tabs: tab 0 reorders and selects items, tab 1 shows the general settings.
@Composable
fun ReorderableListContent(
    onTabSelected: (Int) -> Unit,
    selectedTab: MutableState<Int>,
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
    itemsState: MutableState<List<Any>>,
    selectedKeys: MutableState<Set<Any>>,
    onDismiss: () -> Unit,
    onConfirm: (List<Any>, Set<Any>) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(0.92f),
        shape = RoundedCornerShape(28),
        color = LocalAppColors.current.card,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The remembered wrapper writes selectedTab before notifying the caller, so the body
            // switches even if onTabSelected does nothing with the index.
            TabStrip(
                selectedTab.value,
                remember(onTabSelected) {
                    { index: Int ->
                        selectedTab.value = index
                        onTabSelected(index)
                    }
                },
                listOf(stringResource(Res.string.tab_manage_ai), stringResource(settingsTabLabel())),
            )

            // weight(1f) gives the content every bit of height left after the tab strip and button
            // row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(LocalAppColors.current.card)
            ) {
                // Any tab index other than 0 shows the general settings.
                if (selectedTab.value == 0) {
                    // These callbacks are remembered once but read the state's .value when called,
                    // so they always act on the current list and set rather than a snapshot.
                    ReorderableCards(
                        itemsState.value,
                        selectedKeys.value,
                        remember {
                            { item: Any, isSelected: Boolean ->
                                if (isSelected) {
                                    // isSelected is the item's state before the tap, so a selected
                                    // item is removed; the set operators build a new set, and
                                    // assigning it notifies observers.
                                    selectedKeys.value -= item
                                } else {
                                    selectedKeys.value += item
                                }
                            }
                        },
                        remember {
                            { item: Any, position: Int ->
                                val list = itemsState.value.toMutableList()
                                // indexOf finds the first equal item; an item not in the list
                                // leaves the order unchanged.
                                val oldIndex = list.indexOf(item)
                                if (oldIndex != -1) {
                                    val element = list.removeAt(oldIndex)
                                    // The clamp is against the list after removal, so any
                                    // too-large position appends: moving a in [a, b, c] to 5
                                    // clamps to 2 and gives [b, c, a].
                                    val newIndex = position.coerceIn(0, list.size)
                                    list.add(newIndex, element)
                                    // A new list is assigned, not the old one mutated, so state
                                    // readers recompose.
                                    itemsState.value = list
                                }
                            }
                        },
                    )
                } else {
                    GeneralSettingsTab(
                        alwaysNewSession,
                        onAlwaysNewSession,
                        languageLabel,
                        onLanguageClick,
                        themeLabel,
                        onThemeClick,
                        version,
                        onCheckUpdate,
                        checkingUpdate,
                        updateAvailable,
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cancel button; onDismiss is handed to scaleOnPress together with a 0.96 pressed
                // scale.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .scaleOnPress(onDismiss, pressedScale = 0.96f)
                        .padding(horizontal = 22.dp, vertical = 13.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(Res.string.cancel),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }

                // Confirm only shows on the item tab, since the settings tab has nothing to
                // submit.
                if (selectedTab.value == 0) {
                    Spacer(Modifier.width(8.dp))

                    // Confirm is disabled while no item is selected; its remembered lambda reads
                    // both states at click time and is rebuilt only when onConfirm changes.
                    ClickableLabel(
                        stringResource(Res.string.confirm),
                        remember(onConfirm) {
                            { onConfirm(itemsState.value, selectedKeys.value) }
                        },
                        enabled = selectedKeys.value.isNotEmpty(),
                        height = 46.dp,
                    )
                }
            }
        }
    }
}
