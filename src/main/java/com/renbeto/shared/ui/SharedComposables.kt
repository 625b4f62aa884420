/*
 * Lays out the main screen: a web view above a bottom panel with a collapsible input area and a
 * site selector, a draggable floating bubble over both, and the sheets and dialogs stacked on top.
 * MainScreen keeps no app state of its own except the panel's measured height. Everything else
 * comes in as parameters and goes out through callbacks, so the caller owns every visibility flag
 * and value. The panel height flows from onSizeChanged into FloatingActionBubble, which keeps its
 * own drag offsets and screen side and places itself relative to that height. The pickers share
 * OptionPickerDialog, OptionRow and SelectionCheckmark, and ConfirmationDialog reuses OptionRow
 * for its retention choices.
 */
package com.renbeto.shared.ui

import actions.ActionSheet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renbeto.shared.ui.components.HistorySheet
import com.renbeto.shared.ui.components.defaultGradient
import com.renbeto.shared.ui.components.scaleOnPress
import app.sites.AiSite as Site
import app.sites.HistoryItem
import app.sites.UpdateInfo
import resources.DrawableResource
import resources.painterResource
import resources.stringResource
import panels.ControlPanel
import sites.SiteSelector
import resources.Res
import theme.AccentColor
import theme.LocalAppColors
import web.BrowserWebView
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * When true, the floating action bubble is not shown.
 */
val LocalFloatingButtonHidden = compositionLocalOf { false }

/**
 * Circular button with a shadow, filled with the given brush.
 */
@Composable
fun ClickableBadge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Float,
    color: Brush,
    content: @Composable BoxScope.() -> Unit,
) {
    // The shadow comes before the clip so it is drawn outside the circle instead of being cut off.
    Box(
        modifier = modifier
            .size(size.dp)
            .shadow(elevation = 6.dp, shape = CircleShape)
            .clip(CircleShape)
            .background(color)
            .scaleOnPress(onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The content runs in BoxScope and is centred, so callers only supply the glyph or icon.
        content()
    }
}

/**
 * Check box: accent-filled with a white check mark when selected, outlined otherwise.
 */
@Composable
private fun SelectionCheckmark(selected: Boolean) {
    // One shape is shared by the clip and the border so the fill and the outline follow the same 5
    // dp corners.
    val shape = RoundedCornerShape(5.dp)
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(shape)
            .background(if (selected) AccentColor else Color.Transparent)
            .border(
                width = 2.dp,
                color = if (selected) AccentColor else LocalAppColors.current.hairline,
                shape = shape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // An unselected box shows only its border in the hairline colour, with nothing drawn
        // inside.
        if (selected) {
            Text(
                text = "\u2713",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Draggable floating bubble that keeps clear of the bottom panel and the keyboard.
 */
@Composable
fun FloatingActionBubble(
    bottomPanelHeight: Int,
    isInputExpanded: Boolean,
    onAction: (ToolbarAction) -> Unit,
    menuExpanded: Boolean,
    onMenuOpen: () -> Unit,
    onMenuDismiss: () -> Unit,
) {
    // Density is read here to convert the dp constants below into the pixel values used by every
    // position calculation.
    val density = LocalDensity.current
    // Kept as a Float in dp because ClickableBadge takes its size as a Float and converts it
    // itself.
    val fabSize = 46f
    // Pixel sizes for a 46 dp bubble, a 10 dp edge margin and an 8 dp default gap above the panel.
    val fabSizePx = with(density) { fabSize.dp.toPx() }
    val marginPx = with(density) { 10.dp.toPx() }
    val defaultBottomOffsetPx = with(density) { 8.dp.toPx() }
    // Passed to FloatingMenuContent as a mutable state starting at HOME. Being remembered here, it
    // survives recomposition and menu reopening for as long as the bubble stays composed.
    val selectedTab = remember { mutableStateOf(ToolbarAction.HOME) }
    // Stays zero until the first onSizeChanged, and nothing below is placed while it is zero.
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    // Says which side the bubble is anchored to. It starts on the right and changes only in
    // onDragEnd.
    var isOnRightSide by remember { mutableStateOf(true) }
    // Distance in px from the top of the bottom panel up to the bottom of the bubble. It grows as
    // the bubble moves up.
    var bottomOffsetPx by remember { mutableStateOf(defaultBottomOffsetPx) }
    // Offsets in px since the current drag began. They are added on top of the anchor while
    // dragging, then folded into isOnRightSide and bottomOffsetPx and reset to zero when the drag
    // ends or is cancelled.
    var dragOffsetX by remember { mutableStateOf(0f) }
    var dragOffsetY by remember { mutableStateOf(0f) }
    // Switches the X animation to snap() and hides the menu while it is true.
    var isDragging by remember { mutableStateOf(false) }
    // The drag lambdas belong to pointerInput(Unit), which is never restarted, so they would
    // otherwise keep the panel height from the first composition. onDragEnd reads this instead.
    val currentBottomPanelHeight by rememberUpdatedState(bottomPanelHeight)
    // The values from the previous composition, so a change can be detected and applied during
    // composition before positions are computed.
    var lastBottomPanelHeight by remember { mutableStateOf(bottomPanelHeight) }
    // Paired with lastBottomPanelHeight so the block below runs only on a real change.
    var lastInputExpanded by remember { mutableStateOf(isInputExpanded) }

    // Follow the bottom panel when its height or the input state changes
    if (lastBottomPanelHeight != bottomPanelHeight || lastInputExpanded != isInputExpanded) {
        // Positive when the panel grew. For example, a panel going from 300 to 420 px gives 120.
        val heightDelta = bottomPanelHeight - lastBottomPanelHeight
        // At density 2 this is 80 px. Offsets at or below it count as resting on the panel, and
        // larger ones count as placed freely by the user.
        val snapThresholdPx = with(density) { 40.dp.toPx() }
        // An input toggle is treated differently from a plain height change, because a bubble near
        // the panel should return to its default gap.
        if (lastInputExpanded != isInputExpanded) {
            // At density 2, an offset of 60 px is within the 80 px threshold, so it becomes 16 px
            // and the bubble sits right on the panel again.
            if (bottomOffsetPx <= snapThresholdPx) {
                bottomOffsetPx = defaultBottomOffsetPx
            } else {
                // Subtracting the growth keeps the bubble at the same screen y. For example,
                // offset 300 with a 120 px growth gives 180, and anchorY = height - (300 + 120) -
                // 180 - fab equals height - 300 - 300 - fab as before. The margin floor stops it
                // sinking into the panel.
                bottomOffsetPx = (bottomOffsetPx - heightDelta).coerceAtLeast(marginPx)
            }
        } else if (bottomOffsetPx > snapThresholdPx) {
            // With only a height change, a bubble near the panel keeps its offset and so moves
            // with the panel's top edge. A bubble placed higher is compensated the same way as
            // above and stays where it is.
            bottomOffsetPx = (bottomOffsetPx - heightDelta).coerceAtLeast(marginPx)
        }
        // Recording the new values ends the change, so the same delta is not applied again on the
        // next recomposition.
        lastBottomPanelHeight = bottomPanelHeight
        lastInputExpanded = isInputExpanded
    }

    // Fills the whole screen so its measured size is the area the bubble can be dragged in.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { containerSize = it },
    ) {
        // Nothing is placed until onSizeChanged reports a real size, because every position
        // depends on the container's width and height.
        if (containerSize.width > 0 && containerSize.height > 0) {
            // The dismiss layer exists only while the menu is open, so taps reach the web view
            // normally at other times.
            if (menuExpanded) {
                // A full-size layer that closes the menu on any tap outside it, with no ripple. It
                // is composed before the bubble, so the bubble stays on top and still receives
                // taps.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onMenuDismiss,
                        ),
                )
            }
            // Left x of the bubble's resting place. At 1080 px width, a 92 px bubble and a 20 px
            // margin, the right anchor is 968 and the left anchor is 20.
            val anchorX = if (isOnRightSide) containerSize.width - fabSizePx - marginPx else marginPx
            // Top y of the resting bubble. For example, height 2000, panel 300, offset 16 and
            // bubble 92 give 1592.
            val anchorY = containerSize.height - bottomPanelHeight - bottomOffsetPx - fabSizePx
            // Clamped so a drag never pushes the bubble past either side of the container.
            val targetX = (dragOffsetX + anchorX).coerceIn(0f, containerSize.width - fabSizePx)
            // A keyboard height above zero means the keyboard is showing.
            val imeBottom = WindowInsets.ime.getBottom(density)
            // Lowest position that still clears the keyboard and the bottom panel. The panel's
            // measured height already holds its keyboard padding.
            val keyboardLimitY = containerSize.height - bottomPanelHeight - marginPx - fabSizePx
            // dragOffsetY counts upward, so it is subtracted from the downward-growing y.
            val draggedY = anchorY - dragOffsetY
            // The keyboard limit only applies while the keyboard is up. The result is then kept
            // fully inside the container.
            val targetY = (if (imeBottom > 0) min(draggedY, keyboardLimitY) else draggedY)
                .coerceIn(0f, containerSize.height - fabSizePx)
            // During a drag, snap() makes the bubble follow the finger without lag. After release,
            // it glides to its edge. Only X is animated, so Y jumps.
            val animatedX by animateIntAsState(
                targetValue = targetX.roundToInt(),
                animationSpec = if (isDragging) snap() else tween(200),
            )

            // The column holds the menu above the bubble, and its custom placement ignores the
            // parent's constraints.
            Column(
                modifier = Modifier
                    .layout { measurable, _ ->
                        val placeable = measurable.measure(Constraints())
                        // Measured with unbounded Constraints(), so the column keeps its natural
                        // size even when the menu would not fit. The y places the column's bottom
                        // at the bubble's bottom. For example, a 400 px column with targetY 1592
                        // and a 92 px bubble is placed at 1284, so the menu opens upward.
                        layout(placeable.width, placeable.height) {
                            // The bubble itself, not the menu above it, sits at the target position
                            placeable.place(animatedX, (targetY + fabSizePx - placeable.height).roundToInt())
                        }
                    }
                    .pointerInput(Unit) {
                        // Starting a drag closes the menu, and the menu stays hidden until the
                        // drag ends.
                        detectDragGestures(
                            onDragStart = {
                                isDragging = true
                                onMenuDismiss()
                            },
                            onDragEnd = {
                                val startX = if (isOnRightSide) {
                                    // Uses the anchor from before the drag so the side decision
                                    // measures from where the drag started.
                                    containerSize.width - fabSizePx - marginPx
                                } else {
                                    // The left anchor is just the edge margin.
                                    marginPx
                                }
                                isOnRightSide = startX + dragOffsetX + fabSizePx / 2 > containerSize.width / 2f
                                bottomOffsetPx = (bottomOffsetPx + dragOffsetY)
                                    .coerceAtMost(containerSize.height - currentBottomPanelHeight - fabSizePx)
                                    .coerceAtLeast(marginPx)
                                dragOffsetX = 0f
                                dragOffsetY = 0f
                                isDragging = false
                            },
                            // A cancelled drag moves nothing: the bubble goes back to where it was.
                            onDragCancel = {
                                dragOffsetX = 0f
                                dragOffsetY = 0f
                                isDragging = false
                            },
                        ) { change, dragAmount ->
                            change.consume()
                            // The horizontal offset keeps the screen's direction, so positive
                            // means rightward.
                            dragOffsetX += dragAmount.x
                            // The y axis is inverted so that a positive dragOffsetY means upward,
                            // the same direction as bottomOffsetPx.
                            dragOffsetY -= dragAmount.y
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // No enter or exit transitions, so the menu appears and disappears at once. It is
                // hidden for the whole drag.
                AnimatedVisibility(
                    visible = menuExpanded && !isDragging,
                    enter = EnterTransition.None,
                    exit = ExitTransition.None,
                ) {
                    // The bubble margin is converted back to dp, so the gap between the menu and
                    // the bubble equals the edge margin.
                    Box(modifier = Modifier.padding(bottom = with(density) { marginPx.toDp() })) {
                        // A menu entry closes the menu, then runs.
                        FloatingMenuContent(density, { action ->
                            onMenuDismiss()
                            // The menu is dismissed first so it is already closing when the caller
                            // handles the action.
                            onAction(action)
                        }, selectedTab)(this@AnimatedVisibility)
                    }
                }
                // One tap opens the menu and the next closes it. The menu state itself lives with
                // the caller.
                ClickableBadge(
                    onClick = { if (menuExpanded) onMenuDismiss() else onMenuOpen() },
                    size = fabSize,
                    color = defaultGradient(),
                ) {
                    // The label switches between two glyphs with the menu state, the bubble's only
                    // visible cue of whether the menu is open.
                    Text(
                        text = if (menuExpanded) "\u00D7" else "+",
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/**
 * Two text buttons in a rounded row, with no title or message of their own.
 */
@Composable
private fun ChoiceDialog(
    onDismiss: () -> Unit,
    onSelect: (Boolean) -> Unit,
) {
    // Cancel reports false and Confirm reports true. Dismissing the dialog from outside calls only
    // onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        // The clip comes before the background so the fill takes the rounded shape, and the
        // padding inside it spaces the buttons.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(LocalAppColors.current.background)
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Cancel is drawn in the secondary text colour and Confirm in the accent colour, the
            // same pairing the other dialogs here use.
            Text(
                text = stringResource(Res.string.cancel),
                color = LocalAppColors.current.textSecondary,
                modifier = Modifier.clickable { onSelect(false) }.padding(8.dp),
            )
            Text(
                text = stringResource(Res.string.confirm),
                color = AccentColor,
                modifier = Modifier.clickable { onSelect(true) }.padding(8.dp),
            )
        }
    }
}

/**
 * A 44 dp badge filled with the theme background and holding a 22 dp tinted icon. It reuses
 * ClickableBadge for the shadow and press scaling.
 */
@Composable
internal fun ResourceIconButton(
    resource: DrawableResource,
    contentDescription: String,
    tint: Color,
    onClick: () -> Unit,
) {
    // SolidColor turns the single theme colour into the Brush that ClickableBadge expects.
    ClickableBadge(
        onClick = onClick,
        size = 44f,
        color = SolidColor(LocalAppColors.current.background),
    ) {
        // The tint is applied to the whole icon, so one drawable can serve in any colour.
        Icon(painterResource(resource), contentDescription, Modifier.size(22.dp), tint)
    }
}

/**
 * Row with a tinted icon tile followed by a label.
 */
@Composable
private fun ResourceLabelRow(
    icon: DrawableResource,
    tint: Color,
    text: String,
    onClick: () -> Unit,
) {
    // The outer padding leaves a margin around the row. The clip confines the click ripple to the
    // rounded shape, and the inner padding spaces the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 3.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tile uses the icon's own tint at 12% alpha, so icon and tile always match.
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(tint.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            // The label doubles as the icon's content description, so the icon is described with
            // the row's own text.
            Icon(painterResource(icon), text, Modifier.size(20.dp), tint)
        }
        // The 14 dp gap matches the inner horizontal padding, spacing the tile evenly from the
        // edge and from the label.
        Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = text,
            color = LocalAppColors.current.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Builds the language list and hands it to OptionPickerDialog, which marks the entry whose code
 * equals currentCode.
 */
@Composable
fun LanguagePickerDialog(
    currentCode: String,
    onDismiss: () -> Unit,
    onPicked: (String) -> Unit,
) {
    // Read from resources during composition, so the title follows the current locale.
    val title = stringResource(Res.string.setting_language)
    // The first element of each pair is the code passed to onPicked and compared with currentCode.
    // The list order is the display order.
    val options = listOf(
        "system" to stringResource(Res.string.lang_system),
        "zh" to stringResource(Res.string.lang_zh),
        "zh-HK" to stringResource(Res.string.lang_zh_hk),
        "en" to stringResource(Res.string.lang_en),
        "ja" to stringResource(Res.string.lang_ja),
    )
    // onPicked gets one of the five codes above, and the dialog then asks to be dismissed.
    OptionPickerDialog(title, currentCode, options, onDismiss, onPicked)
}

/**
 * Stateless screen: each flag decides whether a layer is composed, and each user action goes
 * straight to the matching callback. Layers are drawn in declaration order, so later dialogs
 * appear above earlier sheets and the bubble.
 */
@Composable
fun MainScreen(
    enabledSites: List<Site>,
    selectedSite: Site?,
    onSiteSelected: (Site) -> Unit,
    currentUrl: String,
    onUrlChanged: (String) -> Unit,
    inputText: String,
    onInputTextChanged: (String) -> Unit,
    onSendClick: () -> Unit,
    onAttachClick: () -> Unit,
    onToggleInputClick: () -> Unit,
    isInputExpanded: Boolean,
    attachmentName: String?,
    onClearAttach: () -> Unit,
    onFabClick: (ToolbarAction) -> Unit,
    onWebEvent: (String) -> Unit,
    showControlPanel: Boolean,
    onControlPanelDismiss: () -> Unit,
    controlPanelItems: List<Site>,
    controlPanelSelection: Set<String>,
    onControlPanelSave: (List<String>, Set<String>) -> Unit,
    controlPanelTab: Int,
    onControlPanelTabChanged: (Int) -> Unit,
    alwaysNewSession: Boolean,
    onAlwaysNewSessionChanged: (Boolean) -> Unit,
    languageLabel: String,
    onLanguageClick: () -> Unit,
    themeLabel: String,
    onThemeClick: () -> Unit,
    appVersion: String,
    onCheckUpdate: () -> Unit,
    checkingUpdate: Boolean,
    updateAvailable: Boolean,
    showHistory: Boolean,
    onHistoryDismiss: () -> Unit,
    historyItems: List<HistoryItem>,
    onHistoryPick: (HistoryItem) -> Unit,
    onHistoryRemove: (Int) -> Unit,
    onHistoryClear: () -> Unit,
    onHistoryEdit: (HistoryItem) -> Unit,
    actionSheetVisible: Boolean,
    onActionSheetDismiss: () -> Unit,
    onCamera: () -> Unit,
    onImage: () -> Unit,
    onFile: () -> Unit,
    showWelcomeDialog: Boolean,
    onWelcomeConfirm: () -> Unit,
    onWelcomeDismiss: () -> Unit,
    showWarningDialog: Boolean,
    onWarningConfirm: (RetentionPeriod) -> Unit,
    onWarningDismiss: () -> Unit,
    updateInfo: UpdateInfo?,
    downloadProgress: Int,
    onDownloadUpdate: () -> Unit,
    onCancelUpdate: (Boolean) -> Unit,
    showLanguagePicker: Boolean,
    languageCode: String,
    onLanguagePickerDismiss: () -> Unit,
    onLanguagePicked: (String) -> Unit,
    showThemePicker: Boolean,
    themeCode: String,
    onThemePickerDismiss: () -> Unit,
    onThemePicked: (String) -> Unit,
    fabMenuExpanded: Boolean,
    onFabMenuOpen: () -> Unit,
    onFabMenuDismiss: () -> Unit,
) {
    // Height of the bottom panel in px, fed to the bubble. It stays 0 until the first measurement.
    var bottomPanelHeight by remember { mutableIntStateOf(0) }

    // The outer Box lets the bubble, sheets and dialogs overlay the main column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background),
    ) {
        // The system bar paddings keep the web view and panel out of the status and navigation
        // bars. Overlays outside this column are not padded by it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            // Weight 1 gives the web view all the height the bottom panel leaves.
            Box(modifier = Modifier.weight(1f)) {
                // The URL shown comes from currentUrl, and navigation inside the page is reported
                // through onUrlChanged.
                BrowserWebView(currentUrl, Modifier.fillMaxSize(), onUrlChanged, null, onWebEvent)
            }

            // onSizeChanged sits before imePadding, so the reported height includes the keyboard
            // padding. The bubble relies on this to clear the keyboard. The shadow is unclipped so
            // it falls outside the panel onto the web view.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { bottomPanelHeight = it.height }
                    .shadow(elevation = 10.dp, shape = RectangleShape, clip = false)
                    .background(LocalAppColors.current.background)
                    .imePadding(),
            ) {
                // A 15 dp strip that toggles the input area with no ripple.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onToggleInputClick,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Animates 0 to 180 degrees over 220 ms, flipping the chevron as the input
                    // area opens and closes.
                    val arrowRotation by animateFloatAsState(
                        targetValue = if (isInputExpanded) 180f else 0f,
                        animationSpec = tween(220),
                    )
                    // The colour is read outside the Canvas because the draw lambda cannot read
                    // composition locals.
                    val arrowColor = LocalAppColors.current.dragHandle
                    // At density 2 the canvas is 44 by 12 px, so each stroke is 4 px wide.
                    Canvas(
                        modifier = Modifier
                            .size(22.dp, 6.dp)
                            .rotate(arrowRotation),
                    ) {
                        // The stroke is a third of the height, for example 2 dp for 6 dp. The
                        // lines form a down-pointing chevron, which turns to point up when rotated
                        // 180°.
                        val strokeWidth = size.height / 3
                        // First stroke, from the top-left corner down to the bottom centre.
                        drawLine(arrowColor, Offset(0f, 0f), Offset(size.width / 2, size.height), strokeWidth, StrokeCap.Round)
                        // Second stroke, from the bottom centre up to the top-right corner. Round
                        // caps join the two cleanly at the tip.
                        drawLine(arrowColor, Offset(size.width / 2, size.height), Offset(size.width, 0f), strokeWidth, StrokeCap.Round)
                    }
                }

                // On enter, the fade (180 ms) finishes before the expansion (240 ms). On exit, the
                // fade (140 ms) ends before the shrink (220 ms).
                AnimatedVisibility(
                    visible = isInputExpanded,
                    enter = fadeIn(tween(180)) + expandVertically(tween(240, easing = FastOutSlowInEasing)),
                    exit = shrinkVertically(tween(220, easing = FastOutSlowInEasing)) + fadeOut(tween(140)),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                    ) {
                        // The attachment row shows only when a name is given, so passing null
                        // hides it completely.
                        if (attachmentName != null) {
                            // The name takes the spare width and the clear button stays at the
                            // row's end.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // attachmentName is smart-cast to non-null inside this branch.
                                Text(
                                    text = attachmentName,
                                    color = LocalAppColors.current.textSecondary,
                                    fontSize = 12.sp,
                                    modifier = Modifier.weight(1f),
                                )
                                // Clearing is left entirely to onClearAttach, and the row
                                // disappears only once the caller passes null.
                                Text(
                                    text = "\u2715",
                                    color = LocalAppColors.current.textSecondary,
                                    fontSize = 12.sp,
                                    modifier = Modifier.clickable(onClick = onClearAttach).padding(4.dp),
                                )
                            }
                        }
                        // Attach button, text field and send button, left to right.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Opens nothing itself and only reports the tap through onAttachClick.
                            Text(
                                text = "+",
                                color = LocalAppColors.current.textPrimary,
                                fontSize = 18.sp,
                                modifier = Modifier.clickable(onClick = onAttachClick).padding(8.dp),
                            )
                            // The field is fully controlled: it shows inputText and reports edits
                            // through onInputTextChanged, so the typed text appears only after the
                            // caller feeds the new value back. It has no decoration or
                            // placeholder.
                            BasicTextField(
                                value = inputText,
                                onValueChange = onInputTextChanged,
                                modifier = Modifier.weight(1f),
                            )
                            // Sending is left to onSendClick, and this screen does not clear the
                            // field afterwards.
                            Text(
                                text = "\u27A4",
                                color = AccentColor,
                                fontSize = 18.sp,
                                modifier = Modifier.clickable(onClick = onSendClick).padding(8.dp),
                            )
                        }
                    }
                }

                // Only the site's key is passed as the selection, or null when no site is
                // selected.
                SiteSelector(
                    enabledSites,
                    selectedSite?.key,
                    onSiteSelected,
                    Modifier.padding(bottom = 8.dp),
                )
            }
        }

        // Composed after the main column, so the bubble is drawn over the web view and the panel.
        if (!LocalFloatingButtonHidden.current) {
            // Gets the live panel height and input state, which drive its position rules.
            FloatingActionBubble(bottomPanelHeight, isInputExpanded, onFabClick, fabMenuExpanded, onFabMenuOpen, onFabMenuDismiss)
        }

        // Composed only while the flag is true, so it leaves composition when the flag turns
        // false.
        if (showControlPanel) {
            // Arguments are positional and must match ControlPanel's parameter order.
            ControlPanel(
                controlPanelItems,
                controlPanelSelection,
                onControlPanelSave,
                onControlPanelDismiss,
                controlPanelTab,
                onControlPanelTabChanged,
                alwaysNewSession,
                onAlwaysNewSessionChanged,
                languageLabel,
                onLanguageClick,
                themeLabel,
                onThemeClick,
                appVersion,
                onCheckUpdate,
                checkingUpdate,
                updateAvailable,
            )
        }

        // Gets the visibility flag directly rather than being wrapped in a condition, the same as
        // ActionSheet below.
        HistorySheet(
            showHistory,
            historyItems,
            onHistoryDismiss,
            onHistoryPick,
            onHistoryRemove,
            onHistoryClear,
            onHistoryEdit,
        )

        // Gets the same visibility-flag-and-callbacks treatment as HistorySheet.
        ActionSheet(
            actionSheetVisible,
            onActionSheetDismiss,
            onCamera,
            onImage,
            onFile,
        )

        // Confirming calls onWelcomeConfirm and ignores the retention value, since this dialog
        // shows no retention rows.
        if (showWelcomeDialog) {
            // With dismissible false, this dialog cannot be closed by a back press or an outside
            // tap. It offers no retention choice.
            ConfirmationDialog(
                icon = "\ud83d\udccb",
                title = stringResource(Res.string.welcome_title),
                message = stringResource(Res.string.welcome_message),
                onConfirm = { onWelcomeConfirm() },
                onDismiss = onWelcomeDismiss,
                dismissible = false,
                withRetention = false,
                confirmLabel = stringResource(Res.string.welcome_confirm),
            )
        }

        // Declared after the welcome dialog, so if both flags are true this one is composed later.
        if (showWarningDialog) {
            // This dialog keeps the default dismissible = true, so a back press or an outside
            // tap dismisses it. The chosen period is forwarded.
            ConfirmationDialog(
                icon = "\u26a0\ufe0f",
                title = stringResource(Res.string.file_warn_title),
                message = stringResource(Res.string.file_warn_message),
                onConfirm = { onWarningConfirm(it) },
                onDismiss = onWarningDismiss,
            )
        }

        // A non-null updateInfo alone makes the dialog appear, and only its latestVersion is
        // shown.
        if (updateInfo != null) {
            // A negative downloadProgress means no download is running.
            UpdateAvailableDialog(updateInfo.latestVersion, downloadProgress, onDownloadUpdate, onCancelUpdate)
        }

        // The dialog asks to be dismissed after a pick, and onLanguagePickerDismiss is expected to
        // clear this flag.
        if (showLanguagePicker) {
            LanguagePickerDialog(languageCode, onLanguagePickerDismiss, onLanguagePicked)
        }

        // Works the same way as the language picker, with the theme codes.
        if (showThemePicker) {
            ThemePickerDialog(themeCode, onThemePickerDismiss, onThemePicked)
        }
    }
}

/**
 * Dialog listing (code, label) options; the option whose code matches [currentCode] is checked.
 */
@Composable
private fun OptionPickerDialog(
    title: String,
    currentCode: String,
    options: List<Pair<String, String>>,
    onDismiss: () -> Unit,
    onPicked: (String) -> Unit,
) {
    // A back press or an outside tap calls onDismiss without reporting any code.
    Dialog(onDismissRequest = onDismiss) {
        // fillMaxWidth here works within the platform's default dialog width, because no
        // DialogProperties are given.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(LocalAppColors.current.background)
                .padding(20.dp),
        ) {
            // The title sits above the rows, separated by a 12 dp spacer.
            Text(
                text = title,
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Rows are plain composables in a Column with no scrolling, so a long list would need
            // the dialog to change.
            Spacer(modifier = Modifier.height(12.dp))
            // A click reports the code and then closes the dialog. If no code matches currentCode,
            // no row is checked.
            options.forEach { (code, label) ->
                OptionRow(
                    text = label,
                    selected = code == currentCode,
                    onClick = {
                        onPicked(code)
                        onDismiss()
                    },
                )
            }
        }
    }
}

/**
 * Check box and label in one clickable row. The selected state controls the check mark, text
 * colour and weight together.
 */
@Composable
private fun OptionRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The click covers the whole width of the row, not just the check box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 2.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Drawn from the same selected flag, so box and text never disagree.
        SelectionCheckmark(selected)
        Spacer(modifier = Modifier.width(10.dp))
        // The selected row uses primary text colour in SemiBold, and the others use secondary
        // colour in Medium.
        Text(
            text = text,
            color = if (selected) LocalAppColors.current.textPrimary else LocalAppColors.current.textSecondary,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
        )
    }
}

/**
 * Confirmation dialog, with a retention choice unless [withRetention] is false; it can only be
 * dismissed from outside when [dismissible] is true.
 */
@Composable
internal fun ConfirmationDialog(
    icon: String?,
    title: String,
    message: String,
    onConfirm: (RetentionPeriod) -> Unit,
    onDismiss: (() -> Unit)?,
    dismissible: Boolean = true,
    withRetention: Boolean = true,
    confirmLabel: String = stringResource(Res.string.confirm),
) {
    // Starts at ThirtyDays each time the dialog enters composition.
    var selectedRetention by remember { mutableStateOf(RetentionPeriod.ThirtyDays) }
    // 32 dp corners, rounder than the other dialogs in this file.
    val shape = RoundedCornerShape(32.dp)

    // Back presses and outside taps close the dialog only when dismissible is true. Cancel calls
    // onDismiss in every case, and does nothing if onDismiss is null.
    Dialog(
        onDismissRequest = { if (dismissible) onDismiss?.invoke() },
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // usePlatformDefaultWidth is false, so this outer 24 dp padding is what keeps the card off
        // the screen edges. It sits before the clip and is therefore outside the rounded card.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .clip(shape)
                .background(LocalAppColors.current.background)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null icon removes both the glyph and its 8 dp spacer.
            if (icon != null) {
                // The icon is plain text at 32 sp, so it can be any character string.
                Text(text = icon, fontSize = 32.sp)
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Title, message and retention rows are centred by the column's alignment.
            Text(
                text = title,
                color = LocalAppColors.current.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Fixed 8 dp gap between title and message.
            Spacer(modifier = Modifier.height(8.dp))
            // The message may carry HTML such as <br/> and <font color>.
            Text(
                text = AnnotatedString.fromHtml(message),
                color = LocalAppColors.current.textSecondary,
                fontSize = 14.sp,
            )
            // This 12 dp gap is kept even when withRetention is false.
            Spacer(modifier = Modifier.height(12.dp))
            // One row per enum entry, in declaration order.
            if (withRetention) RetentionPeriod.entries.forEach { period ->
                OptionRow(
                    text = stringResource(
                        if (period == RetentionPeriod.ThirtyDays) Res.string.file_warn_30d_check else Res.string.file_warn_never_check,
                    ),
                    selected = period == selectedRetention,
                    onClick = { selectedRetention = period },
                )
            }
            // 16 dp before the button row.
            Spacer(modifier = Modifier.height(16.dp))
            // The row wraps its content and is centred by the column, unlike
            // UpdateAvailableDialog, which aligns its buttons to the end.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Cancel also runs when dismissible is false, so the caller decides what happens.
                Text(
                    text = stringResource(Res.string.cancel),
                    color = LocalAppColors.current.textSecondary,
                    modifier = Modifier.clickable { onDismiss?.invoke() }.padding(8.dp),
                )
                // Confirm passes the chosen period but does not close the dialog. Closing is up to
                // the caller.
                Text(
                    text = confirmLabel,
                    color = AccentColor,
                    modifier = Modifier.clickable { onConfirm(selectedRetention) }.padding(8.dp),
                )
            }
        }
    }
}

/**
 * Builds the three theme choices and reuses OptionPickerDialog, so selection and dismissal behave
 * as in the language picker.
 */
@Composable
fun ThemePickerDialog(
    currentCode: String,
    onDismiss: () -> Unit,
    onPicked: (String) -> Unit,
) {
    // Title text comes from resources, like the option labels below.
    val title = stringResource(Res.string.setting_theme)
    // The codes are what onPicked receives and what currentCode is compared against.
    val options = listOf(
        "system" to stringResource(Res.string.theme_system),
        "light" to stringResource(Res.string.theme_light),
        "dark" to stringResource(Res.string.theme_dark),
    )
    // Same argument order as in LanguagePickerDialog.
    OptionPickerDialog(title, currentCode, options, onDismiss, onPicked)
}

/**
 * Update dialog; a non-negative [downloadProgress] means a download is in progress.
 */
@Composable
fun UpdateAvailableDialog(
    versionName: String,
    downloadProgress: Int,
    onDownload: () -> Unit,
    onCancel: (Boolean) -> Unit,
) {
    // Set only by Confirm and reported through onCancel, so the caller can tell whether a download
    // was started. It resets if the dialog leaves composition.
    var isDownloading by remember { mutableStateOf(false) }

    // Treats 0 and above as a running download, so 0 already shows an empty bar and hides Confirm.
    val downloadRunning = downloadProgress >= 0

    // The empty callback means back presses and outside taps never close this dialog. Only the
    // buttons act.
    Dialog(onDismissRequest = { }) {
        // Uses the platform's default dialog width with a 24 dp rounded card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(LocalAppColors.current.background)
                .padding(24.dp),
        ) {
            // Shows only the version name, with no release notes.
            Text(
                text = versionName,
                color = LocalAppColors.current.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            // 12 dp between the title and the bar or the buttons.
            Spacer(modifier = Modifier.height(12.dp))

            // The bar exists only while a download runs and is removed when progress goes negative
            // again.
            if (downloadRunning) {
                // Progress is a percentage mapped to 0 to 1. For example, 45 gives 0.45. The
                // lambda form reads the value while drawing.
                LinearProgressIndicator(
                    progress = { downloadProgress / 100f },
                    modifier = Modifier.fillMaxWidth(),
                    color = AccentColor,
                )
                // Keeps the same 12 dp gap below the bar as above it.
                Spacer(modifier = Modifier.height(12.dp))
            }

            // spacedBy with Alignment.End puts the buttons at the right with 12 dp between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            ) {
                // Cancel stays visible during a download and reports true once Confirm has been
                // pressed in this dialog.
                Text(
                    text = stringResource(Res.string.cancel),
                    color = LocalAppColors.current.textSecondary,
                    modifier = Modifier
                        .clickable { onCancel(isDownloading) }
                        .padding(8.dp),
                )
                // Confirm disappears once progress is non-negative, so a download cannot be
                // started twice from here.
                if (!downloadRunning) {
                    // Confirm is composed only before a download starts.
                    Text(
                        text = stringResource(Res.string.confirm),
                        color = AccentColor,
                        modifier = Modifier
                            .clickable {
                                // Set before onDownload, so a Cancel press always sees true after
                                // Confirm, even if progress has not arrived yet.
                                isDownloading = true
                                // The caller starts the download and is expected to feed progress
                                // back through downloadProgress.
                                onDownload()
                            }
                            .padding(8.dp),
                    )
                }
            }
        }
    }
}
