/*
 * Measures its children as a vertical stack and lays them out top to bottom to find contentHeight.
 * It then scrolls its own content between 0 and contentHeight minus its height.
 * onInterceptTouchEvent decides per gesture whether a vertical drag belongs to the layout, based
 * on the child under the first touch. Once the layout intercepts, onTouchEvent scrolls with the
 * finger and hands a fast release to an OverScroller, which computeScroll advances frame by frame.
 */
package com.valriren.smarttravel.view.consecutivescroller

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * Vertical layout whose children scroll as one column: children are stacked (a match_parent child
 * is as tall as the layout), and a drag or fling scrolls the whole stack. A drag upwards goes to
 * the layout until its end is reached, then to the child under the finger; a drag downwards
 * first lets that child scroll back to its top.
 */
class ConsecutiveScrollerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val scroller = OverScroller(context)
    private val config = ViewConfiguration.get(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    private var downChild: View? = null
    private var dragging = false
    private var contentHeight = 0

    /**
     * How far the content extends past the viewport; 0 when the children fit, which blocks
     * scrolling in both directions.
     */
    private val maxScroll get() = maxOf(0, contentHeight - height)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val vertical = paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin
            // A match_parent child gets exactly the layout's height minus padding and margins;
            // other heights are measured against an unspecified spec, so wrap_content children can
            // be taller than the layout.
            val heightSpec = if (lp.height == LayoutParams.MATCH_PARENT) {
                MeasureSpec.makeMeasureSpec(maxOf(0, height - vertical), MeasureSpec.EXACTLY)
            } else {
                getChildMeasureSpec(unspecified, vertical, lp.height)
            }
            child.measure(
                getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin, lp.width),
                heightSpec
            )
        }
        // The layout takes the incoming spec sizes, whatever the children need.
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var y = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            y += lp.topMargin
            child.layout(paddingLeft + lp.leftMargin, y, paddingLeft + lp.leftMargin + child.measuredWidth, y + child.measuredHeight)
            y += child.measuredHeight + lp.bottomMargin
        }
        contentHeight = y + paddingBottom
        // Re-clamps the scroll position after a layout that may have shrunk the content.
        scrollTo(0, scrollY)
    }

    override fun scrollTo(x: Int, y: Int) {
        // Scrolls from scrollBy and from the fling all pass through this clamp, so scrollY stays
        // within 0..maxScroll and x stays 0.
        super.scrollTo(0, y.coerceIn(0, maxScroll))
    }

    override fun canScrollVertically(direction: Int) = if (direction > 0) scrollY < maxScroll else scrollY > 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = ev.y
                dragging = false
                // Finds the child under the finger in content coordinates by adding scrollY to the
                // touch y.
                downChild = (0 until childCount).map { getChildAt(it) }
                    .firstOrNull { ev.y + scrollY >= it.top && ev.y + scrollY < it.bottom }
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = lastY - ev.y
                if (abs(dy) > config.scaledTouchSlop) {
                    // Upward drags (dy > 0) are taken while the layout can scroll further down.
                    // Downward drags are taken only when the layout is not at its top and the
                    // touched child cannot scroll up any more, so that child returns to its top
                    // first.
                    dragging = if (dy > 0) canScrollVertically(1) else
                        canScrollVertically(-1) && downChild?.canScrollVertically(-1) != true
                    // Resetting lastY drops the slop distance, so scrolling starts at the point of
                    // interception without a jump.
                    if (dragging) lastY = ev.y
                }
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = (lastY - ev.y).toInt()
                scrollBy(0, dy)
                // Only the whole pixels scrolled are subtracted, so the fractional remainder
                // carries over to the next move event.
                lastY -= dy
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, config.scaledMaximumFlingVelocity.toFloat())
                // Velocity is negated because a finger moving up has a negative yVelocity but must
                // increase scrollY.
                val velocity = -tracker.yVelocity.toInt()
                if (abs(velocity) > config.scaledMinimumFlingVelocity) {
                    scroller.fling(0, scrollY, 0, velocity, 0, 0, 0, maxScroll)
                    postInvalidateOnAnimation()
                }
                tracker.recycle()
                velocityTracker = null
                dragging = false
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)
    override fun generateLayoutParams(p: LayoutParams?) = MarginLayoutParams(p)
    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams
}
