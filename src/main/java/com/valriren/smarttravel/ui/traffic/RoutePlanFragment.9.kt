package com.valriren.smarttravel.ui.traffic

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentRoutePlanBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.ui.dialog.ServiceAreaIconDialog
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.valriren.smarttravel.ui.viewmodel.service.CateAViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.WeChatShareUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes

// This excerpt is the last part of RoutePlanFragment. It holds the handling of the
// service area header and icons, the store list, the video player, the map location,
// the WeChat mini-program and web page jumps, and a conversion of map points.
// Member used here but declared in another part:
//   getCateAdapter(): ChoicenessAdapter
class RoutePlanFragment : BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(),
    PreferItemsAdapter.ClickPreferListener {

    private lateinit var poiInfo: ServiceAreaBean
    private lateinit var cateAViewModel: CateAViewModel
    private lateinit var headerView: LayoutServiceAreaHeaderBinding
    private var merchantdatas: ArrayList<ServiceMerchantBean> = arrayListOf()
    private lateinit var serviceAreaAViewModel: ServiceAreaAViewModel
    private lateinit var collectVM: CollectViewModel
    private var typeSub: String? = null
    private var mExoPlayer: ExoPlayer? = null
    private var current3Dparmas: String? = null
    private var vrUrl: String? = null
    private var serviceAreaIconDialog: ServiceAreaIconDialog? = null
    private var currentM3u8Url: String? = null
    private var mServerMessenger: Messenger? = null

    private fun setPoiData(poiInfo: ServiceAreaBean) {
        current3Dparmas = ""
        // The favorite state is only checked for a logged-in user. Otherwise the previous state is
        // left as it is.
        if (UserInfoCache.isLogin()) {
            collectVM.checkCollect("1", poiInfo.serviceareaName, poiInfo.serviceareaAddr)
        }
        vrUrl = poiInfo.vrUrl
        // Assigned before showDetailsIcon() because that method reads the field, not the
        // parameter. Until this first runs, poiInfo is uninitialized and showIcon() or
        // showCompanyDialog2() would throw UninitializedPropertyAccessException.
        this.poiInfo = poiInfo
        headerView.tvName.setText(poiInfo.serviceareaName)
        // Plain string join with no separator, e.g. "12.5" + "km" gives "12.5km".
        headerView.tvDistance.setText(poiInfo.raDistance + poiInfo.unit)
        headerView.tvAddr.setText(poiInfo.serviceareaAddr)
        getBinding().coordinatorLayout.visibility = View.VISIBLE
        showDetailsIcon()
        // The highway lookup is skipped when the name is null or empty.
        if (!TextUtils.isEmpty(this.poiInfo.serviceareaName)) {
            serviceAreaAViewModel.highwayList(this.poiInfo.serviceareaName)
        }
    }

    private fun showDetailsIcon() {
        // Counts the flags switched on. Once 7 items have matched, later items show nothing, so
        // the order of serviceItemList decides which flags appear. Items with any other type, or
        // serviceItemHave other than "1", are ignored.
        var countM = 0
        // A null list shows no flags.
        poiInfo.serviceItemList?.forEach { item ->
            when (item.serviceItemType) {
                "1" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivCy.visibility = View.VISIBLE
                        countM++
                    }
                }

                "2" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivServiceareaStoreFlag.visibility = View.VISIBLE
                        countM++
                    }
                }

                "3" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivWc.visibility = View.VISIBLE
                        countM++
                    }
                }

                "4" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivServiceareaRepairFlag.visibility = View.VISIBLE
                        countM++
                    }
                }

                "5" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivServiceareaChargePileFlag.visibility = View.VISIBLE
                        countM++
                    }
                }

                "6" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivPark.visibility = View.VISIBLE
                        countM++
                    }
                }

                "7" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivBabyRoom.visibility = View.VISIBLE
                        countM++
                    }
                }

                "8" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivDriverHome.visibility = View.VISIBLE
                        countM++
                    }
                }

                "9" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivFreeRestRoom.visibility = View.VISIBLE
                        countM++
                    }
                }

                "10" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        // Types "5" and "10" both turn on the same view, and each still adds to
                        // countM.
                        headerView.ivServiceareaChargePileFlag.visibility = View.VISIBLE
                        countM++
                    }
                }
            }
        }
    }

    private fun showIcon() {
        // The dialog is created once and reused, and its icons are set again from the current
        // poiInfo on every call.
        if (serviceAreaIconDialog == null) {
            serviceAreaIconDialog = ServiceAreaIconDialog(requireActivity())
        }
        serviceAreaIconDialog?.show()
        serviceAreaIconDialog?.setIcon(poiInfo.serviceItemList)
    }

    private fun initStoreData(it: List<ServiceMerchantBean>) {
        getCateAdapter().loadMoreModule.isEnableLoadMore = true
        // Page 1 replaces the list and later pages append to it. Each item is stamped with the
        // current typeSub. An empty first page clears the list.
        if (cateAViewModel.pageNum == 1) {
            merchantdatas.clear()
            it.forEach { item ->
                item.serviceType = typeSub
                merchantdatas.add(item)
            }
            getCateAdapter().setList(merchantdatas)
        } else {
            it.forEach { item ->
                item.serviceType = typeSub
                merchantdatas.add(item)
            }
            getCateAdapter().notifyDataSetChanged()
        }
        // A page size of 10 is assumed. A page of 7 items ends loading, while a full page of 10
        // allows another request.
        if (it.size < 10) {
            //数据全部加载完毕
            getCateAdapter().loadMoreModule.loadMoreEnd(false)
        } else {
            /**
             * 成功获取更多数据
             */
            getCateAdapter().loadMoreModule.loadMoreComplete()
        }
    }

    fun onAddBookToListByMessenger() {
        // Nothing is sent until a messenger is set. The message has what = 2 and carries the end
        // node text under "add_book".
        if (mServerMessenger != null) {
            val bundle = Bundle()
            bundle.putString("add_book", getBinding().tvEndNode.text.toString())
            val book = Message.obtain()
            book.what = 2
            book.data = bundle
            try {
                mServerMessenger!!.send(book)
            } catch (e: RemoteException) {
                // A RemoteException, for example when the receiving process has died, is only
                // logged, so the call fails silently.
                e.printStackTrace()
            }
        }
    }

    private fun showExoPlayer(m3u8Url: String) {
        currentM3u8Url = m3u8Url
        // 释放已有的播放器实例
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
        mExoPlayer?.release()
        mExoPlayer = null
        mExoPlayer = ExoPlayer.Builder(requireContext()).build()
        // The media is prepared but does not start on its own. Once started, it loops.
        mExoPlayer?.playWhenReady = false
        mExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        getBinding().playerView.player = mExoPlayer
        // 创建 MediaItem 并设置 MIME 类型
        val mediaItem = MediaItem.Builder()
            .setUri(m3u8Url)
            .setMimeType(MimeTypes.APPLICATION_M3U8)  // 设置 MIME 类型为 HLS
            .build()
        mExoPlayer?.setMediaItem(mediaItem)
        mExoPlayer?.prepare()
        getBinding().progressBar.visibility = View.VISIBLE
        // 添加监听器，根据播放状态显示或隐藏加载进度，出错时提示并隐藏播放器
        mExoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // The progress bar is visible only while buffering.
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        getBinding().progressBar.visibility = View.GONE
                    }

                    Player.STATE_BUFFERING -> {
                        getBinding().progressBar.visibility = View.VISIBLE
                    }

                    Player.STATE_READY -> {
                        getBinding().progressBar.visibility = View.GONE
                    }

                    Player.STATE_ENDED -> {
                        getBinding().progressBar.visibility = View.GONE
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                ToastUtils.getInstance().show("加载失败")
                getBinding().progressBar.visibility = View.GONE
                // On error the whole player view is hidden, not just the spinner.
                getBinding().playerView.visibility = View.GONE
            }
        })
    }

    private fun initLocation(latitude: Double, longitude: Double) {
        // The location dot uses the passed coordinates with the accuracy radius from AppLocUtils.
        val locData: MyLocationData = MyLocationData.Builder().accuracy(AppLocUtils.radius)
            .latitude(latitude)
            .longitude(longitude).build()
        BaiduNaviManagerFactory.getMapManager().mapView.map.setMyLocationData(locData)
        // The camera centers on the coordinates stored in AppLocUtils at zoom 18, not on the
        // parameters.
        val current = LatLng(AppLocUtils.latitude, AppLocUtils.longitude)
        val builder = MapStatus.Builder()
        builder.target(current).zoom(18.0f)
        BaiduNaviManagerFactory.getMapManager().mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    private fun showCompanyDialog2() {
        var aa: String = ""
        // The mini-program page opens on its charge tab.
        aa = "src/pagesD/ServiceArea/index?serviceAreaId=" + poiInfo.id + "&serviceAreaLat=" + poiInfo.lat + "&serviceAreaLng=" + poiInfo.lat + "&tab=charge"
        val dialog =
            CommonDialog(requireActivity(), "提示", "即将前往【畅途】微信小程序", "取消", "立即前往")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            // The mini program opens only on OK, and the dialog is dismissed after the jump is
            // requested.
            override fun onClick() {
                WeChatShareUtils.getInstance(requireActivity())?.goH5IMiniApp(
                    "YOUR_MINI_PROGRAM_ID", aa
                )
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun gotoH5Mermber(url: String, title: String = "") {
        // Every added parameter starts with "&", so url must already contain a query string. The
        // token and user id travel in the page URL.
        val path = HostConstants.BASE_HOST_H5 + url + "&latitude=" + AppLocUtils.latitude + "&longitude=" + AppLocUtils.longitude + "&paddingTop=" + 28 + "&is_h5_app=true&appName=ad&is_indexPge=1" + "&token=" + UserInfoCache.token + "&user_id=" + UserInfoCache.userId + "&isApp=1&appSource=h5&city=${AppLocUtils.selectCity}"
        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", title)
        intent.putExtra("app_web_url", path)
        startActivity(intent)
    }

    /**
     * 将 LatLng 列表转换为 MyLatLng 列表
     */
    fun convertLatLngToMyLatLng(latLngList: List<LatLng>): List<MileageBean.MyLatLng> {
        // Keeps size and order. An empty input gives an empty list.
        return latLngList.map { latLng ->
            MileageBean.MyLatLng(latLng.latitude, latLng.longitude)
        }
    }
}
