package com.valriren.smarttravel.ui.traffic

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentRoutePlanBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.bean.DevicesTypeBean
import com.valriren.smarttravel.ui.bean.NaviDifferentBean
import com.valriren.smarttravel.ui.dialog.LimitCarDialog
import com.valriren.smarttravel.ui.home.service.NewCameraListAdapter
import com.valriren.smarttravel.ui.viewmodel.CarViewModel
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class RoutePlanFragment : BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(),
    PreferItemsAdapter.ClickPreferListener {
    private var mRoutePlanItems: ArrayList<BNRoutePlanItem>? = null
    private var navType = 0
    private var naviDifferentBean: NaviDifferentBean? = null
    private var navEnd = 0

    private var limitCarDialog: LimitCarDialog? = null
    private val carData: MutableList<CarBean> = ArrayList()
    private lateinit var carViewModel: CarViewModel

    /*休息区a相关*/
    private lateinit var headerView: LayoutServiceAreaHeaderBinding
    private var currentPicurl: String? = null
    private lateinit var serviceAreaAViewModel: ServiceAreaAViewModel

    private var adData: AdConfiBean? = null

    private var videoList: List<DevicesTypeBean>? = null
    private var mExoPlayer: ExoPlayer? = null
    private var current3Dparmas: String? = null
    override fun initData() {
        super.initData()
        // These flags are stored as strings; any value other than "1", including an absent key,
        // hides the logo.
        if (SPUtils.getInstance().getString("key_map_bd_logo")=="1"){
            binding.incLogo.llBd.visibility = View.VISIBLE
        }else{
            binding.incLogo.llBd.visibility = View.GONE

        }
        if (SPUtils.getInstance().getString("key_map_jt_logo")=="1"){
            binding.incLogo.ivJt.visibility = View.VISIBLE
        }else{
            binding.incLogo.ivJt.visibility = View.GONE

        }
        navType = requireActivity().intent.getIntExtra("navType", 0)

        val activity = requireActivity()
        // Observed against the activity's lifecycle, not the fragment's, so navEnd keeps updating
        // for as long as the host activity is alive.
        LiveDataBus.with("nav_end")
            .observe({ activity.lifecycle }) { navEnd = it }
        uiVM.flowRateLiveData.observe(this) {
            naviDifferentBean = it
            val data: List<NaviDifferentBean.Route>? = it?.routes
            // Only the first route draws service-area, event and gantry markers, and only it
            // passes true to flowView.
            if (data != null && data.size >= 1 && data[0] != null) {
                flowView(data[0], binding.route0.prefer, true, 0)
                // ic marker
                val listServiceArea: List<NaviDifferentBean.ServiceArea>? = data[0].service_area_list
                drawServiceMarkers(listServiceArea)
                val eventsList: List<NaviDifferentBean.HighwayEvent>? = data[0].highway_events_list
                drawEventMarkers(eventsList)
                val gantry_list: List<NaviDifferentBean.GantryEvent>? = data[0].gantry_list
                drawGantryMarkers(gantry_list)
            } else {
                // With no server data for a slot, route i falls back to the label of
                // mRoutePlanItems[i]. Example: a single server route plus three plan items gives
                // route1 and route2 the labels of items 1 and 2.
                if (mRoutePlanItems != null && mRoutePlanItems!!.size >= 1) {
                    binding.route0.prefer.setText(mRoutePlanItems!!.get(0)?.getPusLabelName())
                }
            }
            // When data is null, only route0 gets the fallback label; route1 and route2 keep their
            // current text.
            if (data != null) {
                if (data.size >= 2 && data[1] != null) {
                    flowView(data[1], binding.route1.prefer, false, 1)
                } else {
                    if (mRoutePlanItems != null && mRoutePlanItems!!.size >= 2) {
                        binding.route1.prefer.setText(mRoutePlanItems!!.get(1)?.getPusLabelName())
                    }
                }
                if (data.size >= 3 && data[2] != null) {
                    flowView(data[2], binding.route2.prefer, false, 2)
                } else {
                    if (mRoutePlanItems != null && mRoutePlanItems!!.size >= 3) {
                        binding.route2.prefer.setText(mRoutePlanItems!!.get(2)?.getPusLabelName())
                    }
                }
            }
        }

        carViewModel.uiLiveData.observe(this) {
            // The car list is replaced as a whole, and an open dialog is refreshed in place.
            carData.clear()
            carData.addAll(it)
            if (limitCarDialog != null && limitCarDialog!!.isShowing) {
                limitCarDialog!!.updata(carData)
            }
        }

        /*休息区A相关*/
        /*实时监控*/
        serviceAreaAViewModel.m3u8LiveData.observe(this) {
            // A null stream URL stops and clears any stream already loaded, so the previous camera
            // does not keep playing behind the failure toast.
            if (it.hlsVideoUrl == null) {
                binding.llPlayerView.visibility = View.VISIBLE
                mExoPlayer?.pause()
                mExoPlayer?.clearMediaItems()
                ToastUtils.getInstance().show("加载失败")
            }
            var m3u8Url: String? = it.hlsVideoUrl
            if (m3u8Url != null) {
                binding.llPlayerView.visibility = View.VISIBLE
                // The live stream and the screenshot views take turns: this branch shows the
                // player and hides the image, and the screenshot observer does the reverse.
                binding.llNewPlayerView.visibility = View.GONE
                m3u8Url = UserInfoCache.isjieMiValue(m3u8Url)
                Log.e("qqq", "initData: isjieMiValue" + m3u8Url)
                showExoPlayer(m3u8Url)
            }
        }
        serviceAreaAViewModel.videoList.observe(this) { bean ->
            if (bean == null || bean.size == 0) {
                headerView.llShishiContent.visibility = View.GONE
             } else {
                headerView.llShishiContent.visibility = View.VISIBLE
                videoList = bean
                // Each non-empty emission builds a fresh layout manager and adapter, which resets
                // the selected position.
                val layoutManager = FlexboxLayoutManager(requireContext())
                layoutManager.flexDirection = FlexDirection.ROW // 横向排列
                layoutManager.justifyContent = JustifyContent.SPACE_EVENLY
                headerView.rcvVideoData.layoutManager = layoutManager
                newCameraListAdapter = NewCameraListAdapter(videoList)
                headerView.rcvVideoData.adapter = newCameraListAdapter
                newCameraListAdapter?.setOnItemClickListener { adapter, view, position ->
                    if (newCameraListAdapter?.selectedPosition == position)
                        return@setOnItemClickListener
                    newCameraListAdapter?.selectedPosition= position
                    // videoList is assigned above before this listener is attached, so the
                    // non-null assertion holds.
                    val bean = videoList!![position]
                    // isOld picks the request path: old devices are queried by oldUrl, the others
                    // by deviceAutoId.
                    if (bean.isOld){
                        serviceAreaAViewModel.querySpyCameraUrl(bean.oldUrl)
                    }else{
                        serviceAreaAViewModel.getScreenshotByid(bean.deviceAutoId)
                    }
                }
                newCameraListAdapter?.notifyDataSetChanged()
                updateExpandView()
            }

        }
        serviceAreaAViewModel.newPicBean.observe(this) {
            if (it == null) {
                ToastUtils.getInstance().show("加载失败")
                return@observe
            }
            // The blurred screenshot is preferred; the original is used only when the blurred URL
            // is null or empty.
            currentPicurl = if (it.blurringScreenshotUrl.isNullOrEmpty()) {
                UserInfoCache.isjieMiValue(it.originalScreenshotUrl)
            } else {
                UserInfoCache.isjieMiValue(it.blurringScreenshotUrl)
            }
            binding.llNewPlayerView.visibility = View.VISIBLE
            binding.llPlayerView.visibility = View.GONE
            val newPlayerView: ImageView = binding.newPlayerView
            Coil.imageLoader(newPlayerView.context).enqueue(
                ImageRequest.Builder(newPlayerView.context).data(currentPicurl).target(newPlayerView).build()
            )
        }
        // Null emissions are ignored, so the last non-null config stays in adData.
        uiVM.adLiveData.observe(this) { it: AdConfiBean? ->
            if (it == null) {
                return@observe
            }
            adData = it
        }
        uiVM.h5RSALiveData.observe(this){it:String? ->
            val url = "https://quickpay.example/quickPay/index?token="+it+"&longitude="+ AppLocUtils.longitude +"&latitude="+AppLocUtils.latitude
            var intent= Intent(requireActivity() ,CommonWebViewActivity::class.java)
            intent?.putExtra("app_web_title","一键加油")
            intent?.putExtra("app_web_url",url)
            startActivity(intent)
        }
        serviceAreaAViewModel.highListNameResult.observe(this){it:String?->
            if (TextUtils.isEmpty(it) || SPUtils.getInstance().getString("key_threed_map")!="1"){
                current3Dparmas = ""
                headerView.tv3d.visibility = View.GONE
            }else{
                current3Dparmas = it
                headerView.tv3d.visibility = View.VISIBLE
            }
        }
        headerView.tv3d.setOnClickListener {
            // current3Dparmas is read at click time, so the latest emission decides the page
            // opened.
            val iTSGISURL = "https://m-3d.autonavi.com/gl/vue/index.html?propsData=" +
                    current3Dparmas + "&login_flag=false&addr=&dumpTileWay=&version_flag=mapbox"
            var intent= Intent(requireActivity() ,CommonWebViewActivity::class.java)
            intent?.putExtra("app_web_title","高速低头族")
            intent?.putExtra("app_web_url",iTSGISURL)
            startActivity(intent)

        }

    }
}
