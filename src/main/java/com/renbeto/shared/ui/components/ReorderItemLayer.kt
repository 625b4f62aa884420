package com.renbeto.shared.ui.components

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics layer block for a reorderable row: moves the row vertically by [shift]
 * and hides it (alpha 0) when [hidden] is true, i.e. while it is the row being dragged.
 */
class ReorderItemLayer(
    val shift: Float,
    val hidden: Boolean,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // translationY moves only the drawing, so neighbouring rows keep their layout slots.
        scope.translationY = shift
        // Alpha 0 keeps the dragged row's slot while its image is hidden.
        scope.alpha = if (hidden) 0f else 1f
    }
}
