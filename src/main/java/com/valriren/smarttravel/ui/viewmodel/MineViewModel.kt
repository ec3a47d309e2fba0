/*
 * Backs a user profile screen: it builds fixed menu lists from paired constant arrays and sends
 * requests through enqueueData, whose success callbacks push response data into the LiveData
 * fields for observers. pageNum and searchKey are shared state: refresh and loadMore set them
 * before findPerMerchantPage reads them, and getStrategyPage and appSysMessage also read pageNum.
 * Merchant and strategy results both arrive in searchLiveData. Fetched user details are also
 * written to UserInfoCache and SPUtils.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.BaseResult
import com.valriren.common.network.Records
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.api.MineService
import com.valriren.smarttravel.constants.Constants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.LeyiParmasBean
import com.valriren.smarttravel.ui.bean.MerchantPageBean
import com.valriren.smarttravel.ui.bean.MineBillBean
import com.valriren.smarttravel.ui.bean.MuneBean
import com.valriren.smarttravel.ui.bean.UserInfoBean
import com.valriren.smarttravel.utils.AppLocUtils
import com.google.gson.Gson

class MineViewModel : BaseViewModel() {

    /**
     * Each success replaces the value with a single page of records, so observers must append for
     * loadMore.
     */
    var searchLiveData = MutableLiveData<MutableList<MerchantPageBean>>()
    var userInfoLive = MutableLiveData<UserInfoBean>()
    var mineBillBeanLiveData = MutableLiveData<MineBillBean>()
    var msgLiveData = MutableLiveData<String>()
    /**
     * This is a 1-based page index, sent as "current" by three different requests.
     */
    var pageNum = 1
    var searchKey: String = "1"

    var leyiParmasBean = MutableLiveData<LeyiParmasBean>()
    /**
     * Each name is paired with the image at the same index, so MINE_ORDER_IMG must be at least as
     * long as MINE_ORDER_NAME. With 4 names, this returns 4 entries, each with icon -1 and isShow
     * always true.
     */
    fun orderMenu(): MutableList<MuneBean> {
        val menus = mutableListOf<MuneBean>()
        Constants.MINE_ORDER_NAME.forEachIndexed { index, s ->
            menus.add(MuneBean(icon = -1, text = s, isShow = { true }, image = Constants.MINE_ORDER_IMG[index]))
        }
        return menus
    }

    fun userStatistic() {
        enqueueData(
            call = {
                ServiceCreator.create(LoginService::class.java).userStatistic(
                )
            },
            success = {
                mineBillBeanLiveData.value = it.data
            }
        )
    }

    /**
     * This uses the same index pairing as orderMenu, so MINE_SERVICE_IMG must cover every index of
     * MINE_SERVICE_NAME.
     */
    fun serviceMenu(): MutableList<MuneBean> {
        val menus = mutableListOf<MuneBean>()
        Constants.MINE_SERVICE_NAME.forEachIndexed { index, s ->
            menus.add(
                MuneBean(
                    icon = -1,
                    text = s,
                    isShow = { true },
                    image = Constants.MINE_SERVICE_IMG[index]
                )
            )
        }
        return menus
    }

    /**
     * This uses the same index pairing, so MINE_CAR_IMG must cover every index of MINE_CAR_NAME.
     */
    fun carMenu(): MutableList<MuneBean> {
        val menus = mutableListOf<MuneBean>()
        Constants.MINE_CAR_NAME.forEachIndexed { index, s ->
            menus.add(MuneBean(icon = -1, text = s, isShow = { true }, image = Constants.MINE_CAR_IMG[index]))
        }
        return menus
    }

    fun getUserDetails() {
        enqueueData(
            call = {
                ServiceCreator.create(LoginService::class.java).getUserDetails(
                    UserInfoCache.getUserId()
                )
            },
            success = {
                NetLog.e("getUserDetails: ${it.data}")
                UserInfoCache.decryptUserInfoSensitiveFields(it.data)
                UserInfoCache.setUserInfo(it.data)
                SPUtils.getInstance().put("key_login_user_info", Gson().toJson(it.data))
                userInfoLive.value = it.data
            }
        )
    }

    /**
     * A new keyword restarts paging at page 1 before the request is sent.
     */
    fun refresh(keyword: String) {
        searchKey = keyword
        pageNum = 1
        findPerMerchantPage()
    }

    /**
     * The page number is incremented before the request. After refresh and two calls to loadMore,
     * current is 3, which requests records 21 to 30 at size 10.
     */
    fun loadMore() {
        pageNum++
        findPerMerchantPage()
    }

    /**
     * The map is built when the method is called, so it uses the current pageNum, searchKey and
     * location. Only the success callback acts on the result, and records must be non-null or the
     * !! throws.
     */
    fun findPerMerchantPage() {
        val hashMap = HashMap<String, Any>()
        hashMap["size"] = 10
        hashMap["current"] = pageNum
        hashMap["searchKey"] = searchKey
        hashMap["nowLng"] = AppLocUtils.getLongitude()
        hashMap["nowLat"] = AppLocUtils.getLatitude()
        enqueueData(
            call = {
                ServiceCreator.create(MineService::class.java).findPerMerchantPage(
                    hashMap
                )
            },
            success = {
                NetLog.e("getUserDetails: ${it.data}")
                searchLiveData.value = it.data.records!!
            }
        )
    }

    /**
     * The page index comes from the shared pageNum, and the results arrive in the same
     * searchLiveData as the merchant search.
     */
    fun getStrategyPage(searchKey: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["size"] = 10
        hashMap["current"] = pageNum
        hashMap["lng"] = AppLocUtils.getLongitude()
        hashMap["lat"] = AppLocUtils.getLatitude()
        enqueueData(
            call = {
                ServiceCreator.create(MineService::class.java).getStrategyPage(
                    hashMap
                )
            },
            success = {
                NetLog.e("getUserDetails: ${it.data}")
                searchLiveData.value = it.data.records!!
            }
        )
    }

    fun appSysMessage() {
        val hashMap = HashMap<String, Any>()
        hashMap["userId"] = UserInfoCache.getUserId()
        hashMap["current"] = pageNum
        enqueueData(
            call = {
                ServiceCreator.create(MineService::class.java).appSysMessage(
                    hashMap
                )
            },
            success = {
                msgLiveData.value = it.data
            }
        )
    }

    fun getLeYiParmas() {
        enqueueData(
            call = { ServiceCreator.create(MineService::class.java).getSingleSignOn(
            )},
            success = {
                leyiParmasBean.value = it.data
            },
            isShowDialog = true
        )
    }
}
