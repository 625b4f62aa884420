/*
 * Draws a single pill-shaped site tab that reports its selected state to accessibility and calls
 * onSelected when clicked.
 */
package tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renbeto.shared.ui.components.ProviderIcon
import theme.AccentColor
import theme.LocalAppColors

/** One site tab: the site's icon and name, filled with the accent colour while selected. */
@Composable
fun AiSiteTab(key: String, name: String, selected: Boolean, onSelected: () -> Unit) {
    // The order of modifiers matters: the outer padding spaces the tabs apart outside the click
    // area, and clip makes both the background and the ripple a pill. The inner padding sits
    // inside clickable, so the whole pill is the touch target.
    Row(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .clip(CircleShape)
            .background(if (selected) AccentColor else LocalAppColors.current.card)
            .semantics { this.selected = selected }
            .clickable(onClick = onSelected)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        ProviderIcon(providerId = key, label = name, size = 18.dp)
        // Selected text turns white and semibold so it reads on the accent fill; an unselected tab
        // uses the palette's primary text colour on the card colour.
        Text(
            text = name,
            color = if (selected) Color.White else LocalAppColors.current.textPrimary,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
        )
    }
}
