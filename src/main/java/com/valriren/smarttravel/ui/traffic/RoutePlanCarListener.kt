/*
 * Puts the plate number from the limit dialog on the fragment's car bean, but only if it is not
 * empty. It then reads the saved restriction switch, which defaults to true, and gives the
 * navigation settings the plate or null. Finally it reruns route planning.
 */
package com.valriren.smarttravel.ui.traffic

import android.text.TextUtils
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.ui.dialog.LimitCarDialog

/***
 * 限行车牌设置回调
 * **/
class RoutePlanCarListener(private val fragment: RoutePlanFragment) : LimitCarDialog.DialogListener {
    override fun onClick(carNumber: String) {
        val state = SPUtils.getInstance().getBoolean("key_car_limit", true)
        if (!TextUtils.isEmpty(carNumber)) {
            fragment.carBean.carNumber = carNumber
        }
        fragment.isLimit = state
        if (fragment.isLimit) {
            BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(fragment.carBean.carNumber, 0)
        } else {
            BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(null, 0)
        }
        fragment.routePlan()
    }
}
