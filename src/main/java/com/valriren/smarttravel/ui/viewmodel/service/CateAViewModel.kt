/*
 * Loads paged lists of merchants for one service area. refresh stores the type and the area id and
 * restarts at page 1. loadMore advances the page and reuses the stored values. Both choose an
 * endpoint by type: "refuel" and "charge" go to pageRimMerchant, and any other value goes to
 * serviceStorePage as a car-service category. Each response replaces searchLiveData with only that
 * page's records.
 */
package com.valriren.smarttravel.ui.viewmodel.service

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.utils.AppLocUtils

/**
 * @describe 列表页加油站、充电站
 */
class CateAViewModel :BaseViewModel(){

    /**
     * Holds only the latest page's records, so a screen that shows several pages must append them
     * itself; a null records list leaves the old value in place.
     */
    var searchLiveData = MutableLiveData<MutableList<ServiceMerchantBean>>()
    var pageNum = 1
    var tag = "加油站"
    /**
     * Set only by refresh; if loadMore runs before refresh, an empty type routes the request to
     * serviceStorePage.
     */
    private var type = ""
    private var id = ""

    fun refresh(type:String,id:String){
        this.type = type
        this.id = id
        pageNum = 1
        if (type != "refuel" && type != "charge"){//汽服
            serviceStorePage()
        }else{
            pageRimMerchant()
        }

    }

    fun loadMore(){
        // The page is advanced before the request, so after refresh and two loadMore calls,
        // current is sent as 3.
        pageNum ++
        if (type != "refuel" && type != "charge"){//汽服
            serviceStorePage()
        }else{
            pageRimMerchant()
        }
    }

    /**
     * 获取服务区内的商家信息(充电站/加油站)
     */
    private fun pageRimMerchant(){
        val params = HashMap<String,Any?>()
        params["size"] = 10
        params["current"] = pageNum
        params["id"] = id //(服务区id)
        params["type"] = type //(类型：充电站-charge, 加油站-refuel)
        // The location is sent under both the short and the long key names.
        params["lng"] = AppLocUtils.longitude
        params["lat"] = AppLocUtils.latitude
        params["longitude"] = AppLocUtils.longitude
        params["latitude"] = AppLocUtils.latitude
        enqueueData(
            call = { ServiceCreator.create(HomeService::class.java).pageRimMerchant(params) },
            success = {
                it.data.records?.let { it1 -> searchLiveData.value = it1 }

            }
        )
    }


    /**
     * 根据条件查询汽服列表
     */
    private fun serviceStorePage(){
        val params = HashMap<String,Any?>()
        params["size"] = 10
        params["current"] = pageNum
        // For car-service stores, the stored type is sent as the parent category id.
        params["parentId"] = type //(类型)
        params["serviceAreaId"] = id //(服务区id)
        params["longitude"] = AppLocUtils.longitude
        params["latitude"] = AppLocUtils.latitude
        enqueueData(
            call = { ServiceCreator.create(HomeService::class.java).serviceStorePage(params) },
            success = {
                it.data.records?.let { it1 -> searchLiveData.value = it1 }

            }
        )
    }

}
