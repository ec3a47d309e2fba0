/*
 * Builds a row of tab pills from tags during construction, with the first tab styled as selected.
 * selectView switches the highlighted tab and reports the new position to the listener, whether a
 * tap or outside code calls it. The colors, icons and text colours come from lists read by tab
 * index. Index 0 of colors and textColors plus drawableNor style the selected tab; index 1 and
 * drawableSelect style the others. initIndicator can be called again to rebuild the tabs, and it
 * always resets the selection to tab 0.
 */
package com.valriren.smarttravel.view.pagetab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valriren.common.R
import com.valriren.common.util.DisplayUtil

class SelectOilTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var margins = 10
    private var mContext: Context
    private var indicatorViews: MutableList<View>? = null

    private var listener: TabListListener? = null
    /**
     * Its size sets how many tabs are built and how far selectView loops. Each list that has one
     * entry per tab must be at least this long.
     */
    private val tags = listOf("加油站", "充电站")
    private val colors = listOf(R.drawable.bg_main_blue_20dp_shape, R.drawable.bg_white_20dp_shape)
    private val drawableNor = listOf(com.valriren.smarttravel.R.drawable.ic_expand_jyz_nor, com.valriren.smarttravel.R.drawable.ic_oil_cdz_nor)
    private val drawableSelect = listOf(com.valriren.smarttravel.R.drawable.ic_expand_jyz_sel, com.valriren.smarttravel.R.drawable.ic_oil_cdz_sel)
    private val textColors = listOf(resources.getColor(com.valriren.smarttravel.R.color.white), resources.getColor(com.valriren.common.R.color.color_808080))

    /**
     * Index of the highlighted tab. It matches the first tab's initial styling and is reset by
     * every initIndicator call.
     */
    private var currentPos = 0

    init {
        mContext = context
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        margins = DisplayUtil.dip2px(context, margins.toFloat())
        initIndicator()
    }

    /** 初始化Lindicator  */
    fun initIndicator() {
        if (indicatorViews == null) {
            indicatorViews = ArrayList()
        } else {
            indicatorViews!!.clear()
            removeAllViews()
        }
        // Reset on every call, including the first, because the rebuilt tabs always show tab 0 as
        // selected.
        currentPos = 0

        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Only a right margin is set, so the last tab also keeps a trailing gap.
        params.setMargins(0, 0, margins, 0)
        for (i in tags.indices) {
            // Inflated without a parent; the wrap-content params given to addView decide each
            // tab's size.
            val mInflater = LayoutInflater.from(mContext).inflate(com.valriren.smarttravel.R.layout.layout_page_tab, null)
            // The !! throws a NullPointerException if layout_page_tab lacks this id.
            val mTitle = mInflater.findViewById<TextView>(com.valriren.smarttravel.R.id.title_text)!!
            val mLogoView = mInflater.findViewById<ImageView>(com.valriren.smarttravel.R.id.iv_logo)!!
            mTitle.text = tags[i]
            mInflater.tag = i
            if (i == 0) {
                mTitle.setTextColor(textColors[0]) //默认选中第一个Tab
                mLogoView.setImageResource(drawableNor[i])
                mInflater.setBackgroundResource(colors[0])
            } else {
                mLogoView.setImageResource(drawableSelect[i])
                mInflater.setBackgroundResource(colors[1])
                mTitle.setTextColor(textColors[1])
            }
            // Each listener captures its own index, so a tap selects exactly that tab.
            mInflater.setOnClickListener {
                selectView(i)
            }
            addView(mInflater, params)
            indicatorViews!!.add(mInflater)
        }
    }

    /**
     * Public, so code outside the class can switch tabs. The listener is notified in that case
     * just as it is for a tap.
     */
    fun selectView(tag: Int) {
        // Selecting the current tab again does nothing and does not notify the listener.
        if (currentPos == tag) return
        // The listener runs before currentPos and the visuals change. For example, with currentPos
        // 0, selectView(1) calls onClick(1) and then restyles the tabs. Tab 1 gets colors[0],
        // drawableNor[1] and white text; tab 0 gets colors[1], drawableSelect[0] and
        // textColors[1].
        listener?.onClick(tag)
        currentPos = tag

        val size = tags.size
        for (i in 0 until size) {
            val mIconView = indicatorViews?.get(i)?.findViewById<ImageView>(com.valriren.smarttravel.R.id.iv_logo)
            val mTitle = indicatorViews?.get(i)?.findViewById<TextView>(com.valriren.smarttravel.R.id.title_text)
            if (i == tag) {
                indicatorViews?.get(i)?.setBackgroundResource(colors[0])
                mIconView?.setImageResource(drawableNor[i])
                mTitle?.setTextColor(textColors[0])
            } else {
                indicatorViews?.get(i)?.setBackgroundResource(colors[1])
                mIconView?.setImageResource(drawableSelect[i])
                mTitle?.setTextColor(textColors[1])
            }
        }
    }

    interface TabListListener {
        fun onClick(position: Int)
    }

    /**
     * Holds a single listener; setting a new one replaces the previous one.
     */
    fun setListener(listener: TabListListener) {
        this.listener = listener
    }
}
