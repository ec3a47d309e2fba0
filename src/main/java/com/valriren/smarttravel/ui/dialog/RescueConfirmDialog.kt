/*
 * Builds and at once shows a bottom-anchored confirmation sheet that lists the rescue phone
 * number, the passenger count and the plate, plus a line about the vehicle's remaining
 * entitlement. Constructing the dialog is enough to display it, so callers attach the listener
 * afterwards through the chaining setOnMenuClickListener. The back icon only dismisses; the ok
 * button reports position 0 with an empty menu string and leaves dismissing to the listener.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.valriren.common.util.ClickUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.VehicleInfoStateBean

/**
 * @Desc 救援提交dialog
 */
class RescueConfirmDialog(
    private val activity: Activity,
    private val mobile: String,
    private val passengerNum: String,
    private val rescueCarNo: String,
    private val vehicleInfoStateBean: VehicleInfoStateBean?
) :
    Dialog(activity, R.style.DoraView_AlertDialog), View.OnClickListener {

    private var listener: OnMenuClickListener? = null

    fun setOnMenuClickListener(listener: OnMenuClickListener): RescueConfirmDialog {
        this.listener = listener
        return this
    }

    /**
     * The window width and height are set after show() and the decor padding is cleared, so the
     * sheet spans the full screen width and its height follows its content.
     */
    init {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.dialog_botto_rescue_confirm, null)
        initView(view)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setGravity(Gravity.BOTTOM)
        show()
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp

    }

    /**
     * 初始化视图
     */
    private fun initView(view: View) {
        // The !! assertions make a missing id in dialog_botto_rescue_confirm fail here, during
        // construction.
        val tvPhoneNum = view.findViewById<TextView>(R.id.tv_phone_num)!!
        val tvPassengerNum = view.findViewById<TextView>(R.id.tv_passenger_num)!!
        val tvCarNum = view.findViewById<TextView>(R.id.tv_car_num)!!
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)!!
        val tvDescribe = view.findViewById<TextView>(R.id.tv_describe)!!

        tvPhoneNum.text = mobile
        tvPassengerNum.text = passengerNum
        tvCarNum.text = rescueCarNo

        // The nullable equals extension sends a null bean or a null state to the else text. When
        // the state is VALID, an equityTimes of "99999" is shown as "无限"; any other value, for
        // example "3", is used as is for the second format argument.
        if (vehicleInfoStateBean?.memberState.equals("VALID")) {
            if (vehicleInfoStateBean?.equityTimes=="99999"){
                tvDescribe.text = activity.getString(R.string.rescue_dialog_car, rescueCarNo,"无限")
            }else{
                tvDescribe.text = activity.getString(R.string.rescue_dialog_car, rescueCarNo,vehicleInfoStateBean?.equityTimes)
            }
        } else {
            tvDescribe.text =
                activity.getString(R.string.rescue_dialog_car1, rescueCarNo)
        }

        val ivBack = view.findViewById<ImageView>(R.id.iv_back)!!
        ivBack.setOnClickListener(this)
        tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                dismiss()
            }
            R.id.tv_ok -> {
                if (ClickUtils.clickEnableTips()) {
                    listener?.onMenuClick(0, "")
                }
            }
        }
    }

    interface OnMenuClickListener {
        fun onMenuClick(position: Int, menu: String)
    }
}
