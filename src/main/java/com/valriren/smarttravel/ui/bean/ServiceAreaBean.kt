/*
 * Holds one service area's data and derives display values from it. The data covers identifiers,
 * facility flags kept as strings, coordinates, camera and picture lists, and nested trend,
 * service-item and banner records. The status code maps to a skin image key, the coordinates
 * become a Baidu map LatLng, and the name is cut at its first bracket. The bean and its inner
 * types are Serializable, and each inner instance keeps a reference to its enclosing bean.
 */
package com.valriren.smarttravel.ui.bean

import com.baidu.mapapi.model.LatLng
import com.valriren.smarttravel.constants.SkinConstants
import com.google.gson.Gson
import java.io.Serializable

/**
 * Description ServiceAreaBean 服务区实体类
 */

class ServiceAreaBean : Serializable {

    var id: String = ""
    var sceneId: String = "" /*服务区ID*/
    var siteCode: String = "" /*服务区code*/
    var serviceareaName: String = ""/*服务区名称*/
    var serviceareaAddr: String = ""  /*服务区地址*/
    var status: String = ""  /*服务区状态*/
    var raDistance: String? = "" /*服务区距离*/
    var invoiceUrl: String = ""   /*开票地址*/
    var unit: String = "" /*服务区单位*/
    var serviceareaGasStationFlag: String? = ""  /*是否有加油站  1有 0没有 */
    var serviceareaStoreFlag: String = "" /*  便利店*/
    var serviceareaRestaurantFlag: String = ""  /*餐厅*/
    var serviceareaParkingFlag: String = ""  /*停车*/
    var serviceareaRepairFlag: String = ""   /*维修*/
    var serviceareaChargePileFlag: String = ""    /*充电桩*/
    var serviceareaRestRoomeFlag: String = ""  /*功能性卫生间*/
    var serviceareaCarWashFlag: String = ""   /*洗车场*/
    var serviceareaRestFlag: String = ""  /*需上高速*/
    var restRoom: String = ""  /*休息室*/
    var babyRoom: String = ""  /*婴儿室*/
    var driverHome: String = ""  /*司机之家*/
    var freeRestRoom: String = ""  /*免费休息室*/
    var serviceareaParkLotSpace: String? = ""  /*停车位总数*/
    var serviceareaChemVehParkSpace: String? = ""  /*危化品车停车位 ('0'为没有停车位，'1'为有（具体数量未知），其他为具体的车位数量)*/
    var serviceareaChargePileNum: String? = ""  /*充电桩停车位总数*/
    var modalUrl: String? = ""  /*该服务区的3D风格模型地址*/

    var cameraIdList: List<String>? = null
    var bannerInfo: BannerInfo? = null
    var serviceItemList: List<ServiceItem>? = null
    var trendList: List<Trend>? = null

    var lat: Double = 0.0
    var lng: Double = 0.0
    var range: Int = 0
    var groupFlag: Int = 0
    var serviceStatus: Int? = 0
    var serviceAreaStatus: Int = 0
    var collectFlag: Int = 0
    var onlineInvoice: Boolean = false
    var picList: List<String>? = null
    var vrImg:String =""
    var vrUrl:String =""

    /**
     * Being inner, each Trend, ServiceItem and BannerInfo holds its outer ServiceAreaBean, so
     * serializing one also serializes that bean.
     */
    inner class Trend : Serializable {
        var dateId = ""
        var vehicleCount = ""
        var percent = 0
    }
    inner class ServiceItem : Serializable {
        var serviceItemName: String? = ""
        var serviceItemHave: String? = ""
        var serviceItemType: String? = ""
    }

    inner class BannerInfo : Serializable {
        var imgUrl: String? = ""
        var skip: String? = ""

        var dataId: String? = ""
        var title: String? = ""

        var type: String? = ""

        /**
         * Parses skipUrl with a new Gson on every read, so a changed skipUrl shows up at once; a
         * null skipUrl yields null.
         */
        val skipUrlBean: AdConfiBean.AskipUrlBean?
            get() = Gson().fromJson(skipUrl, AdConfiBean.AskipUrlBean::class.java)

        var skipUrl: String? = ""

    }

    /**
     * Only the status codes 0 to 3 have a skin key; any other code returns an empty string.
     */
    fun getserviceAreaStatusString(): String {
        var serviceAreaStatusString = ""
        when (serviceAreaStatus) {
            0 -> serviceAreaStatusString = SkinConstants.SKIN_IMAGE_serviceAreaStatus0
            1 -> serviceAreaStatusString = SkinConstants.SKIN_IMAGE_serviceAreaStatus1
            2 -> serviceAreaStatusString = SkinConstants.SKIN_IMAGE_serviceAreaStatus2
            3 -> serviceAreaStatusString = SkinConstants.SKIN_IMAGE_serviceAreaStatus3
        }
        return serviceAreaStatusString
    }

    /**
     * Builds a new LatLng on each read; an unset position reads as 0.0, 0.0.
     */
    val latLng: LatLng
        get() = LatLng(lat, lng)

    //服务区名称
    val name: String
        get() {
            // A blank name is returned unchanged, without any bracket search.
            if (serviceareaName.isBlank()) {
                return serviceareaName
            }
            //先用中文匹配，若没有则用其他语言的左括号匹配
            var index = serviceareaName.indexOf("（")
            if (index == -1) {
                index = serviceareaName.indexOf("(")
            }
            return if (index == -1) {
                serviceareaName
            } else {
                serviceareaName.substring(0, index)
            }
        }
}
