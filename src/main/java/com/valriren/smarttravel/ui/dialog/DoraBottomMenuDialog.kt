/*
 * Builds and at once shows a bottom-anchored confirmation dialog that the user cannot cancel by
 * the back key or an outside tap. It displays the mobile number, passenger count and rescue car
 * number. Its description text is chosen from the vehicle's member state. Construction inflates
 * the layout, fills it through initView, then shows and sizes the window, so a caller attaches its
 * listener afterwards with the chained setter. The back icon dismisses the dialog, and the OK
 * button reports to that listener.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.valriren.common.util.ClickUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.VehicleInfoStateBean

/**
 * 底部菜单弹窗
 */
class DoraBottomMenuDialog(
    private val activity: Activity,
    private val mobile: String,
    private val passengerNum: String,
    private val rescueCarNo: String,
    private val vehicleInfoStateBean: VehicleInfoStateBean?
) :
    Dialog(
        activity, R.style.DoraView_AlertDialog
    ),
    View.OnClickListener {
    /**
     * 菜单项点击事件接口
     * menu: 选中的菜单项名称
     * position: 选中的菜单项索引
     */
    interface OnMenuClickListener {
        /**
         * The only caller in this class passes position 0 and an empty menu string, so the
         * arguments carry no selection.
         */
        fun onMenuClick(position: Int, menu: String)
    }

    /**
     * Null until setOnMenuClickListener is called; the safe call in onClick makes OK taps before
     * then do nothing.
     */
    private var listener: OnMenuClickListener? = null

    /**
     * 设置监听
     */
    fun setOnMenuClickListener(listener: OnMenuClickListener): DoraBottomMenuDialog {
        this.listener = listener
        // Returns the dialog so the setter can be chained straight onto the constructor call.
        return this
    }

    init {
        //从xml中初始化布局
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_botto_rescue_confirm, null)
        initView(contentView)
        //将布局添加到临时转化对话框
        setContentView(contentView)
        setCanceledOnTouchOutside(false)
        // With both set to false, only the iv_back icon closes the dialog.
        setCancelable(false)
        //设置窗口显示在底部
        window!!.setGravity(Gravity.BOTTOM)
        // show() runs inside the constructor, so the dialog is visible as soon as it is built. The
        // padding and size below are applied to the window once it is shown; zero decor padding
        // plus MATCH_PARENT width let the content span the full width.
        show()
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }

    private fun initView(contentView: View) {
        //初始化菜单项
        val tv_phone_num = contentView.requireViewById<TextView>(R.id.tv_phone_num)
        val tv_passenger_num = contentView.requireViewById<TextView>(R.id.tv_passenger_num)
        val tv_car_num = contentView.requireViewById<TextView>(R.id.tv_car_num)
        val tv_ok = contentView.requireViewById<TextView>(R.id.tv_ok)
        val tv_describe = contentView.requireViewById<TextView>(R.id.tv_describe)

        tv_phone_num.text = mobile
        tv_passenger_num.text = passengerNum
        tv_car_num.text = rescueCarNo
        // A null bean or any state other than "VALID" uses rescue_dialog_car1 with only the car
        // number. A VALID bean with equityTimes "99999" substitutes "无限", while any other value
        // passes through as is; for example "3" formats rescue_dialog_car with rescueCarNo and
        // "3".
        if (vehicleInfoStateBean?.memberState == "VALID") {
            if (vehicleInfoStateBean?.equityTimes == "99999") {
                tv_describe.text = activity.getString(R.string.rescue_dialog_car, rescueCarNo, "无限")
            } else
                tv_describe.text = activity.getString(R.string.rescue_dialog_car, rescueCarNo, vehicleInfoStateBean?.equityTimes)
        } else {
            tv_describe.text = activity.getString(R.string.rescue_dialog_car1, rescueCarNo)
        }
        //初始化控件
        contentView.requireViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        tv_ok.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> dismiss()
            R.id.tv_ok -> {
                // Forwards only when ClickUtils.clickEnableTips() returns true. The dialog stays
                // open after OK, so closing it is left to the listener.
                if (ClickUtils.clickEnableTips()) {
                    listener?.onMenuClick(0, "")
                }
            }
        }
    }
}
