/*
 * Shows the live progress of one rescue order: a Baidu map with the order position, the rescue
 * route and an info window, plus a bottom sheet that lists plan steps and verification pictures.
 * The order id comes from the "id" extra, and each onResume asks the view model for the order
 * details. The details observer fills the step list and sets panel visibility from rescueState; on
 * its first delivery it also starts a loop that requests the trajectory once a minute. The
 * trajectory observer reads the rescueState and rescueDetailsBean left by the details observer,
 * picks label texts from the last step's trackName, and draws the car window and route. initUI
 * must have run before data arrives, because both observers use mBaiduMap and the adapters.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.content.Intent
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityRescueProgressBinding
import com.valriren.smarttravel.ui.adapter.PictureRescueAdapter
import com.valriren.smarttravel.ui.adapter.RescueProgressAdapter
import com.valriren.smarttravel.ui.bean.RescueDetailsBean
import com.valriren.smarttravel.ui.bean.TrackPathBean
import com.valriren.smarttravel.ui.viewmodel.rescue.RescueProgressViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.CoilEngine
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RescueProgressActivity :
    BaseMvvmActivity<RescueProgressViewModel, ActivityRescueProgressBinding>(R.layout.activity_rescue_progress) {
    override fun initViewModel() {
        // The view model is scoped to this activity, so its LiveData outlives configuration
        // changes and keeps delivering to the observers registered in initData.
        uiVM = ViewModelProvider(this)[RescueProgressViewModel::class.java]
    }

    /**
     * Taken from the layout's map view in initUI; every drawing method below needs it to be
     * assigned first.
     */
    lateinit var mBaiduMap: BaiduMap
    private lateinit var cardAdapter: RescueProgressAdapter
    private var rescueDetailsBean: RescueDetailsBean? = null
    private var sourceId: String? = ""
    /**
     * datas backs the visible step list and may also receive a synthetic cancel or close entry.
     * datasSource is filled with the full plan list only when there are more than three steps, and
     * it is shown when the list is expanded.
     */
    val datas = mutableListOf<RescueDetailsBean.PlanBean>()
    val picList = mutableListOf<LocalMedia>()
    val datasSource = mutableListOf<RescueDetailsBean.PlanBean>()
    /**
     * trackName and tips feed the sheet header, while carTrackName and carTips feed the map info
     * window; the trajectory observer resets all four on each delivery.
     */
    private var trackName: String = ""  //显示名称
    private var carTrackName: String = ""  //显示名称
    private var tips: String = ""
    private var carTips: String = ""

    /**
     * Set only for cancelled or closed-like states. Other states leave whatever value was stored
     * before.
     */
    private var rescueState: String = ""   //订单状态
    private var recueSection: String = ""
    /**
     * Stays true until setCarCenterStatus first runs; after that, a trajectory without steps no
     * longer recenters the map on the device location.
     */
    private var showCar: Boolean = true
    /**
     * Ensures the polling loop in countDown is launched only once, however many times details are
     * delivered.
     */
    private var reqTrajectory: Boolean = true
    /**
     * These hold the last added route line and marker so each can be removed before its
     * replacement is added, which keeps repeated polls from stacking overlays.
     */
    private var routeOverlay: Overlay? = null
    private var selfMarker: Overlay? = null

    override fun onResume() {
        super.onResume()
        datas.clear()
        // Details are refetched on every resume, so coming back from an upload screen shows the
        // current state. If the "id" extra was missing, sourceId is null and nothing is requested.
        sourceId?.let { uiVM.getRescueDetail(it) }
    }

    override fun initUI() {
        // The `!!` throws if the binding or its map view is absent.
        mBaiduMap = binding?.bmapView?.map!!
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBaiduMap.isMyLocationEnabled = true
        binding?.bmapView?.showScaleControl(false)//设置是否显示比例尺控件
        binding?.bmapView?.showZoomControls(false)//隐藏缩放控件
        // Centers the map on the last known device position at zoom 18 before any order data has
        // arrived.
        initLocation()

        cardAdapter = RescueProgressAdapter(datas)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = cardAdapter

        pictureRescueAdapter = PictureRescueAdapter(picList)
        // Three columns, matching the three-picture limit applied in the details observer.
        binding.rvVerification.layoutManager = GridLayoutManager(this, 3)
        binding.rvVerification.adapter = pictureRescueAdapter
    }

    override fun initData() {
        super.initData()
        sourceId = intent.getStringExtra("id")
        uiVM.rescueDetailsBeanData.observe(this) {
            datas.clear()
            // The first delivery starts the minute-by-minute trajectory polling. Clearing the flag
            // keeps later deliveries, such as those after each onResume, from launching extra
            // loops.
            if (reqTrajectory) {
                countDown()
                reqTrajectory = false
            }
            datasSource.clear()
            // planList must be non-null here, or the `!!` throws.
            datas.addAll(it.planList!!)
            // A fresh delivery always starts in the collapsed state, so the expand toggle is reset
            // to match.
            isMore = false

            rescueDetailsBean = it
            recueSection = it.recueSection
            // Four of the states hide the action panels through closeView. The two equity states
            // are stored as "CLOSED", so every later check treats them as a closed order.
            when (it.rescueState) {
                "CANCEL" -> {
                    rescueState = "CANCEL"
                    closeView()
                }

                "CLOSED" -> {
                    rescueState = "CLOSED"
                    closeView()
                }

                "RESCUING" -> {
                    binding.llScene.visibility = View.VISIBLE
                    binding.llVerification.visibility = View.GONE
                }

                "FINISH" -> {
                    binding.llScene.visibility = View.GONE
                    binding.tvOk.visibility = View.GONE
                }

                "EQUITY_DEDUCTION" -> {  //权益扣减
                    rescueState = "CLOSED"
                    closeView()
                }
                "EQUITY_ROLLBACK" -> {  //回滚权益
                    rescueState = "CLOSED"
                    closeView()
                }

                else -> {
                    binding.llScene.visibility = View.GONE
                    binding.tvOk.visibility = View.GONE

                }
            }


            // With more than three steps only the first and last are shown. For example, five
            // steps show indices 0 and 4, and ivMore expands to the full datasSource.
            if (datas.size > 3) {
                datasSource.addAll(it.planList!!)
                val datas1 = mutableListOf<RescueDetailsBean.PlanBean>()
                datas1.add(datas[0])
                datas1.add(datas[datas.size - 1])
                // For cancelled or closed orders the list is left for the trajectory observer,
                // which rebuilds it with a final entry.
                if (rescueState != "CANCEL" && rescueState != "CLOSED") {
                    cardAdapter.setList(datas1)
                    binding.ivMore.visibility = View.VISIBLE
                }
            } else {
                if (rescueState != "CANCEL" && rescueState != "CLOSED") {
                    binding.ivMore.visibility = View.GONE
                    cardAdapter.setList(it.planList)
                }
            }
            // Cancelled and closed orders stop here, so no verification pictures are loaded.
            if (rescueState == "CANCEL" || rescueState == "CLOSED") {
                binding.ivMore.visibility = View.GONE
                return@observe
            }

            val fileBaseUrl = it.fileBaseUrl
            val verificationList = it.verificationList
            picList.clear()
            if (verificationList == null || verificationList.isEmpty()) {
                binding.llVerification.visibility = View.GONE
            } else {
                binding.llVerification.visibility = View.VISIBLE
                // Only the most recent verification record is used, and each image path is built
                // by prefixing fileBaseUrl to the stored name.
                verificationList[verificationList.size - 1].images?.forEach { it1 ->
                    picList.add(
                        LocalMedia().apply { path = fileBaseUrl + it1  }
                    )
                }
                if (picList.size > 0) {
                    // More than three pictures hands the adapter a new three-item list. Three or
                    // fewer means the adapter already holds picList itself, so notifying it is
                    // enough.
                    if (picList.size > 3) {
                        pictureRescueAdapter.setList(picList.take(3))
                    } else {
                        pictureRescueAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        uiVM.trackPathLiveData.observe(this) {
            trackName = "已成功申请救援";
            carTrackName = "救援发起成功";
            tips = "请耐心等待";
            carTips = "您的位置";
            val bean = RescueDetailsBean.PlanBean()
            // The texts chosen here depend on rescueState, which is set by the details observer;
            // before any details arrive it is still empty and the default texts are used.
            if (rescueState == "CANCEL") {
                trackName = "救援已取消";
                carTrackName = "救援已取消";
                tips = "感谢您的支持";
                carTips = "感谢您的支持";
                bean.trackName = "已取消"
                setCarCenterStatus(LatLng(rescueDetailsBean?.baiduLat!!, rescueDetailsBean?.baiduLon!!))
                // This check stops each minute's poll from appending another cancel entry.
                if (datas.lastOrNull()?.trackName != bean.trackName) {
                    datas.add(bean)
                    datasSource.add(bean)
                }
                cardAdapter.setList(datas)
            } else if (rescueState == "CLOSED") {
                trackName = "救援已关闭";
                carTrackName = "救援已关闭";
                tips = "感谢您的支持";
                carTips = "感谢您的支持";
                bean.trackName = "已关闭"
                setCarCenterStatus(LatLng(rescueDetailsBean?.baiduLat!!, rescueDetailsBean?.baiduLon!!))
                // Keeps only the first step and then appends the closed entry. For example, [a, b,
                // c] becomes [a, closed], and later polls trim and re-add to the same result.
                if (datas.size > 1) datas.subList(1, datas.size).clear()
                datas.add(bean)
                cardAdapter.setList(datas)
            } else {
                if (datas.size > 0) {
                    // The labels come from substrings of the last step's trackName. The branches
                    // are tested in order, the first match wins, and an unmatched name keeps the
                    // defaults set above.
                    val name = datas[datas.size - 1].trackName
                    if (name.contains("申请救援") || name.contains("由于您所在高速公路由第三方救援单位提供车辆救援服务")) {
                        trackName = "已成功申请救援";
                        carTrackName = "救援发起成功";
                        tips = "请耐心等待";
                        carTips = "您的位置";
                        addMarker()
                        setCarCenterStatus(LatLng(rescueDetailsBean?.baiduLat!!, rescueDetailsBean?.baiduLon!!))
                    } else if (name.contains("救援车出发") || name.contains("救援车辆出发")) {
                        trackName = "救援车出发"
                        carTrackName = "救援车出发"
                        // The distance has its "km" suffix replaced by a spelled-out unit, and the
                        // car number and duration come from the order and the trajectory.
                        tips =
                            "${rescueDetailsBean?.rescueCarNo} 距离 ${it.distance?.replace("km", " 公里")}-预计 ${it.duration}到达"
                        carTips =
                            "${rescueDetailsBean?.rescueCarNo} 距离 ${it.distance?.replace("km", " 公里")}-预计 ${it.duration}到达"
                        addMarker()
                        setCarCenterStatus(LatLng(rescueDetailsBean?.baiduLat!!, rescueDetailsBean?.baiduLon!!))
                    } else if (name.contains("救援车辆到达")) {
                        trackName = "救援车辆到达"
                        carTrackName = "救援车辆到达"
                        tips = "请耐心等待，正在作业中"
                        carTips = "请耐心等待，正在作业中"
                        addMarker()
                        setCarCenterStatus(LatLng(rescueDetailsBean?.baiduLat!!, rescueDetailsBean?.baiduLon!!))
                    } else if (name.contains("图片审核通过") || name.contains("救援平台核验通过出口图片")) {
                        trackName = "图片通过审核"
                        carTrackName = "图片通过审核"
                        tips = "感谢您的支持"
                        carTips = "感谢您的支持"
                    } else if (name.contains("完成高速出口图片上传，具体审核进度请前往【核销记录】查询") || (name.contains("上传核销凭证"))) {  //上传核销凭证
                        trackName = "图片已上传"
                        carTrackName = "图片已上传"
                        tips = "具体审核进度请前往【核销记录】查询"
                        carTips = "请耐心等待"
                        // Clears every overlay from the map once the pictures have been uploaded.
                        mBaiduMap.clear()
                    } else if (name.contains("由于您所在高速公路由第三方救援单位提供车辆救援服务")) {  //第三方救援中
                        trackName = "已核销"
                        carTrackName = "完成救援"
                        tips = "感谢您的支持"
                        carTips = "感谢您的支持"
                    } else if (name.contains("核销完成") || name.contains("已核销")) {  //核销完成
                        trackName = "已核销"
                        carTrackName = "完成救援"
                        tips = "感谢您的支持"
                        carTips = "感谢您的支持"
                        setCarCenterStatus(LatLng(rescueDetailsBean?.baiduLat!!, rescueDetailsBean?.baiduLon!!))
                    }
                }
            }

            // Each step's path is a list of "lon,lat" pairs separated by ";". Longitude comes
            // first, so the indices are swapped, and "116.40,39.91" becomes LatLng(39.91, 116.40).
            val points: MutableList<LatLng> = ArrayList()
            if (it?.steps == null) {
                // With no route, the device position is shown only while the car has never been
                // centered.
                if (showCar) {
                    setMapCenterStatus()
                }
                binding?.tvName?.text = trackName
                binding?.tvNameTips?.text = tips
            } else {
                val steps = it?.steps
                if (steps != null) {
                    for (i in steps) {
                        for (j in i.path.split(";")) {
                            val li = j.split(",")
                            points.add(LatLng(li[1].toDouble(), li[0].toDouble()))
                        }
                    }
                }
            }
            //设置折线的属性
            if (points.size > 0) {
                binding?.tvName?.text = trackName
                binding?.tvNameTips?.text = tips
                // The car window sits on the first route point. The first step's direction must be
                // non-null because of the `!!`, and it picks the car icon.
                setCarCenterStatus(points[0], it?.steps?.get(0)?.direction!!)
                val mColor = resources.getColor(R.color.main_blue)
                val mWidth = 10
                val mOption: OverlayOptions = PolylineOptions()
                    .width(mWidth)
                    .color(mColor)
                    .points(points)
                // The previous route is removed first, so only the latest polled route is drawn.
                routeOverlay?.remove()
                routeOverlay = mBaiduMap.addOverlay(mOption)
            }

        }
    }

    /**
     * Hides every action panel and the expand toggle for orders that can no longer progress.
     */
    private fun closeView() {
        binding.llScene.visibility = View.GONE
        binding.tvOk.visibility = View.GONE
        binding.llVerification.visibility = View.GONE
        binding.ivTip1.visibility = View.GONE
        binding.tvTips.visibility = View.GONE
        binding.ivMore.visibility = View.GONE
    }

    /**
     * True while the step list shows the full datasSource and false while it shows only the first
     * and last steps.
     */
    private var isMore: Boolean = false
    private lateinit var pictureRescueAdapter: PictureRescueAdapter

    override fun initEvent() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.nestedScrollView)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // The preview opens at the tapped position in the whole picList, even when the grid shows
        // only three pictures. The cast holds because mutableListOf creates an ArrayList on the
        // JVM.
        pictureRescueAdapter.setOnItemClickListener { _, view, position ->
            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(CoilEngine())
                .startActivityPreview(position, false, picList as ArrayList<LocalMedia>)
        }

        // The upload button is enabled only while the "yes" radio button is checked.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.tvOk.isEnabled = checkedId == R.id.radio_yes
        }

        binding.tvOk.setOnClickListener {
            // Both upload screens receive the same order id under the key "sourceId".
            startActivity(Intent(this, RescueUploadImgActivity::class.java).apply {
                putExtra(
                    "sourceId", sourceId
                )
            })
        }
        binding.tvVerification.setOnClickListener {
            startActivity(Intent(this, UploadVerifyActivity2::class.java).apply {
                putExtra(
                    "sourceId", sourceId
                )
            })
        }

        binding.ivMore.setOnClickListener {
            // ivMore is visible only when there are more than three steps, so datas[0] and the
            // last index both exist here. The icon is swapped to show which way the next tap
            // toggles.
            if (isMore) {
                val datas1 = mutableListOf<RescueDetailsBean.PlanBean>()
                datas1.add(datas[0])
                datas1.add(datas[datas.size - 1])
                cardAdapter.setList(datas1)
                binding.ivMore.setImageResource((R.drawable.iv_rescue_pro_more));
            } else {
                cardAdapter.setList(datasSource)
                binding.ivMore.setImageResource((R.drawable.iv_rescue_pro_not_more));
            }
            isMore = !isMore
            NetLog.e(datasSource.size.toString() + "")
        }

    }

    /**
     * The screen target is horizontally centered and halfway down to the top of the sheet, so
     * latLng lands in the visible map area above the sheet. The default dir of -1 keeps the
     * layout's icon. Values 0, 1, 2, 7, 8 and 9 pick one car image, 3 to 6, 10 and 11 pick the
     * other, and any other value keeps the default.
     */
    private fun setCarCenterStatus(latLng: LatLng, dir: Int = -1) {
        // Clearing this stops later step-less trajectories from recentering on the device
        // location.
        showCar = false
        val point = Point(DisplayUtil.getDisplayWidthInPx(this) / 2, binding.nestedScrollView.top / 2)
        val center = MapStatus.Builder()
            .targetScreen(point)
            .zoom(18f)
            .build()
        // The zoom and screen target are applied at once, then the camera is animated to latLng.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(center))
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
        val view = LayoutInflater.from(this).inflate(R.layout.layout_bdmap_pop_rescue_progress_car, null)
        val carIco = view.findViewById<ImageView>(R.id.iv_car)!!
        val tv = view.findViewById<TextView>(R.id.tv_content)!!
        val tvTitle = view.findViewById<TextView>(R.id.title_text)!!
        if (dir != -1) {
            when (dir) {
                0, 1, 2, 7, 8, 9 -> {
                    carIco.setImageResource(R.drawable.ic_rescue_pro_car_02)

                }

                3, 4, 5, 6, 10, 11 -> {
                    carIco.setImageResource(R.drawable.ic_rescue_pro_car_01)

                }
            }

        }
        tv.text = carTrackName
        tvTitle.text = carTips
        val infoWindow = InfoWindow(view, latLng, 0)
        mBaiduMap.showInfoWindow(infoWindow)
    }

    /**
     * Works like setCarCenterStatus but uses the device position from AppLocUtils and refreshes
     * the my-location dot first. The car layout is used only when trackName contains the "arrived"
     * text, and the window is given a -30 vertical offset from the point.
     */
    private fun setMapCenterStatus() {
        val locUtilsLatLng = LatLng(AppLocUtils.latitude, AppLocUtils.longitude)
        val location = MyLocationData.Builder().accuracy(AppLocUtils.radius).latitude(AppLocUtils.latitude)
            .longitude(AppLocUtils.longitude).build()
        mBaiduMap!!.setMyLocationData(location)
        val point = Point(DisplayUtil.getDisplayWidthInPx(this) / 2, binding.nestedScrollView.top / 2)
        val center = MapStatus.Builder()
            .targetScreen(point)
            .zoom(18f)
            .build()
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(center))
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(locUtilsLatLng))
        val view: View = if (trackName.contains("到达")) {
            LayoutInflater.from(this).inflate(R.layout.layout_bdmap_pop_rescue_progress_car, null)
        } else {
            LayoutInflater.from(this).inflate(R.layout.layout_bdmap_pop_rescue_progress, null)

        }
        val tv = view.findViewById<TextView>(R.id.tv_content)!!
        val tvTitle = view.findViewById<TextView>(R.id.title_text)!!
        tv.text = carTrackName
        tvTitle.text = carTips
        val mInfoWindow = InfoWindow(view, locUtilsLatLng, -30)
        mBaiduMap.showInfoWindow(mInfoWindow)
    }

    /**
     * Shows the device position and centers on it at zoom 18, without the screen offset used by
     * the other centering methods.
     */
    private fun initLocation() {
        val location = MyLocationData.Builder().accuracy(AppLocUtils.radius).latitude(AppLocUtils.latitude)
            .longitude(AppLocUtils.longitude).build()
        mBaiduMap.setMyLocationData(location)
        val latLng = LatLng(AppLocUtils.latitude, AppLocUtils.longitude)
        val builder = MapStatus.Builder()
        builder.target(latLng).zoom(18f)
        mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * Marks the order position from baiduLat and baiduLon, which must be non-null. Any earlier
     * marker from this method is removed first.
     */
    private fun addMarker() {
        val latLng = LatLng(rescueDetailsBean?.baiduLat!!, rescueDetailsBean?.baiduLon!!)
        val icon = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_self_lca)
        val option: OverlayOptions = MarkerOptions().position(latLng).icon(icon)
        selfMarker?.remove()
        selfMarker = mBaiduMap.addOverlay(option)

    }

    private fun countDown() {
        // Runs in lifecycleScope, so the loop is cancelled when the activity is destroyed. It
        // requests the trajectory immediately and then every 60,000 ms.
        lifecycleScope.launch {
            while (true) {
                uiVM.getRescueTrajectory()
                delay(1 * 60 * 1000L)
            }
        }
    }
}
