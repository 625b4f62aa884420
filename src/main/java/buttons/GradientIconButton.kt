/*
 * Draws a clickable tile with rounded corners, filled by a brush, with a white icon stacked over a
 * white label.
 */
package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renbeto.shared.ui.components.scaleOnPress
import resources.DrawableResource
import resources.painterResource

/** A gradient tile with a white icon over its label. */
@Composable
fun GradientIconButton(
    iconResource: DrawableResource,
    contentDescription: String,
    gradient: Brush,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so its size sets the tile. Clip comes before background,
    // so the gradient takes the 18 dp corners. Padding comes last, so it only insets the content
    // and the whole tile stays under scaleOnPress.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(gradient)
            .scaleOnPress(onClick)
            .padding(vertical = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The icon has no description because the same text is already shown below it.
        Icon(painterResource(iconResource), null, Modifier.size(26.dp), tint = Color.White)
        // contentDescription doubles as the visible label.
        Text(text = contentDescription, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}
