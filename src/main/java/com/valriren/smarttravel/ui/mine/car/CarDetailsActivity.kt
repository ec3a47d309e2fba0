/*
 * Shows one car's details, loaded by the id passed in the intent, and lets the user edit or unbind
 * that car. initUI reads the id and closes the screen if it is empty. onResume then asks the view
 * model for details. The detailsLiveData observer fills the rows and caches the car in carBean,
 * which both buttons need before they do anything. When the car has cardless access switched on,
 * both buttons show a dialog leading to a web page instead. Otherwise unbinding asks for
 * confirmation, calls removeCar, and the isSuccess observer closes the screen.
 */
package com.valriren.smarttravel.ui.mine.car

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityCarDetailsBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.viewmodel.CarViewModel

class CarDetailsActivity : BaseMvvmActivity<CarViewModel, ActivityCarDetailsBinding>(R.layout.activity_car_details) {


    /**
     * Set only by the details observer, so the click handlers check isInitialized and ignore taps
     * made before the first load arrives.
     */
    lateinit var carBean: CarBean

    /**
     * Stays empty when no id was passed, which makes onResume skip the details request.
     */
    var id = ""

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(CarViewModel::class.java)
    }

    override fun initUI() {
        id = intent.getStringExtra("id") ?: ""
        if (id.isEmpty()) {
            ToastUtils.getInstance().show("车辆ID为空")
            finish()
        }
    }

    /**
     * Reloads on every resume, so the details are fetched again after coming back from the edit
     * screen or the web page.
     */
    override fun onResume() {
        super.onResume()
        if (id.isNotEmpty()) {
            uiVM.userCarDetails(id)
        }
    }

    override fun initData() {
        super.initData()

        // Every emission is treated as a finished unbind: it shows a toast and closes the screen.
        uiVM.isSuccess().observe(this, Observer {
            ToastUtils.getInstance().show("解绑成功")
            finish()
        })

        uiVM.detailsLiveData.observe(this, Observer {
            it?.let { it1 ->
                carBean = it1
                binding.ievNickname.rightText.text = it1.carNumber//车牌号
                binding.ievOwnerName.rightText.text = it1.ownerName//车主姓名
                // Any carType other than "1", including null, falls into the truck branch.
                if(it1.carType =="1"){
                    binding.ievCarType.rightText.text = "客车"//车辆类型  1客车，其余货车
                }else{
                    binding.ievCarType.rightText.text = "货车"//车辆类型  1客车，其余货车
                }
                // A null ownerType also lands in the enterprise branch.
                if(it1.ownerType == "0"){//车主类型 0个人，其余企业
                    binding.ievOwnerType.rightText.text = "个人"//车主类型 0个人，其余企业
                }else{
                    binding.ievOwnerType.rightText.text = "企业"//车主类型 0个人，其余企业
                }
                binding.ievCarTypeName.rightText.text = it1.typeName
                // When peopleNumber is null or empty, the row keeps whatever text it already had.
                if(it1.peopleNumber.isNullOrEmpty().not()){
                    binding.ievPeopleNumber.rightText.text = it1.peopleNumber
                }
            }
            binding.ievColor.rightText.text = carBean.getCarColorName()
        })

    }

    override fun initEvent() {
        binding.tvOk.setOnClickListener {
            if (!::carBean.isInitialized) return@setOnClickListener
            // Both null and values other than 1 fall through, so this acts the same as checking ==
            // 1 alone.
            if(carBean.isCardlessAccessEnabled != null && carBean.isCardlessAccessEnabled == 1){
                showCardlessAccessDialog()
                return@setOnClickListener
            }
            val intent = Intent(this@CarDetailsActivity, CarAddLicenseActivity::class.java)
            // The whole bean goes to the edit screen, so CarBean must be Parcelable or
            // Serializable for this putExtra overload.
            intent.putExtra("carBean", carBean)
            startActivity(intent)
        }
        binding.tvUnBind.setOnClickListener {
            if (!::carBean.isInitialized) return@setOnClickListener
            if(carBean.isCardlessAccessEnabled != null && carBean.isCardlessAccessEnabled == 1){
                showCardlessAccessDialog()
                return@setOnClickListener
            }
           showCommonDialog()
        }
    }

    private fun showCardlessAccessDialog() {
        var commonDialog =
            CommonDialog(this@CarDetailsActivity, "", "该车辆开通了粤通付服务，请关闭服务后再修改车辆信息或者解绑车辆。", "前往关闭")
        // Opens the service page in the in-app web view and passes the cached token and user id as
        // query parameters.
        commonDialog.setOKClickListener(object : CommonDialog.OKClickListener { override fun onClick() {
            val intent = Intent(this@CarDetailsActivity, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "服务开通")
            intent.putExtra(
                "app_web_url",
                "https://travel.example/h5/#/src/pagesC/yuetongPay/activate?token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}"
            )
            startActivity(intent)
        } })
        commonDialog.show()
    }

    private fun showCommonDialog() {
        var commonDialog =
            CommonDialog(this@CarDetailsActivity, "确定解绑？", "是否解绑该车辆？", "确定")
        commonDialog.setOKClickListener(object : CommonDialog.OKClickListener { override fun onClick() {
            // Unbinds using the id from the intent, not carBean.id.
            uiVM.removeCar(id)
        } })
        commonDialog.show()
    }
}
