/*
 * Fills a triangle with one color over the whole draw area, used as a DrawScope lambda.
 */
package com.renbeto.shared.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 用给定颜色绘制一个填满画布的三角形：顶点在上边中点，底边为画布下边。
 */
internal class TrianglePainter(
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.run {
            val path = Path().apply {
                // On a 40×20 area the points are (20,0), (0,20) and (40,20).
                moveTo(size.width / 2f, 0f)
                lineTo(0f, size.height)
                lineTo(size.width, size.height)
                close()
            }
            // close joins back to the apex, and drawPath fills the shape by default.
            drawPath(path, color)
        }
    }
}
