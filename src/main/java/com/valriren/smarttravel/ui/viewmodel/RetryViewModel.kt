/*
 * Saves or updates a mileage record through TrafficService, then applies the member points rule
 * for navigation travel. The save result only drives toasts, and those appear only when the cached
 * user's phone equals the literal checked here.
 */
package com.valriren.smarttravel.ui.viewmodel

import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.MileageBean

class RetryViewModel : CommonViewModel() {

    fun saveOrUpdate(req: MileageBean) {
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).saveOrUpdate(req) },
            {
                if (UserInfoCache.getUserInfo()?.phone == "10000000000") {
                    ToastUtils.getInstance().show("保存成功    轨迹")
                }
            },
            {
                _: Int, _: String ->
                if (UserInfoCache.getUserInfo()?.phone == "10000000000") {
                    ToastUtils.getInstance().show("保存失败    轨迹")
                }
            }
        )

        // This runs right after the save is queued, so it does not wait for the save or depend on
        // its outcome.
        memberIntegralRule("navigationTravel", "", req.navDistance.toInt())
    }
}
