package com.valriren.smarttravel.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.LiveDataBus

/**
 * The app's location: the last fix of the Baidu location client (BD-09), kept here and in storage.
 * Each getter below treats an unset field as a miss, fills it once from storage, the stored
 * location or a fixed default, and keeps returning it.
 */
object AppLocUtils {

    /**GPS纬度 */
    @get:JvmName("latitudeValue")
    var latitude: Double = 0.0
        get() {
            // Only values above zero count as set, so a zero or negative latitude is replaced on
            // the next read.
            if (field > 0) {
                return field
            }
            val string: String = if (SPUtils.getInstance().getString("key_app_lat").isNotEmpty()) {
                SPUtils.getInstance().getString("key_app_lat")
            } else {
                "23.139212"
            }
            // Throws NumberFormatException if the stored string is not numeric.
            field = string.toDouble()
            return field
        }

    /**GPS经度 */
    @get:JvmName("longitudeValue")
    var longitude: Double = 0.0
        get() {
            if (field > 0) {
                return field
            }

            val string: String = if (SPUtils.getInstance().getString("key_app_lng").isNotEmpty()) {
                SPUtils.getInstance().getString("key_app_lng")
            } else {
                "113.272808"
            }
            field = string.toDouble()
            return field
        }

    /**定位范围半径 */
    @get:JvmName("radiusValue")
    var radius: Float = 0f
        get() {
            // Taken from bdLocation only on the first read; later location updates do not change
            // it.
            if (field > 0) {
                return field
            }
            val result = if (bdLocation != null) {
                bdLocation!!.radius
            } else {
                30f
            }
            field = result
            return field
        }

    /**城市  */
    @get:JvmName("cityValue")
    var city: String = ""
        get() {
            if (field.isNotBlank()) {
                return field
            }
            val result = if (bdLocation != null) {
                // Removes every "市" from the name; falls back to the default when the fix has no city.
                bdLocation!!.city?.replace("市", "") ?: "广州"
            } else {
                "广州"
            }
            field = result
            return field
        }

    @get:JvmName("selectCityValue")
    var selectCity: String = ""
        get() {
            if (field.isNotBlank()) {
                return field
            }

            // Falls back to the city getter, which fills itself on first use.
            val result = if (!TextUtils.isEmpty(city)) {
                city
            }else{
                "广州"
            }

            field = result
            return field
        }

    @get:JvmName("bdLocationValue")
    var bdLocation: BDLocation? = null

    /** The image host that the home page's pictures are relative to (from the server). */
    @get:JvmName("imgServiceUrValue")
    var imgServiceUr: String = ""

    /** The city was picked by the user, not taken from the fix. */
    var userSelectedCity = false

    /** A fix is awaited for the first time, or after the city changed. */
    var initLocation: Boolean? = true

    var locationRejected: Boolean = SPUtils.getInstance().getBoolean("key_location_rejected", false)

    lateinit var locationClient: LocationClient

    private var callback: CustomLocationCallback? = null

    interface CustomLocationCallback {
        fun onLocationChanged(bdLocation: BDLocation)
    }

    // Callers use both the properties above and these accessor-style functions.
    fun getLatitude() = latitude
    fun getLongitude() = longitude
    fun getRadius() = radius
    fun getCity() = city
    fun getSelectCity() = selectCity
    fun getBdLocation() = bdLocation
    fun getImgServiceUr() = imgServiceUr
    fun isUserSelectedCity() = userSelectedCity

    /** [0] latitude, [1] longitude, in GCJ-02 as the web pages take them. */
    fun getGcj02(): DoubleArray = LngLonUtil.bd09_To_Gcj02(latitude, longitude)

    fun isLocationClientInitialized() = this::locationClient.isInitialized

    fun hasFineLocationPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun ensureMapSdkInitialized(application: Application) = ensureCoreBaiduLbsReady(application)

    fun ensureCoreBaiduLbsReady(application: Application) {
        if (!isLocationClientInitialized()) {
            locationClient = LocationClient(application)
            locationClient.setLocOption(LocationClientOption().apply {
                setCoorType("bd09ll")
                setScanSpan(0)
                setIsNeedAddress(true)
                setOpenGps(true)
            })
            locationClient.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation) = onFix(location)
            })
        }
    }

    /** Starts a fix; [callback], when given, hears of it as well as the "onReceiveLocation" bus. */
    fun initLocationOption(context: Context, callback: CustomLocationCallback? = null) {
        this.callback = callback
        ensureCoreBaiduLbsReady(context.applicationContext as Application)
        if (locationClient.isStarted) locationClient.restart() else locationClient.start()
    }

    fun resumeForegroundLocation(activity: Activity) {
        if (hasFineLocationPermission(activity)) initLocationOption(activity, callback)
    }

    fun stopNaviSdkContinuousGps() {
        if (isLocationClientInitialized()) locationClient.stop()
    }

    private fun onFix(location: BDLocation) {
        // A failed fix comes at 0,0 and changes nothing.
        if (location.latitude == 0.0 && location.longitude == 0.0) return
        bdLocation = location
        latitude = location.latitude
        longitude = location.longitude
        radius = location.radius
        location.city?.let { city = it.replace("市", "") }
        if (!userSelectedCity) selectCity = city
        SPUtils.getInstance().put("key_app_lat", latitude.toString())
        SPUtils.getInstance().put("key_app_lng", longitude.toString())
        callback?.onLocationChanged(location)
        LiveDataBus.with<BDLocation>("onReceiveLocation").postValue(location)
    }
}
