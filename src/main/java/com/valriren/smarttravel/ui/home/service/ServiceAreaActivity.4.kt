package com.valriren.smarttravel.ui.home.service

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valriren.smarttravel.aigc.FilamentActivity
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityServiceAreaBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.activity.ThirdDWebViewActivity
import com.valriren.smarttravel.ui.adapter.ServiceSubAdapter
import com.valriren.smarttravel.ui.bean.DevicesTypeBean
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.mine.MapSettingsUtils
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.CoilEngine
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

class ServiceAreaActivity : BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>() {

    private var currentM3u8Url: String? = null
    private var currentPicurl: String? = null


    private lateinit var collectVM: CollectViewModel
    private lateinit var mBaiduMap: BaiduMap


    private var collectStatus = 0

    private lateinit var poiInfo: ServiceAreaBean

    private var addOverlays: MutableList<Overlay> = ArrayList()


    private lateinit var headerView: LayoutServiceAreaHeaderBinding

    private var vrUrl: String? = ""

    private val picAdapter = ServiceSubAdapter(mutableListOf())

    private var expand = false
    private var videoList = mutableListOf<DevicesTypeBean>()


    private fun onPicItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Position 0 opens the VR page only when vrUrl is non-blank. Otherwise position 0 is
        // previewed like any other picture.
        if (position == 0 && !vrUrl.isNullOrBlank()) {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", " ")
            intent.putExtra("app_web_url", vrUrl)
            startActivity(intent)
            return
        }
        val selectList = ArrayList<LocalMedia>()
        for (i in 0 until picAdapter.data.size) {
            val localMedia = LocalMedia()
            localMedia.path = picAdapter.data.get(i)
            selectList.add(localMedia)
        }
        // With an empty adapter no preview is started.
        if (selectList.size > 0) {
            PictureSelector.create(this).openPreview()
                .setImageEngine(CoilEngine()).startActivityPreview(position, false, selectList)
        }
    }

    private val infoWindows: MutableList<InfoWindow> = ArrayList()


    /**
     * 搜索
     */
    private fun onSearchClick(view: View) {
        startActivity(Intent(this, ServiceAreaSearchActivity::class.java))
    }

    /**
     * 收藏
     */
    private fun onCollectClick(view: View) {
        // Login is checked first, so anonymous users never send a collect request.
        if (!UserInfoCache.isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // The first argument is true only when collectStatus is 2.
        collectVM.reqCollect(
            collectStatus == 2,
            "1", poiInfo.serviceareaName,
            poiInfo.serviceareaAddr,
            poiInfo.lat,
            poiInfo.lng,
            poiInfo.id, "fwq"
        )

        // Cleared first so keys from an earlier event are not sent with this one.
        poiParams.clear()
        poiParams["page_id"] = PoiEventConstants.map["服务区"]
        poiParams["page_name"] = "服务区"
        commonViewModel.reqPointEvent(
            "collection_click", null, "服务区",
            PoiEventConstants.map["服务区"], null, poiParams
        )
    }

    /**
     * 导航
     */
    private fun onNaviClick(view: View) {
        val mPoiInfoName = poiInfo.serviceareaName
        val mPoiInfoLat = poiInfo.lat
        val mPoiInfoLng = poiInfo.lng
        val naviIntent = Intent(this, NaviPlanActivity::class.java)
        // The flow switch is copied from preferences and defaults to false when unset.
        naviIntent.putExtra(
            "key_flow_switch",
            SPUtils.getInstance().getBoolean("key_flow_switch", false)
        )
        naviIntent.putExtra("endDotName", mPoiInfoName)
        naviIntent.putExtra("endDotLat", mPoiInfoLat)
        naviIntent.putExtra("endDotLon", mPoiInfoLng)
        startActivity(naviIntent)
        reqPoiEvent()
    }

    private val options: MutableList<OverlayOptions> = ArrayList()


    private var current3Dparmas = ""

    private fun onThreeDParamsChanged(params: String) {
        // The 3D entry is shown only when params is non-empty and the "key_threed_map" setting
        // equals "1". Otherwise current3Dparmas is reset to "", which makes onThreeDClick do
        // nothing.
        if (!TextUtils.isEmpty(params) && SPUtils.getInstance().getString("key_threed_map").equals("1")) {
            /**显示3D**/
            current3Dparmas = params
            headerView.tv3d.visibility = View.VISIBLE
        } else {
            /**隐藏3D**/
            current3Dparmas = ""
            headerView.tv3d.visibility = View.GONE
        }
    }

    private fun onThreeDClick(view: View) {
        if (!TextUtils.isEmpty(current3Dparmas)) {
            Log.e(
                "qqq",
                "initEvent: 1$current3Dparmas" + MapSettingsUtils.isNei()
            )
            Log.e(
                "qqq",
                "initEvent: 2" + uiVM.waiUrlResult.value
            )
            Log.e(
                "qqq",
                "initEvent: 3" + uiVM.neiNameResult.value
            )
            Log.e(
                "qqq", "initEvent: 4" + SPUtils.getInstance()
                    .getString("three_map_all_data，")
            )
            Log.e(
                "qqq", "initEvent: 5" + SPUtils.getInstance()
                    .getBoolean("checkLoginUserWhetherOaUser，")
            )

            // The branches are tried in order: isNei first, then the "three_map_all_data，" flag,
            // then a logged-in user with the "checkLoginUserWhetherOaUser，" flag. FilamentActivity
            // is used only when none of them match.
            if (MapSettingsUtils.isNei()) {
                val intent = Intent(this, ThirdDWebViewActivity::class.java)
                intent.putExtra("app_web_title", uiVM.neiNameResult.value)
                intent.putExtra(
                    "app_web_url",
                    MapSettingsUtils.getTHREEDUrl() + uiVM.neiNameResult.value
                )
                intent.putExtra("wai_url", uiVM.waiUrlResult.value)
                startActivity(intent)
            } else if (SPUtils.getInstance().getString("three_map_all_data，")
                    .equals("1")
            ) {
                val intent = Intent(this, ThirdDWebViewActivity::class.java)
                intent.putExtra("app_web_title", uiVM.neiNameResult.value)
                intent.putExtra(
                    "app_web_url",
                    MapSettingsUtils.getTHREEDUrl() + uiVM.neiNameResult.value
                )
                intent.putExtra("wai_url", uiVM.waiUrlResult.value)
                startActivity(intent)
            } else if (
                SPUtils.getInstance()
                    .getBoolean("checkLoginUserWhetherOaUser，") && UserInfoCache.isLogin()
            ) {
                val intent = Intent(this, ThirdDWebViewActivity::class.java)
                intent.putExtra("app_web_title", uiVM.neiNameResult.value)
                intent.putExtra(
                    "app_web_url",
                    "https://twin.example/twin/web/model-query/?name=" + uiVM.neiNameResult.value
                )
                intent.putExtra("wai_url", uiVM.waiUrlResult.value)
                startActivity(intent)
            } else {
                // Null values from the view model are passed as empty strings.
                FilamentActivity.start(
                    this,
                    uiVM.waiUrlResult.value ?: "",
                    uiVM.neiNameResult.value ?: ""
                )
            }
        }
    }


    /**
     * 列表展示
     */
    private fun onListShowClick(view: View) {
        binding.ivList.visibility = View.GONE
        binding.clList.visibility = View.VISIBLE
        binding.clDetails.visibility = View.GONE
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        binding.llSelect.visibility = View.VISIBLE
        // Entering list mode puts the stored overlays and info windows back on the map.
        mBaiduMap.addOverlays(options)
        mBaiduMap.showInfoWindows(infoWindows)
    }

    /**
     * 反馈
     */
    private fun onFeedbackClick(view: View) {
        if (!UserInfoCache.isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        startActivity(Intent(this, ServiceFeedbackActivity::class.java).apply {
            putExtra(
                "poiInfo",
                poiInfo as Serializable
            )
        })
        reqPoiEvent()
    }


    private var mExoPlayer: ExoPlayer? = null

    /**
     * Close-all hides both player containers, while onPlayerCloseClick hides only llPlayerView.
     */
    private fun onPlayerCloseAllClick(view: View) {
        binding.llPlayerView.visibility = View.GONE
        binding.llNewPlayerView.visibility = View.GONE
        // 收起 BottomSheet
        cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Pausing and clearing the items stops the stream while the sheet is hidden. The safe
        // calls skip this when no player was created.
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
    }

    private fun onPlayerCloseClick(view: View) {
        binding.llPlayerView.visibility = View.GONE
        // 收起 BottomSheet
        cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
    }

    private fun onVideoM3u8Click(view: View) {
        // isEmpty also covers null, so the !! below does not throw here.
        if (!TextUtils.isEmpty(currentM3u8Url)) {
            VideoPlayerActivity.start(this, currentM3u8Url!!)
            // Passing 0 for both animations opens the player with no transition.
            overridePendingTransition(0, 0)
        }
    }

    private fun onVideoPicClick(view: View) {
        if (!TextUtils.isEmpty(currentPicurl)) {
            VideoPlayerActivity.start(this, currentPicurl!!, true)
            overridePendingTransition(0, 0)
        }
    }

    private fun onExpandClick(view: View) {
        // Each click flips the state, and updateExpandView redraws the label, arrow and list to
        // match.
        expand = !expand
        updateExpandView()

    }

    private fun updateExpandView() {
        if (expand) {
            headerView.tvExpand.text = "收起"
            headerView.ivExpand.rotation = 0.0f // 箭头向上
        } else {
            headerView.tvExpand.text = "展开"
            headerView.ivExpand.rotation = 180.0f // 箭头向下
        }
        // 获取当前data
        if (videoList.size > 3) {
            if (expand) {
                newCameraListAdapter.setNewData(videoList.toMutableList())
            } else {
                val subList = videoList.subList(0, 3)
                newCameraListAdapter.setNewData(subList.toMutableList())
            }

        }
    }
}
