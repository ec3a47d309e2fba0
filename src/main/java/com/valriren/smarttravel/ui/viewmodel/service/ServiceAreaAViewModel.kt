/*
 * Backs the service-area screens. It pages through a location-based search for service areas,
 * loads one area's details and cameras, and fetches stream or screenshot data for a chosen camera.
 * It also uploads photos and submits a rated review. Every request goes through enqueueData from
 * BaseViewModel, whose success block writes into a LiveData field that the UI observes. The search
 * state (page, keyword and facility filter) lives in fields so that refresh and loadMore share it.
 * queryServiceInfo stores serviceId and fills tempVideoList, then chains queryDevicesTypeByid,
 * which depends on both.
 */
package com.valriren.smarttravel.ui.viewmodel.service

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.CommonService
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.DevicesTypeBean
import com.valriren.smarttravel.ui.bean.ScreenshotBean
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.ServiceAreaTypeBean
import com.valriren.smarttravel.ui.bean.SpyCameraBean
import com.valriren.smarttravel.utils.AppLocUtils
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ServiceAreaAViewModel : BaseViewModel() {

    /**
     * Holds only the most recent page: each response replaces the value, so any accumulation
     * across loadMore pages has to happen in the observer.
     */
    var searchLiveData = MutableLiveData<List<ServiceAreaBean>>()
    var typeLiveData = MutableLiveData<List<ServiceAreaTypeBean>>()
    var serviceInfoLiveData = MutableLiveData<ServiceAreaBean?>()
    var h5RSALiveData = MutableLiveData<String?>()//获取H5rsa信息
    var m3u8LiveData = MutableLiveData<SpyCameraBean?>()
    var newPicBean = MutableLiveData<ScreenshotBean?>()//获取最新图片
    var upLoadFilesData = MutableLiveData<List<String>>()
    var showCameraLoading = MutableLiveData<Boolean>()//显示播放器加载loading
    var videoList = MutableLiveData<List<DevicesTypeBean?>>()//默认摄像头

    /**
     * Sent as "current" with a fixed page size of 10; refresh resets it to 1 and loadMore advances
     * it.
     */
    var pageNum = 1
    var tag = "加油站"
    private var keyword = ""
    /**
     * Assigned by queryServiceInfo before its request is sent, and read later by
     * queryDevicesTypeByid when it builds the camera query.
     */
    var serviceId = ""  //当前查到的服务区ID 用于查询视频
    /**
     * A null filter means the "itemTypeList" key is left out of the request entirely rather than
     * sent as null.
     */
    private var itemTypeList: List<String>? = null

    var highListNameResult = MutableLiveData<String>()
    var neiNameResult = MutableLiveData<String>()
    var waiUrlResult = MutableLiveData<String>()

    /**
     * Stores the search terms so later loadMore calls reuse them; because of the default
     * arguments, a bare refresh() clears both the keyword and the filter.
     */
    fun refresh(keyword: String = "", itemTypeList: List<String>? = null) {
        pageNum = 1
        this.keyword = keyword
        this.itemTypeList = itemTypeList
        queryServiceArea()
    }

    /**
     * 重置服务设施筛选: the same search again with no facility filter.
     */
    fun restServiceFacility() {
        refresh(keyword, null)
    }

    /**
     * Increments before querying, so after refresh the first call asks for page 2; there is no
     * check that more pages exist.
     */
    fun loadMore() {
        pageNum++
        queryServiceArea()
    }

    /**
     * 根据名称搜索服务区/加油站/收费站
     */
    private fun queryServiceArea() {
        val param = HashMap<String, Any?>()
        param["userId"] = UserInfoCache.userId
        param["longitude"] = AppLocUtils.longitude
        param["latitude"] = AppLocUtils.latitude
        param["size"] = 10
        param["current"] = pageNum
        param["serverName"] = keyword
        // The list is put into the map as is, so the request carries every selected facility type
        // at once.
        itemTypeList?.let {
            param["itemTypeList"] = it
        }

        // If records comes back null, searchLiveData is not touched, so observers get no update
        // and keep showing the previous results.
        enqueueData({
            ServiceCreator.create<HomeService>().queryServiceArea(param)
        }, {
            (it.data.records)?.let { data ->
                searchLiveData.value = data
            }
        })
    }

    /**
     * 获取H5RSA信息
     */
    fun getH5RSA() {
        // Only error code 424 is acted on, by setting tokenErr from BaseViewModel; every other
        // failure is silently ignored.
        enqueueData({ ServiceCreator.create<HomeService>().getH5RSA() },
                success = {
                    h5RSALiveData.value = it.data
                },
                error = { code, _ ->
                    if (code == 424) {
                        tokenErr.value = 424
                    }
                })
    }

    /**
     * 根据服务区id获取类型列表
     */
    fun getRimTypeList(id:String) {
        // No error callback is given, so a failed request leaves typeLiveData at its previous
        // value.
        enqueueData({ ServiceCreator.create<HomeService>().getRimTypeList(id)
        },
                success = {
                typeLiveData.value = it.data
                })

    }

    /**
     * 获取服务区详情
     */
    fun queryServiceInfo(id: String) {
        // Set before the request so that the chained camera query uses this id.
        serviceId = id

        val param = HashMap<String, Any>()
        param["id"] = id
        param["lat"] = AppLocUtils.latitude //纬度
        param["lng"] = AppLocUtils.longitude //经度

        enqueueData({ ServiceCreator.create<HomeService>().queryServiceInfo(param) },
                success = {
                    serviceInfoLiveData.value = it.data
                    tempVideoList.clear()
                    val oldList = it.data.cameraIdList //查出来的 视频list
                    oldList?.let { list ->
                        var index = 0
                        // Each id in cameraIdList becomes an "old" entry whose label uses the
                        // pre-incremented counter: three ids give 镜头1, 镜头2 and 镜头3.
                        if (list.isNotEmpty()) {
                            list.forEach { url ->
                                val bean = DevicesTypeBean()
                                bean.isOld = true
                                bean.oldUrl = url
                                bean.oldText = "镜头${++index}"
                                tempVideoList.add(bean)
                            }
                        }
                    }
                    queryDevicesTypeByid()
                },
                error = { code, msg ->

                })
    }

    /**
     * 根据服务区ID查摄像机
     */
    var tempVideoList: MutableList<DevicesTypeBean> = ArrayList()
    /**
     * Inserts the device results at index 0, ahead of the old camera entries. For example, 2
     * devices plus 3 old ids publish a list of 5 with the devices first. On error, only the old
     * entries are published. videoList is given the same mutable list object each time.
     */
    private fun queryDevicesTypeByid() {
        enqueueData({ ServiceCreator.create<CommonService>().queryDevicesTypeByid(serviceId) },
                success = {
                    tempVideoList.addAll(0, it.data)
                    videoList.value = tempVideoList
                },
                error = { code, msg ->
                    videoList.value = tempVideoList
                })
    }

    /**
     * 获取最新图片
     */
    fun getScreenshotByid(id: String = "") {
        // Has no error callback, so newPicBean keeps its previous value when the request fails.
        enqueueData({ ServiceCreator.create<CommonService>().getScreenshotByid(id) },
                success = {
                    newPicBean.value = it.data
                })
    }

    /**
     * 服务区评价
     */
    fun serveAreaFeedback(id: String, content: String, compositeContent: Float, facilitiesEnv: Float, goodsCatering: Float, convenience: Float, livePic: String = "") {
        // Checks run in order: content first, then the three sub-scores. The first failure shows a
        // toast and returns without sending anything. compositeContent is not checked.
        if (content.isEmpty()) {
            ToastUtils.getInstance().show("请输入您的评价")
            return
        }
        if (facilitiesEnv == 0f) {
            ToastUtils.getInstance().show("请选择设施与环境评分")
            return
        }
        if (goodsCatering == 0f) {
            ToastUtils.getInstance().show("请选择商品与餐饮评分")
            return
        }
        if (convenience == 0f) {
            ToastUtils.getInstance().show("请选择便利性评分")
            return
        }
        val param = HashMap<String, Any>()
        param["serviceAreaId"] = id
        param["content"] = content //评论信息
        param["compositeContent"] = compositeContent
        param["facilitiesEnv"] = facilitiesEnv
        param["goodsCatering"] = goodsCatering
        param["convenience"] = convenience
        param["livePic"] = livePic

        // Success is reported only through isSuccess = 0 from BaseViewModel; the response body is
        // not read.
        enqueueData({ ServiceCreator.create<HomeService>().serveAreaFeedback(param) },
                success = {
                    isSuccess.value = 0
                })
    }

    /**
     * 根据监控ID查监控URL
     */
    fun querySpyCameraUrl(cameraId: String) {
        // Both callbacks reset this to false, and both always post to m3u8LiveData. On a null body
        // or an error an empty SpyCameraBean is posted, so the player always gets an answer.
        showCameraLoading.value = true // 显示loading 与 重新播放按钮

        enqueueData({ ServiceCreator.create<TrafficService>().querySpyCameraUrl(cameraId) },
                success = {
                    showCameraLoading.value = false
                    if (it.data == null) {
                        m3u8LiveData.value = SpyCameraBean() //默认值
                    } else {
                        m3u8LiveData.value = it.data
                    }
                },
                error = { code, msg ->
                    Log.e("qqq2", "querySpyCameraUrl: ")
                    showCameraLoading.value = false
                    m3u8LiveData.value = SpyCameraBean() //默认值
                })
    }

    /**
     *  上传文件
     */
    fun uploadFiles(localMedia: List<LocalMedia>) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Each file is added as a part named "files" with type image/jpg. Its content comes from
        // compressPath when that is non-empty, otherwise from realPath.
        for (i in localMedia.indices) {
            val file = File(localMedia[i].realPath)
            val realPath = localMedia[i].realPath
            val path = if (TextUtils.isEmpty(localMedia[i].compressPath)) realPath else localMedia[i].compressPath
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), File(path))
            // The file name sent in the part always comes from realPath, even when the uploaded
            // content is the compressed file.
            builder.addFormDataPart("files", file.name, requestBody)
        }
        val parts = builder.build().parts
        // Only the list of parts is passed on, not the built multipart body.
        enqueueData({ ServiceCreator.create<CommonService>().uploadFiles(parts) },
                success = {
                    val fileUrls = it.data?.fileUrls
                    if (fileUrls != null && fileUrls.contains(",")) {
                        upLoadFilesData.value = fileUrls.split(",")
                    } else {
                        if (fileUrls != null) {
                            val urlList: MutableList<String> = ArrayList()
                            urlList.add(fileUrls)
                            upLoadFilesData.value = urlList
                        }
                    }
                })
    }

    /**
     * 根据服务区名称查询高速信息，按地图模式分发名称或模型地址
     */
    fun highwayList(name:String) {
        val hashMap = HashMap<String, Any>()
        hashMap["serviceName"] = name
        // Only the first record of the response is used; an empty or null list causes no update
        // and the error callback does nothing.
        enqueueData({ ServiceCreator.create<TrafficService>().serverhighwayList(hashMap) },
            success = {

                if (it.data != null && it.data.isNotEmpty()) {

                    if (it.data != null && it.data.isNotEmpty()) {
                        // When the stored mode is "0" and the stored flag is false, the first
                        // record's modalUrl is sent to both highListNameResult and waiUrlResult.
                        // Otherwise its name is sent to highListNameResult.
                        val mode = SPUtils.getInstance().getString("three_map_all_data，")
                        val checkLogin = SPUtils.getInstance().getBoolean("checkLoginUserWhetherOaUser，")
                        if (mode == "0" && checkLogin==false) {
                            if (it.data[0].modalUrl!=null &&it.data[0].modalUrl.isNotEmpty()) {
                                highListNameResult.value = it.data[0].modalUrl
                                waiUrlResult.value = it.data[0].modalUrl
                            }
                        } else {
                            if (it.data[0].name!=null &&it.data[0].name.isNotEmpty()) {
                                highListNameResult.value = it.data[0].name
                            }
                        }
                    }

                    // This runs in both branches, so neiNameResult always gets the first record's
                    // name when that name is non-empty.
                    if (it.data[0].name!=null &&it.data[0].name.isNotEmpty()) {
                        neiNameResult.value = it.data[0].name
                    }
                }
            },
            error = { _, _ ->
            })
    }


}
