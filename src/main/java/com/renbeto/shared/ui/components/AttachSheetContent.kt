package com.renbeto.shared.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.GradientIconButton
import resources.Res
import resources.stringResource
import theme.LocalAppColors

/**
 * The attachment sheet's section: a title and a row of three gradient buttons (camera, image,
 * file). Each button's click action is built from [onDismiss] and one of the other three callbacks.
 */
class AttachSheetContent(
    val onDismiss: () -> Unit,
    val onCamera: () -> Unit,
    val onImage: () -> Unit,
    val onFile: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 36.dp),
        ) {
            // The title's 28dp side padding, against the row's 20dp, starts the text 8dp inside
            // the first button's left edge.
            Text(
                text = stringResource(Res.string.attach_file),
                modifier = Modifier.padding(28.dp, 4.dp, 28.dp, 20.dp),
                color = LocalAppColors.current.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Each button has weight 1, so the three share the width left after 40dp of padding
            // and two 8dp gaps equally. On a 360dp width that is 304dp, about 101dp per button.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Every click action pairs onDismiss with one other callback. The remember
                // keys list both, so an action is rebuilt only when one of its two callbacks
                // changes.
                GradientIconButton(
                    iconResource = Res.drawable.ic_camera,
                    contentDescription = stringResource(Res.string.attach_camera),
                    gradient = defaultGradient(),
                    modifier = Modifier.weight(1f),
                    onClick = remember(onDismiss, onCamera) {
                        PairInvokeAction(onDismiss, onCamera, 0)
                    }::invoke,
                )
                // Same pairing as above, with onImage as the second callback.
                GradientIconButton(
                    iconResource = Res.drawable.ic_image,
                    contentDescription = stringResource(Res.string.attach_pick_file),
                    gradient = Brush.linearGradient(listOf(Color(0xFF11B884), Color(0xFF09A07A))),
                    modifier = Modifier.weight(1f),
                    onClick = remember(onDismiss, onImage) {
                        PairInvokeAction(onDismiss, onImage, 1)
                    }::invoke,
                )
                // Same pairing as above, with onFile as the second callback.
                GradientIconButton(
                    iconResource = Res.drawable.ic_file,
                    contentDescription = stringResource(Res.string.attach_pick_doc),
                    gradient = Brush.linearGradient(listOf(Color(0xFFFF9F43), Color(0xFFFF7A59))),
                    modifier = Modifier.weight(1f),
                    onClick = remember(onDismiss, onFile) {
                        PairInvokeAction(onDismiss, onFile, 2)
                    }::invoke,
                )
            }
        }
    }
}
