/*
 * Draws brand avatars for providers and a pressable capsule label. ProviderIcon maps a provider id
 * to a drawable and shows it as an image. Ids in tintedProviders have their image tinted with the
 * theme's primary text color. Ids with no drawable fall back to LetterAvatar, which fills a
 * rounded square with providerColor and draws one letter on it. ClickableLabel gets its click
 * handling and press animation from the scaleOnPress modifier.
 */
package com.renbeto.shared.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.*
import theme.GradientEnd
import theme.GradientStart
import theme.LocalAppColors

// 没有品牌色时的备选色
val palette = listOf(
    Color(0xFF4F6BED),
    Color(0xFF11B884),
    Color(0xFFFF6B6B),
    Color(0xFFFF9F43),
    Color(0xFF6E8BFF),
    Color(0xFFA66BFF),
    Color(0xFFFF7AC6),
    Color(0xFF22C3C3),
)

// 各品牌的底色
val providerColors: Map<String, Color> = mapOf(
    "deepseek" to Color(0xFF4D6BFE),
    "doubao" to Color(0xFF3A6DF7),
    "kimi" to Color(0xFF1783FF),
    "qianwen" to Color(0xFF6A50F0),
    "wenxin" to Color(0xFF1A78E6),
    "yuanbao" to Color(0xFF00C16E),
    "zhipu" to Color(0xFF3859FF),
    "qingyan" to Color(0xFF3762FF),
    "metaso" to Color(0xFF2B6BFF),
    "minimax" to Color(0xFFF33B5D),
    "minimax_intl" to Color(0xFFF33B5D),
    "mimo" to Color(0xFF1A1A1A),
    "chatgpt" to Color(0xFF10A37F),
    "claude" to Color(0xFFD97757),
    "gemini" to Color(0xFF3186FF),
    "grok" to Color(0xFF1A1A1A),
    "perplexity" to Color(0xFF22B8CD),
    "copilot" to Color(0xFF2F6FED),
    "xiaohongshu" to Color(0xFFFF2442),
    "zhida" to Color(0xFF0066FF),
    "z.ai" to Color(0xFF1A1A1A),
)

// 这些品牌的图标按主题色染色
val tintedProviders = setOf("grok", "z.ai", "mimo")

// id 找不到品牌色, 就按 hashCode 稳定取个备选色
fun providerColor(id: String): Color =
    providerColors[id] ?: palette[(id.hashCode() % palette.size + palette.size) % palette.size]

/**
 * Both the shape and the text scale with size: the corner radius is 34% of size and the font is
 * 46% of it in sp. For example, size 40.dp gives a 13.6.dp corner and an 18.4.sp letter.
 */
@Composable
fun LetterAvatar(
    providerId: String,
    label: String,
    modifier: Modifier = Modifier,
    size: Dp,
    tinted: Boolean = false,
) {
    // providerColor can receive a negative hashCode, so it adds palette.size before the second
    // modulo to keep the index in range, e.g. a hash of -3 gives (-3 % 8 + 8) % 8 = 5.
    val bg = providerColor(providerId)
    // The fill goes from the brand color to the same color at 82% alpha.
    Box(
        modifier = modifier
            .size(size)
            .background(
                Brush.linearGradient(
                    listOf(
                        bg,
                        bg.copy(alpha = 0.82f),
                    ),
                ),
                RoundedCornerShape(size * 0.34f),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = (size.value * 0.46f).sp,
            fontWeight = FontWeight.W800,
        )
    }
}

/**
 * 品牌头像, 有品牌图标时画图标, 没有时画首字母头像
 *
 * @param providerId 内部品牌 id
 * @param label 标签
 * @param size 单元素大小
 */
@Composable
fun ProviderIcon(
    providerId: String,
    label: String,
    modifier: Modifier = Modifier,
    size: Dp,
) {
    // minimax_intl reuses the minimax image, and z.ai uses the zai accessor because a Kotlin
    // property name cannot contain a dot; every other id yields null and takes the letter
    // fallback.
    val brand = when (providerId) {
        "deepseek" -> Res.drawable.deepseek
        "doubao" -> Res.drawable.doubao
        "kimi" -> Res.drawable.kimi
        "qianwen" -> Res.drawable.qianwen
        "wenxin" -> Res.drawable.wenxin
        "yuanbao" -> Res.drawable.yuanbao
        "zhipu" -> Res.drawable.zhipu
        "qingyan" -> Res.drawable.qingyan
        "metaso" -> Res.drawable.metaso
        "minimax" -> Res.drawable.minimax
        "minimax_intl" -> Res.drawable.minimax
        "mimo" -> Res.drawable.mimo
        "chatgpt" -> Res.drawable.chatgpt
        "claude" -> Res.drawable.claude
        "gemini" -> Res.drawable.gemini
        "grok" -> Res.drawable.grok
        "perplexity" -> Res.drawable.perplexity
        "copilot" -> Res.drawable.copilot
        "xiaohongshu" -> Res.drawable.xiaohongshu
        "zhida" -> Res.drawable.zhida
        "z.ai" -> Res.drawable.zai
        else -> null
    }
    if (brand != null) {
        // Ids in tintedProviders are drawn in the theme's primary text color so they follow the
        // current theme, while other icons keep their own colors.
        if (providerId in tintedProviders) {
            Image(
                painter = painterResource(brand),
                contentDescription = label,
                modifier = modifier.size(size),
                colorFilter = ColorFilter.tint(LocalAppColors.current.textPrimary),
            )
        } else {
            Image(
                painter = painterResource(brand),
                contentDescription = label,
                modifier = modifier.size(size),
            )
        }
    } else {
        // Trimming first means a label made only of spaces counts as empty and shows "?".
        val text = label.trim()
        val letter = if (text.isEmpty()) "?" else {
            val first = text.first()
            // Characters in U+4E00..U+9FFF, the CJK Unified Ideographs block, have no case and are
            // kept as they are; any other first character is uppercased, so "kimi" gives "K".
            if (first.code in 0x4E00..0x9FFF) first.toString() else first.uppercaseChar().toString()
        }
        // The original providerId is passed on, so the background color comes from the id rather
        // than from the letter.
        LetterAvatar(providerId = providerId, label = letter, modifier = modifier, size = size)
    }
}

/**
 * 可点击的胶囊标签, 渐变底, 不可用时灰底, 按下时整体缩放
 *
 * @param text 文字
 */
@Composable
fun ClickableLabel(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Brush = defaultGradient(),
    height: Dp,
) {
    // Clipping to CircleShape before the background makes the fill a capsule. A disabled label
    // gets a flat grey fill, and scaleOnPress also stops its clicks. The label is at least height
    // tall with 28.dp of side padding.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(if (enabled) containerColor else SolidColor(Color(0xFFC9CBDD)))
            .scaleOnPress(onClick = onClick, enabled = enabled)
            .heightIn(min = height)
            .padding(horizontal = 28.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.W800,
        )
    }
}

// 按下时缩到 pressedScale, 松开后弹回原大小
@Composable
fun Modifier.scaleOnPress(
    onClick: () -> Unit,
    enabled: Boolean = true,
    pressedScale: Float = 0.9f,
): Modifier {
    // The source is remembered so the same instance survives recomposition; it is passed to
    // clickable, so the press state tracks that click target.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The target is pressedScale while pressed and 1f otherwise; a damping ratio below 1 lets the
    // spring overshoot slightly when it returns.
    val scale = animateFloatAsState(
        targetValue = if (isPressed) pressedScale else 1f,
        animationSpec = spring(
            dampingRatio = 0.55f,
            stiffness = 1500f,
        ),
    )
    // scale.value is read inside the layer block, so each animation frame updates the layer
    // without recomposing; keying remember on the State object keeps the same lambda across
    // recompositions.
    val pressed: GraphicsLayerScope.() -> Unit = remember(scale) {
        {
            scaleX = scale.value
            scaleY = scale.value
        }
    }
    // Setting indication to null removes the default ripple, which leaves the scale change as the
    // only press feedback.
    return this
        .graphicsLayer(pressed)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
}

/** 胶囊标签默认的渐变底 */
fun defaultGradient(): Brush =
    Brush.linearGradient(listOf(GradientStart, GradientEnd))
