/*
 * Shows a read-only summary of the CarBean received as "reqCar", turning its codes into text
 * labels. Only the passenger-count field can be edited. Confirming sends the bean to
 * CarViewModel.saveOrUpdateCar. When isSuccess emits, the screen closes the earlier car screens
 * and then itself. initViewModel must assign uiVM before initData observes it.
 */
package com.valriren.smarttravel.ui.mine.car

import androidx.lifecycle.ViewModelProvider
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityCarAddInfoBinding
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.viewmodel.CarViewModel

class CarAddInfoActivity :
        BaseMvvmActivity<CarViewModel, ActivityCarAddInfoBinding>(R.layout.activity_car_add_info) {
    private var reqCar: CarBean = CarBean()
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(CarViewModel::class.java)
    }

    override fun initUI() {
        // The cast is non-null, so this screen must be started with the "reqCar" extra.
        reqCar = intent.getSerializableExtra("reqCar") as CarBean
        binding.ievNickname.rightText.setText(reqCar.carNumber)
        binding.ievOwnerName.rightText.setText(reqCar.ownerName)
        // Any carType other than "1" is shown as a goods vehicle.
        if (reqCar.carType == "1") binding.ievCarType.rightText.setText("客车")
        else binding.ievCarType.rightText.setText("货车")
        binding.ievCarTypeName.rightText.setText(reqCar.typeName)
        if (reqCar.ownerType == "0") binding.ievOwnerType.rightText.setText("个人")
        else binding.ievOwnerType.rightText.setText("企业")
        // Colour codes 0 to 6 each map to a plate label. Any other code leaves the field
        // unchanged.
        when (reqCar.carColorNO) {
            0 -> binding.ievColor.rightText.setText("蓝牌")
            1 -> binding.ievColor.rightText.setText("黄牌")
            2 -> binding.ievColor.rightText.setText("黑牌")
            3 -> binding.ievColor.rightText.setText("白牌")
            4 -> binding.ievColor.rightText.setText("渐变绿牌")
            5 -> binding.ievColor.rightText.setText("黄绿双色牌")
            6 -> binding.ievColor.rightText.setText("蓝白牌")
        }
        // A null or empty count keeps the field's current text.
        if (!reqCar.peopleNumber.isNullOrEmpty()) {
            binding.ievPeopleNumber.rightText.setText(reqCar.peopleNumber)
        }
    }

    override fun initData() {
        super.initData()
        // Every emission shows the toast and closes the flow, whatever value is emitted.
        uiVM.isSuccess().observe(this) {
            ToastUtils.getInstance().show("保存成功")
            // Earlier screens are closed by class, so the user does not return to them after
            // saving.
            ActivityCollector.finishThisActivity(CarAddActivity::class.java)
            ActivityCollector.finishThisActivity(CarAddLicenseActivity::class.java)
            ActivityCollector.finishThisActivity(CarDetailsActivity::class.java)
            finish()
        }
    }

    override fun initEvent() {
        binding.tvOk.setOnClickListener { nextPage() }
    }

    private fun nextPage() {
        // Ignores taps that ClickUtils rejects, which keeps rapid taps from sending repeated
        // saves.
        if (!ClickUtils.clickEnable())return
        // The edited field value replaces the count that CarAddActivity checked.
        reqCar.peopleNumber = binding.ievPeopleNumber.rightText.text.toString().trim()
        // 保存车辆
        uiVM.saveOrUpdateCar(reqCar)
    }
}
