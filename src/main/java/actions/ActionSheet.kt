/*
 * Shows the attachment choices in an overlay while visible is true and sends each choice to its
 * callback.
 */
package actions

import androidx.compose.runtime.Composable
import com.renbeto.shared.ui.components.AttachSheetContent
import com.renbeto.shared.ui.components.SheetOverlay

/**
 * The attachment sheet over the screen: camera, image and file. Each button closes the sheet
 * first; a tap on the shade only closes it.
 */
@Composable
fun ActionSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    onCamera: () -> Unit,
    onImage: () -> Unit,
    onFile: () -> Unit,
) {
    SheetOverlay(visible, onDismiss) {
        // AttachSheetContent returns a composable, which the trailing parentheses invoke here.
        AttachSheetContent(onDismiss, onCamera, onImage, onFile)()
    }
}
