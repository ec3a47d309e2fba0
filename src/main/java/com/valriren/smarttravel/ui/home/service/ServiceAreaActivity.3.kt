package com.valriren.smarttravel.ui.home.service

import android.text.TextUtils
import android.util.Log
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.OverlayOptions
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityServiceAreaBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.adapter.ServiceSubAdapter
import com.valriren.smarttravel.ui.bean.DevicesTypeBean
import com.valriren.smarttravel.ui.bean.ScreenshotBean
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.SpyCameraBean
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ServiceAreaActivity : BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>() {

    private var type = 0
    private lateinit var poiInfo: ServiceAreaBean
    private val infoWindows: MutableList<InfoWindow> = ArrayList()
    private val options: MutableList<OverlayOptions> = ArrayList()
    private var mExoPlayer: ExoPlayer? = null
    private var bannerInfo: ServiceAreaBean.BannerInfo? = null
    private var currentPicurl: String? = null
    private lateinit var headerView: LayoutServiceAreaHeaderBinding
    private lateinit var mBaiduMap: BaiduMap
    private var videoList: MutableList<DevicesTypeBean> = ArrayList()

    private val picAdapter = ServiceSubAdapter(ArrayList())
    var current3Dparmas: String = ""
    private var vrUrl = ""
    override fun initEvent() {
        picAdapter.setOnItemClickListener { adapter, view, position ->
            initEventLambda37(this, adapter, view, position)
        }
        // Both sheets start half-expanded, but only the list sheet gets the state callback below.
        behavior = BottomSheetBehavior.from(binding.clList)
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        val behavior2 = BottomSheetBehavior.from(
            binding.clDetails
        )
        behavior2.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                // Both selectors are hidden on every state change; llSelect comes back only in the
                // half-expanded state.
                binding.includeSelect.root.visibility = View.GONE
                binding.llSelect.visibility = View.GONE
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        binding.llSelect.visibility = View.VISIBLE
                        NetLog.e("top" + binding.ivDrawIndicator.bottom)
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.llSelect.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        binding.ivList.setOnClickListener { initEventLambda38(this, it) }
        binding.clSearch.setOnClickListener { initEventLambda39(this, it) }
        headerView.tvCollect.setOnClickListener { initEventLambda40(this, it) }
        headerView.tvNav.setOnClickListener { initEventLambda41(this, it) }

        val viewModel = uiVM as ServiceAreaAViewModel
        viewModel.highListNameResult.observe(this) { initEventLambda42(this, it) }
        headerView.tv3d.setOnClickListener { initEventLambda43(this, it) }

        headerView.tvFeedback.setOnClickListener { initEventLambda44(this, it) }

        binding.ivClose.setOnClickListener { initEventLambda45(this, it) }
        binding.ivLand.setOnClickListener { initEventLambda46(this, it) }
        binding.ivNewclose.setOnClickListener { initEventLambda47(this, it) }
        binding.ivNewland.setOnClickListener { initEventLambda48(this, it) }
        headerView.llExpand.setOnClickListener { initEventLambda49(this, it) }
    }

    // 服务区详情加载完成
    private fun onPoiInfoLoaded(activity: ServiceAreaActivity, poiInfo: ServiceAreaBean) {
        Log.e("qqq", "initData: " + poiInfo.getserviceAreaStatusString())
        Log.e("qqq", "initData: " + poiInfo.serviceAreaStatus)
        // Type 2 takes a separate path and returns, so none of the header, event or map updates
        // below run for it.
        if (activity.type == 2) {
            activity.setPoiDataShoucang(poiInfo)
            return
        }
        if (poiInfo.getserviceAreaStatusString().isNullOrEmpty()) {
            activity.headerView.ivAerastatus.visibility = View.GONE
        } else {
            activity.headerView.ivAerastatus.visibility = View.VISIBLE
            val ivAerastatus = activity.headerView.ivAerastatus
            Coil.imageLoader(ivAerastatus.context).enqueue(
                ImageRequest.Builder(ivAerastatus.context)
                    .data(poiInfo.getserviceAreaStatusString())
                    .target(ivAerastatus)
                    .build()
            )
        }
        if (poiInfo.picList.isNullOrEmpty()) {
            activity.headerView.rvHeaderDetails.visibility = View.GONE
        } else {
            activity.headerView.rvHeaderDetails.visibility = View.VISIBLE
            // VR图放在图片列表首位
            val list = ArrayList<String>()
            if (!TextUtils.isEmpty(poiInfo.vrImg)) {
                list.add(poiInfo.vrImg)
            }
            // vrUrl is updated only when picList is non-empty, so an empty list keeps the previous
            // value.
            activity.vrUrl = poiInfo.vrUrl
            list.addAll(poiInfo.picList!!)
            activity.picAdapter.setList(list)
        }
        // bannerInfo is stored even when it has no image; the banner view shows only for a
        // non-empty imgUrl.
        activity.bannerInfo = poiInfo.bannerInfo
        if (poiInfo.bannerInfo != null && !TextUtils.isEmpty(poiInfo.bannerInfo?.imgUrl)) {
            poiInfo.bannerInfo?.let {
                activity.headerView.ivBanner.visibility = View.VISIBLE
                val ivBanner = activity.headerView.ivBanner
                Coil.imageLoader(ivBanner.context).enqueue(
                    ImageRequest.Builder(ivBanner.context)
                        .data(it.imgUrl)
                        .target(ivBanner)
                        .build()
                )
            }
        } else {
            activity.headerView.ivBanner.visibility = View.GONE
        }
        // Cleared first so keys from an earlier event are not sent with this one.
        activity.poiParams.clear()
        activity.poiParams["site_id"] = poiInfo.id
        activity.poiParams["site_name"] = poiInfo.serviceareaName
        activity.commonViewModel.reqPointEvent(
            "service_load_success",
            null,
            "服务区",
            PoiEventConstants.map["服务区"],
            null,
            activity.poiParams,
            null
        )
        activity.initLineView(poiInfo)
        // Assigned before the type 1 block, which reads activity.poiInfo rather than the
        // parameter.
        activity.poiInfo = poiInfo
        if (activity.type == 1) {
            activity.showDetailsIcon()
            activity.initPop(activity.poiInfo, activity.infoWindows)
            // Both lists are indexed at 0, so initPop must have added at least one overlay and one
            // info window, or these lines throw.
            activity.mBaiduMap.addOverlay(activity.options[0])
            activity.mBaiduMap.showInfoWindow(activity.infoWindows[0])
        }
    }

    // 实时视频列表加载完成
    private fun onVideoListLoaded(activity: ServiceAreaActivity, videoList: MutableList<DevicesTypeBean>?) {
        // A null or empty list hides the whole live-video section.
        if (videoList != null && videoList.size != 0) {
            activity.headerView.llShishiContent.visibility = View.VISIBLE
            activity.videoList = videoList
            val manager = FlexboxLayoutManager(activity)
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.SPACE_EVENLY
            activity.headerView.rcvVideoData.layoutManager = manager
            activity.newCameraListAdapter = NewCameraListAdapter(activity.videoList)
            activity.headerView.rcvVideoData.adapter = activity.newCameraListAdapter
            activity.newCameraListAdapter.setOnItemClickListener { _, _, position ->
                if (activity.newCameraListAdapter.selectedPosition == position) {
                    return@setOnItemClickListener
                }
                activity.newCameraListAdapter.selectedPosition = position
                val bean = activity.videoList[position]
                // 旧设备直接取播放地址，新设备取截图
                if (bean.isOld) {
                    activity.uiVM.querySpyCameraUrl(bean.oldUrl)
                } else {
                    activity.uiVM.getScreenshotByid(bean.deviceAutoId)
                }
            }
            // Called after the click listener is set, so the first render already has the listener
            // attached.
            activity.newCameraListAdapter.notifyDataSetChanged()
            activity.updateExpandView()
        } else {
            activity.headerView.llShishiContent.visibility = View.GONE
        }
    }

    private fun onSpyCameraLoaded(activity: ServiceAreaActivity, bean: SpyCameraBean) {
        // On a null URL the player is paused and emptied, so a stream from the previous camera
        // does not keep playing behind the error toast.
        if (bean.hlsVideoUrl == null) {
            activity.binding.llPlayerView.visibility = View.VISIBLE
            activity.mExoPlayer?.pause()
            activity.mExoPlayer?.clearMediaItems()
            ToastUtils.getInstance().show("加载失败")
        }
        bean.hlsVideoUrl?.let {
            activity.binding.llPlayerView.visibility = View.VISIBLE
            activity.binding.llNewPlayerView.visibility = View.GONE
            // The stream URL goes through UserInfoCache.isjieMiValue before it is played, and the
            // screenshot URLs below do the same.
            val s = UserInfoCache.isjieMiValue(it)
            Log.e("qqq", "initData: isjieMiValue")
            activity.showExoPlayer(s)
        }
    }

    private fun onScreenshotLoaded(activity: ServiceAreaActivity, bean: ScreenshotBean?) {
        if (bean == null) {
            ToastUtils.getInstance().show("加载失败")
            return
        }
        // The blurred screenshot is preferred; the original is used only when the blurred URL is
        // null or empty.
        activity.currentPicurl = if (bean.blurringScreenshotUrl.isNullOrEmpty()) {
            UserInfoCache.isjieMiValue(bean.originalScreenshotUrl)
        } else {
            UserInfoCache.isjieMiValue(bean.blurringScreenshotUrl)
        }
        // The two player areas are shown one at a time; this one replaces the video area, and
        // onSpyCameraLoaded does the reverse.
        activity.binding.llNewPlayerView.visibility = View.VISIBLE
        activity.binding.llPlayerView.visibility = View.GONE
        val newPlayerView = activity.binding.newPlayerView
        Coil.imageLoader(newPlayerView.context).enqueue(
            ImageRequest.Builder(newPlayerView.context)
                .data(activity.currentPicurl)
                .target(newPlayerView)
                .build()
        )
    }

    private fun initLineView(serviceAreaBean: ServiceAreaBean) {
        // Hidden first so the chart stays hidden when trendList is null or empty.
        headerView.llZheLine.visibility = View.GONE
        serviceAreaBean.trendList?.let {
            if (it.isNotEmpty()) {
                headerView.llZheLine.visibility = View.VISIBLE
                chartView.setChartPoints(it)
            }
        }
    }


}
