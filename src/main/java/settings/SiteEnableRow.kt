/*
 * Draws one row of the site-management list as an accessible checkbox: an optional handle, the
 * site's icon and name, and a box that fills when the site is enabled. Pointer input goes through
 * TapToggleGesture, which receives the shared suppressTap flag and the same interaction source the
 * row's ripple reads. Toggles from touch and from accessibility both end in onToggle with the
 * site's key. The row keeps no state of its own; enabled and the order of rows come from the
 * caller.
 */
package settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sites.AiSite
import com.renbeto.shared.ui.components.ProviderIcon
import com.renbeto.shared.ui.components.TapToggleGesture
import theme.AccentColor
import theme.LocalAppColors

/**
 * A site in the manage list: drag handle, icon, name and its enabled mark. A tap toggles it,
 * unless the press became a drag.
 */
@Composable
fun SiteEnableRow(
    item: AiSite,
    enabled: Boolean,
    name: String,
    onToggle: (String, Boolean) -> Unit,
    suppressTap: MutableState<Boolean>,
    draggable: Boolean,
    modifier: Modifier,
) {
    // Remembered so the gesture code and the ripple share one source across recompositions; a new
    // source on each pass would lose a press already in progress.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                role = Role.Checkbox
                selected = enabled
                // Accessibility clicks skip the gesture code and suppressTap, calling onToggle
                // directly with the key and the current value of enabled, and report the click as
                // handled.
                onClick { onToggle(item.key, enabled); true }
            }
            .indication(interactionSource, ripple())
            .pointerInput(item.key, enabled) {
                // Keyed on item.key and enabled, so the gesture block restarts when the site or
                // its state changes; without those keys it would keep reporting the enabled value
                // captured when it first started.
                TapToggleGesture(suppressTap, interactionSource, item, enabled) { site, isEnabled -> onToggle(site.key, isEnabled) }
            }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The handle shows only for a draggable list; without it the icon comes first and the 12
        // dp spacing still applies between the remaining items.
        if (draggable) Text("\u2261", color = LocalAppColors.current.textSecondary, fontSize = 20.sp)
        ProviderIcon(providerId = item.key, label = name, size = 28.dp)
        // Weight 1 gives the name all the remaining width, which pushes the check box to the row's
        // end.
        Text(name, color = LocalAppColors.current.textPrimary, fontSize = 15.sp, modifier = Modifier.weight(1f))
        val shape = RoundedCornerShape(5.dp)
        // Enabled means an accent fill and border with a white mark; disabled means a transparent
        // fill with a hairline border, both on the same 5 dp rounded shape.
        Box(
            Modifier
                .size(20.dp)
                .background(if (enabled) AccentColor else Color.Transparent, shape)
                .border(2.dp, if (enabled) AccentColor else LocalAppColors.current.hairline, shape),
            contentAlignment = Alignment.Center,
        ) {
            if (enabled) Text("\u2713", color = Color.White, fontSize = 13.sp)
        }
    }
}
