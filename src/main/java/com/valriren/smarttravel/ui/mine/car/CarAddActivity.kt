/*
 * Shows a vehicle taken from the "carBean" intent extra and lets the user confirm it before
 * saving. initCarInfo fills the plate-character boxes, owner name and type name, and preselects
 * owner type, vehicle category and plate colour. initEvent then lets the user change the plate
 * colour (one choice among seven layouts) and the owner type. The ownerType and carType fields use
 * -1 for "not chosen"; initCarInfo, the listeners and nextPage all share them. nextPage checks
 * every choice, writes them into the bean and passes it to CarAddInfoActivity. initEvent depends
 * on initCarInfo having already assigned carNoList.
 */
package com.valriren.smarttravel.ui.mine.car

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.databinding.ActivityCarAddBinding
import com.valriren.smarttravel.ui.bean.CarBean

class CarAddActivity : BaseActivity<ActivityCarAddBinding>(R.layout.activity_car_add) {
    private lateinit var carBean: CarBean
    private var ownerType: Int = -1
    private var carType: Int = -1
    lateinit var carNoList: List<RelativeLayout>

    override fun initUI() {
        // If the extra is absent, an empty CarBean is used instead.
        carBean = (intent.getSerializableExtra("carBean") as CarBean?) ?: CarBean()
        initCarInfo()
    }

    fun initCarInfo() {
        carNoList = listOf(binding.llCar01, binding.llCar02, binding.llCar03, binding.llCar04, binding.llCar05, binding.llCar06, binding.llCar07)
        if (::carBean.isInitialized) {
            // carNumber must have at least six characters. Positions 6 and 7 are optional, and
            // their boxes are hidden when missing, so a 7-character plate hides only et7.
            binding.etProvince.setText(carBean.carNumber[0].toString())
            binding.et1.setText(carBean.carNumber[1].toString())
            binding.et2.setText(carBean.carNumber[2].toString())
            binding.et3.setText(carBean.carNumber[3].toString())
            binding.et4.setText(carBean.carNumber[4].toString())
            binding.et5.setText(carBean.carNumber[5].toString())
            if (carBean.carNumber.length > 6) binding.et6.setText(carBean.carNumber[6].toString())
            else binding.et6.visibility = View.GONE
            if (carBean.carNumber.length > 7) binding.et7.setText(carBean.carNumber[7].toString())
            else binding.et7.visibility = View.GONE

            binding.ievNickname.rightEditText.isFocusable = false
            binding.ievCarType.rightEditText.isFocusable = false
            binding.ievNickname.rightEditText.setText(carBean.ownerName)
            binding.ievCarType.rightEditText.setText(carBean.typeName)
            // Only "0" and "1" preselect an owner type. Any other value leaves ownerType at -1, so
            // nextPage will ask the user to pick one.
            if (carBean.ownerType == "0") {
                binding.cb01.isChecked = true
                ownerType = 0
            } else if (carBean.ownerType == "1") {
                ownerType = 1
                binding.cb02.isChecked = true
            }
            // The category selector is hidden below, so carType cannot change on this screen. A
            // value other than "1" or "2" therefore always stops nextPage with the re-upload
            // message.
            if (carBean.carType == "1") {
                binding.cbCarType01.isChecked = true
                carType = 1
            } else if (carBean.carType == "2") {
                carType = 2
                binding.cbCarType02.isChecked = true
            }
            // 车辆分类只读显示，隐藏选择区域
            var parent = binding.radioGroupCarType.parent as View
            parent.visibility = View.GONE
            // Selects the layout whose tag parses to carColorNO. Every tag must be an integer
            // string, or toInt throws.
            carNoList.forEach { if (carBean.carColorNO == it.tag.toString().toInt()) it.isSelected = true }
        }
    }

    override fun initEvent() {
        // A tap toggles the tapped layout and clears all the others, so at most one colour is
        // selected. Tapping the selected one again leaves none selected.
        carNoList.forEachIndexed { index: Int, relativeLayout: RelativeLayout ->
            relativeLayout.setOnClickListener {
                carNoList.forEachIndexed { i: Int, relativeLayout: RelativeLayout ->
                    if (i == index) relativeLayout.isSelected = !relativeLayout.isSelected else relativeLayout.isSelected = false
                }
            }
        }

        // Only the owner radio group gets a listener, because the category group is hidden.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.cb_01 -> ownerType = 0
                R.id.cb_02 -> ownerType = 1
            }
        }
        binding.tvAgain.setOnClickListener { finish() }
        binding.tvOk.setOnClickListener { nextPage() }
    }

    /**
     * 车牌颜色取自所选布局的 tag
     * 所有人类型 0个人 1企业
     * peopleNumber 核定载人数
     */
    private fun nextPage() {
        // Since at most one layout is selected, the loop yields that layout's tag, or -1 when none
        // is selected.
        var colorNO: Int = -1
        carNoList.forEachIndexed { i: Int, it: RelativeLayout ->
            if (it.isSelected) colorNO = it.tag.toString().toInt()
        }
        if (colorNO == -1) {
            ToastUtils.getInstance().show("请选择车牌颜色")
            return
        }
        if (ownerType == -1) {
            ToastUtils.getInstance().show("请选择车辆所有人类型")
            return
        }
        if (carType == -1) {
            ToastUtils.getInstance().show("未识别到车辆分类，请重新上传行驶证正本")
            return
        }
        // Rejects a null, blank or zero count. For example, " 0 " trims to "0" and is rejected.
        if (carBean.peopleNumber?.trim().isNullOrEmpty() || carBean.peopleNumber?.trim() == "0") {
            ToastUtils.getInstance().show("未识别到车辆核定载人数，请重新上传行驶证副本")
            return
        }
        // The checked choices are written into the same bean before it is passed on.
        carBean.ownerType = ownerType.toString()
        carBean.carType = carType.toString()
        carBean.carColorNO = colorNO
        val intent = Intent(this, CarAddInfoActivity::class.java)
        // The "reqCar" key must match the key CarAddInfoActivity reads.
        intent.putExtra("reqCar", carBean)
        startActivity(intent)
    }
}
