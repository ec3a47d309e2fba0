/*
 * Draws a line chart of percent values. setChartPoints and setMaxY store the data and the scale,
 * and onDraw draws five grid lines labeled 0 to maxY, spaces the points evenly and puts a bubble
 * over the selected one. onDraw also records each point's x in xs, which onTouchEvent uses to move
 * the selection. Taps therefore only respond after a draw with data.
 */
package com.valriren.smarttravel.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceAreaBean

/**
 * 客流量折线图: the trend's percent over its dateId, y from 0 to maxY with five grid lines. One
 * point is selected (show_position, or a tap) and shows its value in a bubble.
 * Styleable ChartView: bg_color, line_color, xy_line_color, xy_line_width, xy_text_color,
 * xy_text_size, select_circle_color, select_reminder_color, show_position.
 */
class ChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var points: List<ServiceAreaBean.Trend> = emptyList()
    /**
     * Upper bound of the y axis; setMaxY keeps it at least 1 because yOf divides by it.
     */
    private var maxY = 100
    /**
     * Index of the point with the bubble; -1, the default without show_position, is replaced by
     * the last index once data arrives.
     */
    private var selected: Int
    private val bgColor: Int
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val xyPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val reminderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xs = ArrayList<Float>()

    init {
        val dm = resources.displayMetrics
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChartView)
        bgColor = a.getColor(R.styleable.ChartView_bg_color, Color.TRANSPARENT)
        linePaint.color = a.getColor(R.styleable.ChartView_line_color, Color.parseColor("#2654F8"))
        linePaint.strokeWidth = 2 * dm.density
        xyPaint.color = a.getColor(R.styleable.ChartView_xy_line_color, Color.parseColor("#EEEEEE"))
        xyPaint.strokeWidth = a.getDimension(R.styleable.ChartView_xy_line_width, dm.density)
        textPaint.color = a.getColor(R.styleable.ChartView_xy_text_color, Color.parseColor("#999999"))
        textPaint.textSize = a.getDimension(R.styleable.ChartView_xy_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, dm))
        circlePaint.color = a.getColor(R.styleable.ChartView_select_circle_color, linePaint.color)
        reminderPaint.color = a.getColor(R.styleable.ChartView_select_reminder_color, linePaint.color)
        selected = a.getInteger(R.styleable.ChartView_show_position, -1)
        a.recycle()
    }

    fun setMaxY(maxY: Int) {
        this.maxY = maxOf(1, maxY)
        invalidate()
    }

    fun setChartPoints(list: List<ServiceAreaBean.Trend>) {
        points = ArrayList(list)
        // An out-of-range selection, such as -1 or an index past a shorter new list, falls back to
        // the last point; for an empty list this is -1 again, and onDraw then draws no bubble.
        if (selected !in points.indices) selected = points.size - 1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        val fm = textPaint.fontMetrics
        val textH = fm.descent - fm.ascent
        // The left margin fits the y label of maxY, the widest one, plus half a line height of
        // gap.
        val left = paddingLeft + textPaint.measureText("$maxY") + textH / 2
        val top = paddingTop + textH * 2
        val bottom = height - paddingBottom - textH * 1.5f
        val right = (width - paddingRight).toFloat()
        textPaint.textAlign = Paint.Align.RIGHT
        for (i in 0..4) {
            val y = bottom - (bottom - top) * i / 4
            canvas.drawLine(left, y, right, y, xyPaint)
            // Labels use integer division: with maxY 100 they read 0, 25, 50, 75, 100, but with
            // maxY 10 they read 0, 2, 5, 7, 10.
            canvas.drawText("${maxY * i / 4}", left - textH / 4, y - (fm.ascent + fm.descent) / 2, textPaint)
        }
        if (points.isEmpty()) return
        // Each point gets an equal slot and sits at its middle: with 4 points across 400 px, the x
        // offsets from left are 50, 150, 250 and 350.
        val step = (right - left) / points.size
        val path = Path()
        xs.clear()
        textPaint.textAlign = Paint.Align.CENTER
        points.forEachIndexed { i, p ->
            val x = left + step * (i + 0.5f)
            xs.add(x)
            val y = yOf(p, top, bottom)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            canvas.drawText(p.dateId, x, height - paddingBottom - fm.descent, textPaint)
        }
        canvas.drawPath(path, linePaint)
        val p = points.getOrNull(selected) ?: return
        val x = xs[selected]
        val y = yOf(p, top, bottom)
        canvas.drawCircle(x, y, linePaint.strokeWidth * 2.5f, circlePaint)
        val label = "${p.percent}%"
        val w = textPaint.measureText(label) + textH
        val box = RectF(x - w / 2, y - textH * 2.2f, x + w / 2, y - textH * 0.6f)
        // Slides the bubble horizontally to keep it between left and right: a box 10 px past left
        // moves right by 10, and one 10 px past right moves left by 10.
        box.offset((left - box.left).coerceAtLeast(0f) + (right - box.right).coerceAtMost(0f), 0f)
        canvas.drawRoundRect(box, textH / 2, textH / 2, reminderPaint)
        // The bubble text is white, so the old color is restored for the axis labels of the next
        // draw.
        textPaint.color.let { old ->
            textPaint.color = Color.WHITE
            canvas.drawText(label, box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, textPaint)
            textPaint.color = old
        }
    }

    /**
     * Clamps percent into 0..maxY, so with maxY 100 a value of 120 sits on the top line; the
     * product is a Float, so there is no integer truncation.
     */
    private fun yOf(p: ServiceAreaBean.Trend, top: Float, bottom: Float) =
        bottom - (bottom - top) * p.percent.coerceIn(0, maxY) / maxY

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (xs.isEmpty()) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            // Picks the index whose recorded x is closest to the finger, so a touch between two
            // points snaps to the nearer one; up and other actions keep the selection.
            val nearest = xs.indices.minByOrNull { kotlin.math.abs(xs[it] - event.x) } ?: return true
            if (nearest != selected) {
                selected = nearest
                invalidate()
            }
        }
        return true
    }
}
