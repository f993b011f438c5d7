/*
 * An ImageView that clips its drawing to a rounded rectangle with 7dp top corners and square
 * bottom corners. The path is built on each draw from the current size and is applied only when
 * the view is large enough for the radii.
 */
package com.ixnelia.quotes.quotes.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView
import com.velverio.market.util.dp2pxFloat

class RoundImageView(context: Context, attr: AttributeSet) : ImageView(context, attr) {
    //用于绘制左上角弧度路径
    private val leftTopRadius = dp2pxFloat(7f)

    //用于绘制右上角弧度路径
    private val rightTopRadius = dp2pxFloat(7f)

    //用于绘制左下角弧度路径
    private var leftBottomRadius:Float = 0f

    //用于绘制右下角弧度路径
    private var rightBottomRadius:Float = 0f

    public override fun onDraw(canvas: Canvas) {
        // With radii 7dp, 7dp, 0 and 0, minWidth is 7 + 7 = 14dp and minHeight is 7 + 0 = 7dp.
        // Smaller views draw unclipped.
        val minWidth = (leftTopRadius.coerceAtLeast(leftBottomRadius)) + (rightTopRadius.coerceAtLeast(rightBottomRadius))
        val minHeight = (leftTopRadius.coerceAtLeast(rightTopRadius)) + (leftBottomRadius.coerceAtLeast(rightBottomRadius))

        if (width >= minWidth && height >= minHeight) {
            //两圆相交时，父view宽高不足以绘制圆弧
            val path = Path()
            // The path starts just right of the top-left arc and runs clockwise, and each corner
            // is a quadratic curve.
            path.moveTo(leftTopRadius, 0f)

            // 左上角,顺时针
            path.lineTo(width - rightTopRadius, 0f)
            // The control point sits at the corner, so the curve bends from the top edge onto the
            // right edge over rightTopRadius.
            path.quadTo(width.toFloat(), 0f, width.toFloat(), rightTopRadius)

            path.lineTo(width.toFloat(), height - rightBottomRadius)
            path.quadTo(width.toFloat(), height.toFloat(), width - rightBottomRadius, height.toFloat())

            path.lineTo(leftBottomRadius, height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, height - leftBottomRadius)

            path.lineTo(0f, leftTopRadius)
            path.quadTo(0f, 0f, leftTopRadius, 0f)
            canvas.clipPath(path)
        }
        // The superclass draws after the clip is set, so the image is painted only inside the
        // path.
        super.onDraw(canvas)
    }
}
