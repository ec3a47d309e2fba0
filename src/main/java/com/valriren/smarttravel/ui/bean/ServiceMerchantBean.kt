/*
 * Carries one service listing, such as a shop, charging station or parking spot, between screens
 * and list adapters. It is Serializable, so it can be passed whole along with its nested
 * StationInfo and Cost objects. It implements MultiItemEntity, so a multi-type list adapter reads
 * itemType, which initType works out from serviceType on every read.
 */
package com.valriren.smarttravel.ui.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ServiceMerchantBean : Serializable, MultiItemEntity {
    var id: String = ""
    var sceneId: String = ""
    var siteCode: String = ""
    var title: String = ""
    var country: String? = ""
    var address: String? = ""
    var status: String = ""
    var img: String = ""
    var raDistance: String? = ""
    var shopHours: String? = ""
    var stationId: String? = ""
    var serviceareaStoreFlag: String = ""
    var serviceareaRestaurantFlag: String = ""
    var serviceareaParkingFlag: String = ""
    var serviceareaRepairFlag: String = ""
    var serviceareaChargePileFlag: String = ""
    var serviceareaParkLotSpace: String = ""
        get() = field ?: "0"

    /**
     * Reads never return null here, because a stored null comes back as "0".
     */
    var serviceareaChemVehParkSpace: String? = "0"
        get() = field ?: "0"

    var lng: Double = 0.0
    var lat: Double = 0.0
    var serviceType: String? = "0"
    var telphone: String = ""
    var storeImage: String = ""
    var storeName: String = ""
    var fullAddress: String = ""
    var openDate: String = ""
    var storeScore: Float = 0.0f
    var yueStar: Float = 0.0f
    var distance: String = ""
    var distanceStr: String = ""
    var serviceAreaId: String = ""
    var isServiceArea: Int = 0
    var tenantId: String = ""
    var storeId: String = ""
    var serviceStatus: Int = 0
    var collectFlag: Int = 0
    var onlineInvoice: Boolean = false
    var stationInfoVO: StationInfo? = null
    var heardBean: List<ServiceAreaBean.Trend>? = null
    var label: String? = null
    var labelName: String? = null

    /**
     * This value is not cached, so a later change to serviceType changes the row type the adapter
     * sees.
     */
    override val itemType: Int
        get() = initType()


    /**
     * Maps serviceType to a row type code. Shop, car_wash and rest_area all share 2, while null,
     * the default "0" or any unlisted value gives 0. For example, "charge" yields 5 and "cafe"
     * yields 0.
     */
    fun initType(): Int {
        return when (serviceType) {
            "cater" -> {
                1//饭点
            }

            "upkeep" -> {
                3//维修
            }
            "shop" -> {
                2//店铺
            }
            "car_wash" -> {
                2//洗车
            }
            "rest_area" -> {
                2//服务区
            }
            "charge" -> {
                5//充电
            }
            "refuel" -> {
                6//加油
            }
            "stop" -> {
                4//停车
            }
            "fff" ->{
                7
            }
            else -> 0
        }

    }

    /**
     * Because this class is inner, each instance keeps a reference to its enclosing
     * ServiceMerchantBean, and that enclosing object is serialized along with it.
     */
    inner class StationInfo : Serializable {
        var fastChargingIdleQuantity = ""
        var fastChargingQuantity = ""
        var slowChargingIdleQuantity = ""
        var slowChargingQuantity = ""
        var address = ""
        var busineHours = ""
        var pictures = ""
        var percent: Int = 0
        /**
         * The list defaults to empty but may still be set to null.
         */
        var costVOList: MutableList<Cost>? = mutableListOf()
        var dataSource = ""
        var totalPrice = ""

        /**
         * Holds the prices for one period, with a select flag for marking the entry.
         */
        inner class Cost : Serializable {
            var totalPrice: Double = 0.0
            var id: String = ""
            var periodTime: String = ""
            var electricityPrice: String = ""
            var servicePrice: String = ""
            var select: Boolean = false
        }
    }
}
