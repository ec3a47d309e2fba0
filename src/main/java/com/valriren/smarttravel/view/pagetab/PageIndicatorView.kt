/*
 * Draws a centred horizontal row of small dots that marks which page is current. initIndicator
 * must run first: it rebuilds the dots and keeps them in indicatorViews, and setSelectedPage then
 * re-skins that same list. The lightShow flag set during initIndicator swaps which of the two dot
 * drawables marks the selected page. setSelectedPage keeps using that flag until initIndicator
 * runs again.
 */
package com.valriren.smarttravel.view.pagetab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.valriren.common.util.DisplayUtil
import com.valriren.smarttravel.R

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mContext: Context
    private var indicatorViews: MutableList<View>? = null
    /**
     * Starts in dp; init converts dotSize and margins to pixels in place, so both hold px after
     * construction.
     */
    private var dotSize = 6
    private var margins = 4
    private var lightShow = false

    init {
        mContext = context
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        dotSize = DisplayUtil.dip2px(context, dotSize.toFloat())
        margins = DisplayUtil.dip2px(context, margins.toFloat())
    }

    /**
     * Calling again clears the old dots and views before rebuilding, so dots never pile up. A
     * count of 0 leaves the row empty.
     */
    fun initIndicator(count: Int, lightShow: Boolean = false) {
        if (indicatorViews == null) {
            indicatorViews = ArrayList()
        } else {
            indicatorViews!!.clear()
            removeAllViews()
        }
        this.lightShow = lightShow

        // All dots share one LayoutParams, a dotSize square with an equal margin on every side.
        val params = LinearLayout.LayoutParams(dotSize, dotSize)
        params.setMargins(margins, margins, margins, margins)
        for (i in 0 until count) {
            val indicatorView = View(mContext)
            // With lightShow, the selected dot uses dot_grey_6_nor and the others dot_grey_6;
            // without it the mapping is reversed. The first dot starts selected, using the same
            // mapping as setSelectedPage.
            if (lightShow) {
                if (i == 0) {
                    indicatorView.setBackgroundResource(R.drawable.dot_grey_6_nor)
                } else {
                    indicatorView.setBackgroundResource(R.drawable.dot_grey_6)
                }
            } else {
                if (i == 0) {
                    indicatorView.setBackgroundResource(R.drawable.dot_grey_6)
                } else {
                    indicatorView.setBackgroundResource(R.drawable.dot_grey_6_nor)
                }
            }
            addView(indicatorView, params)
            indicatorViews!!.add(indicatorView)
        }
        indicatorViews!!.size
    }

    fun setSelectedPage(selected: Int) {
        // Before the first initIndicator there are no dots, so the call does nothing.
        if (indicatorViews == null) {
            return
        }
        val size = indicatorViews!!.size
        for (i in 0 until size) {
            // A selected value outside 0 until size matches no dot, so every dot takes the
            // unselected drawable.
            if (i == selected) {
                if (lightShow) {
                    indicatorViews!![i].setBackgroundResource(R.drawable.dot_grey_6_nor)
                } else {
                    indicatorViews!![i].setBackgroundResource(R.drawable.dot_grey_6)
                }
            } else {
                if (lightShow) {
                    indicatorViews!![i].setBackgroundResource(R.drawable.dot_grey_6)
                } else {
                    indicatorViews!![i].setBackgroundResource(R.drawable.dot_grey_6_nor)
                }
            }
        }
    }
}
