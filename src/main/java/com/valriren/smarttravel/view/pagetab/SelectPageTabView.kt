/*
 * Shows a horizontal row of tappable tabs inflated from one shared layout, each with a title and
 * an icon. The highlighted tab gets the first background, white text and its drawableNor icon, and
 * every other tab gets the second background, grey text and its drawableSelect icon. Construction
 * runs init, which builds the row through initIndicator. Taps go through selectView, which
 * notifies the listener before repainting, while setSelectedTab repaints without notifying.
 * currentPos holds the highlighted index that both paths read and write.
 */
package com.valriren.smarttravel.view.pagetab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valriren.common.R
import com.valriren.common.util.DisplayUtil
import java.util.ArrayList

class SelectPageTabView : LinearLayout {

    /**
     * The size of this list decides how many tabs are built and how many indices the repaint loops
     * walk.
     */
    private val tags = arrayOf("营业厅", "高速网点", "自助终端").toList()

    /**
     * Index 0 is the highlighted background and index 1 the background for every other tab;
     * textColors follows the same split.
     */
    private val colors = arrayOf(
        R.drawable.bg_main_blue_20dp_shape,
        R.drawable.bg_white_20dp_shape
    ).toList()

    /**
     * Indexed by tab position, in the same order as tags; the highlighted tab takes its icon from
     * this list.
     */
    private val drawableNor = arrayOf(
        com.valriren.smarttravel.R.drawable.ic_yyt_nor,
        com.valriren.smarttravel.R.drawable.ic_gswd_nor,
        com.valriren.smarttravel.R.drawable.ic_zzzd_nor
    ).toList()
    private val drawableSelect = arrayOf(
        com.valriren.smarttravel.R.drawable.ic_yyt_selet,
        com.valriren.smarttravel.R.drawable.ic_gswd_select,
        com.valriren.smarttravel.R.drawable.ic_zzzd_select
    ).toList()
    private val textColors = arrayOf(
        resources.getColor(com.valriren.smarttravel.R.color.white),
        resources.getColor(R.color.color_808080)
    ).toList()

    private var indicatorViews: MutableList<View>? = null
    private var currentPos: Int = 0
    private var mContext: Context? = null
    /**
     * Starts in dp; init converts it to pixels once, and it becomes the right margin after each
     * tab.
     */
    private var margins = 10
    private var lightShow = false
    private var listener: TabListListener? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        gravity = Gravity.CENTER
        this.orientation = HORIZONTAL
        margins = DisplayUtil.dip2px(context, margins)
        initIndicator(3)
    }


    /**
     * Can be called again: it clears the view list and child views, resets currentPos to 0 and
     * repaints tab 0 as highlighted. One LayoutParams instance is shared by every tab.
     */
    fun initIndicator(count: Int, lightShow: Boolean = false) {
        if (indicatorViews == null) {
            indicatorViews = ArrayList()
        } else {
            indicatorViews!!.clear()
            removeAllViews()
        }
        this.lightShow = lightShow
        currentPos = 0

        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, margins, 0)

        for (i in tags.indices) {
            val view = LayoutInflater.from(mContext).inflate(com.valriren.smarttravel.R.layout.layout_page_tab, null)
            val title = view.requireViewById<TextView>(com.valriren.smarttravel.R.id.title_text)
            val logo = view.requireViewById<ImageView>(com.valriren.smarttravel.R.id.iv_logo)
            title.text = tags[i]
            view.tag = i
            if (i == 0) {
                logo.setImageResource(drawableNor[i])
                view.setBackgroundResource(colors[0])
                title.setTextColor(textColors[0])
            } else {
                title.setTextColor(textColors[1])
                logo.setImageResource(drawableSelect[i])
                view.setBackgroundResource(colors[1])
            }

            // The lambda captures the loop index, so tapping the third tab calls selectView(2).
            view.setOnClickListener { selectView(i) }
            addView(view, layoutParams)
            indicatorViews!!.add(view)
        }


    }

    private fun selectView(tag: Int) {
        // Tapping the tab that is already highlighted does nothing, so the listener fires only on
        // a change. It fires before currentPos and the styling are updated.
        if (currentPos == tag) return
        listener?.onClick(tag)
        currentPos = tag
        for (i in tags.indices) {
            val logo = indicatorViews?.get(i)?.findViewById<ImageView>(com.valriren.smarttravel.R.id.iv_logo)
            val title = indicatorViews?.get(i)?.findViewById<TextView>(com.valriren.smarttravel.R.id.title_text)
            if (i == tag) {
                indicatorViews?.get(i)?.setBackgroundResource(colors[0])
                logo?.setImageResource(drawableNor[i])
                title?.setTextColor(textColors[0])
            } else {
                indicatorViews?.get(i)?.setBackgroundResource(colors[1])
                logo?.setImageResource(drawableSelect[i])
                title?.setTextColor(textColors[1])
            }
        }
    }

    fun setSelectedTab(position: Int) {
        // Out-of-range positions are ignored. Unlike selectView, there is no same-position check
        // and no listener call, so setSelectedTab(1) repaints even when tab 1 is already
        // highlighted.
        if (position<0||position>=tags.size){
            return
        }
        currentPos = position
        for (i in tags.indices) {
            val logo = indicatorViews?.get(i)?.findViewById<ImageView>(com.valriren.smarttravel.R.id.iv_logo)
            val title = indicatorViews?.get(i)?.findViewById<TextView>(com.valriren.smarttravel.R.id.title_text)
            if (i == position) {
                indicatorViews?.get(i)?.setBackgroundResource(colors[0])
                logo?.setImageResource(drawableNor[i])
                title?.setTextColor(textColors[0])
            } else {
                indicatorViews?.get(i)?.setBackgroundResource(colors[1])
                logo?.setImageResource(drawableSelect[i])
                title?.setTextColor(textColors[1])
            }
        }
    }


    /**
     * Holds a single listener, and a later call replaces the earlier one.
     */
    fun setListener(listener: TabListListener) {
        this.listener = listener
    }

    interface TabListListener {
        /**
         * Receives the zero-based index of the newly chosen tab.
         */
        fun onClick(position: Int)
    }
}
