// Stands in for zxing-lite 1.x's ViewfinderView (com.king.zxing): the overlay of a scan screen, a
// dimmed mask around a centred square frame; CaptureHelper decodes what lies inside that frame.
package com.king.zxing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ViewfinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The scan frame in view coordinates: a centred square of 70% of the shorter side. */
    val frameRect: Rect
        get() {
            val side = minOf(width, height) * 7 / 10
            val left = (width - side) / 2
            val top = (height - side) / 2
            return Rect(left, top, left + side, top + side)
        }

    override fun onDraw(canvas: Canvas) {
        val f = frameRect
        paint.style = Paint.Style.FILL
        paint.color = 0x60000000
        canvas.drawRect(0f, 0f, width.toFloat(), f.top.toFloat(), paint)
        canvas.drawRect(0f, f.top.toFloat(), f.left.toFloat(), f.bottom.toFloat(), paint)
        canvas.drawRect(f.right.toFloat(), f.top.toFloat(), width.toFloat(), f.bottom.toFloat(), paint)
        canvas.drawRect(0f, f.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2 * resources.displayMetrics.density
        paint.color = Color.WHITE
        canvas.drawRect(f, paint)
    }
}
