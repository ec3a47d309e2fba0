/*
 * Shows the user's cars in a horizontal bottom-sheet list so one can be picked, next to a switch
 * for the restriction feature. Both the switch state and the picked car persist in SPUtils under
 * "key_car_limit" and "key_car_limit_data", and initView reads them back each time the dialog is
 * created. onCreate must run before updata, because it creates binding and subAdapter. Tapping a
 * car card updates carNumber, which the back button hands to DialogListener after dismissing.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.DialogLimitCarBinding
import com.valriren.smarttravel.databinding.LayoutLimitAddFooterBinding
import com.valriren.smarttravel.ui.adapter.LimitCarAdapter
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.mine.car.CarAddLicenseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class LimitCarDialog(private val mContext: Activity, private val data: MutableList<CarBean>) :
    BottomSheetDialog(mContext, R.style.BottomSheetDialog) {

    private lateinit var binding: DialogLimitCarBinding
    private var listener: DialogListener? = null
    /**
     * Keeps its initial value unless a car card is tapped in this dialog instance, so the back
     * button can report it unchanged.
     */
    private var carNumber: String = ""
    lateinit var subAdapter: LimitCarAdapter
    private fun initView() {
        // A missing key reads as true, so the switch starts on for a new user.
        val mCarLimit = SPUtils.getInstance().getBoolean("key_car_limit", true)
        binding.switchCompat.isChecked = mCarLimit // 默认开启
        val mCarJson = SPUtils.getInstance().getString("key_car_limit_data")
        var selCar = CarBean()
        // With nothing saved, selCar stays a fresh CarBean, and its default id is what the adapter
        // receives.
        if (mCarJson.isNotBlank()) {
            selCar = Gson().fromJson(mCarJson, CarBean::class.java)
        }

        binding.ivBack.setOnClickListener {
            dismiss()
            listener?.onClick(carNumber)
        }
        // The footer opens the add-car screen only when the user is logged in; otherwise it routes
        // to login.
        val footerView = LayoutLimitAddFooterBinding.inflate(layoutInflater).apply {
            root.setOnClickListener {
                if (UserInfoCache.isLogin()) {
                    mContext.startActivity(Intent(mContext, CarAddLicenseActivity::class.java))
                } else {
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }
        }
        subAdapter = LimitCarAdapter(data, selCar.id)
        subAdapter.addFooterView(footerView.root)
        binding.rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rv.adapter = subAdapter
        subAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.constraintLayout) {
                SPUtils.getInstance().put("key_car_limit_data", Gson().toJson(data[position]))
                // Marks every car whose id matches the tapped one. For example, tapping position 1
                // in a list with ids [4, 7, 9] leaves only the car with id 7 selected.
                data.forEach { car ->
                    car.select = car.id == data[position].id
                }
                carNumber = data[position].carNumber
                subAdapter.id = data[position].id
                subAdapter.notifyDataSetChanged()
            } else {
                // Taps on any other child view open CarAddLicenseActivity with the car passed as
                // the "carBean" extra.
                val intent = Intent(mContext, CarAddLicenseActivity::class.java)
                intent.putExtra("carBean", data[position])
                mContext.startActivity(intent)
            }
        }
        binding.switchCompat.setOnCheckedChangeListener { compoundButton, b ->
            SPUtils.getInstance().put("key_car_limit", b) // 保存用户是否开启限行
        }

    }

    interface DialogListener {
        fun onClick(name: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLimitCarBinding.inflate(layoutInflater)
        setContentView(binding.root)// 获得布局文件
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false);   // 禁止点击消失
        setCancelable(false);
        initView()
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    /**
     * Replaces the adapter's list. If called before onCreate it throws, because subAdapter is
     * still unset.
     */
    fun updata(list: List<CarBean>) {
        subAdapter.setList(list)
    }
}
