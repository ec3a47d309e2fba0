/*
 * Full-screen dialog that shows one swipeable card per member product in a ViewPager, with a page
 * indicator below it. Tapping a card reports that product's type to the listener. The constructor
 * sizes the window and calls initView. initView inflates the binding, builds a card view for each
 * product into datas, and hands them to ViewPagerCarAdapter. It also keeps the indicator in step
 * with page changes. The listener is set after construction and read at click time.
 */
package com.valriren.smarttravel.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogRescueVipCardBinding
import com.valriren.smarttravel.ui.adapter.ViewPagerCarAdapter
import com.valriren.smarttravel.ui.bean.RescueHomeBean

@SuppressLint("SetTextI18n")
class RescueVipCardDialog(activity: Activity, private val memberProductVOList: MutableList<RescueHomeBean.MemberProduct>?) : Dialog(activity, R.style.dialog_style) {
    private lateinit var binding: DialogRescueVipCardBinding
    private var listener: OnRescueVipListener? = null
    /**
     * Card views in product order, so a page index equals a list index; the list size sets the
     * indicator's dot count.
     */
    private val datas: MutableList<View> = ArrayList()
    private val mActivity: Activity

    init {
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.mActivity = activity
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding = DialogRescueVipCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val ly = LayoutInflater.from(mActivity)
        // Looked up after setContentView, since before that the view does not exist and the !!
        // would throw.
        val viewPager = findViewById<ViewPager>(R.id.viewPager)!!
        // A null product list yields no cards, so the indicator is initialized with zero dots.
        for (product in memberProductVOList ?: emptyList()) {
            val contentView = ly.inflate(R.layout.layout_rescue_card_l, null)
            val tv_name = contentView.findViewById<TextView>(R.id.tv_name)!!
            val price = contentView.findViewById<TextView>(R.id.tv_price)!!
            val tv_tips2 = contentView.findViewById<TextView>(R.id.tv_tips2)!!
            tv_name.text = product.name
            // The price is scaled by 0.01 and concatenated as a Double, so a price of 500 shows as
            // 5.0.
            price.text = "现价：￥" + product.price * 0.01
            // A newline is inserted after each semicolon, so "a;b" becomes "a;\nb" and every right
            // sits on its own line.
            tv_tips2.text = product.memberRights.replace(";", ";\n")
            // The listener is read when the card is clicked, so one set after construction still
            // gets the product type.
            contentView.setOnClickListener { listener?.onConfirm(product.type) }
            datas.add(contentView)
        }
        val carAdapter = ViewPagerCarAdapter(datas, mActivity)
        viewPager.adapter = carAdapter

        // 延迟初始化指示器
        val mainHandler = Handler(Looper.getMainLooper())
        // The indicator starts after 100 ms with one dot per card.
        mainHandler.postDelayed({
            binding.indicator.initIndicator(datas.size, true)
        }, 100)

        binding.ivClose.setOnClickListener { dismiss() }
        //设置监听
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.setSelectedPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    interface OnRescueVipListener {
        fun onConfirm(type: String)
    }

    /**
     * Passing null stops card taps from reporting anything.
     */
    fun setOnRescueVipListener(listener: OnRescueVipListener?) {
        this.listener = listener
    }
}
