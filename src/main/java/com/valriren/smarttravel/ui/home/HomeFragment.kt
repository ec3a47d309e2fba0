/*
 * Shows a Baidu map with live traffic and the user's location, under a bottom sheet that holds a
 * rolling notice bar and a paged two-column grid of home entries. initView sets up the map, the
 * sheet and the click handlers. initData subscribes to LiveDataBus, MainViewModel and
 * HomeViewModel streams: it rebuilds the notice flipper and appends entities to list, which is
 * handed whole to homeAdapter. Each location update posts initLocationOption and then
 * setMapCenterStatus 100 ms later on the main thread. stateHalfExpanded, hasNotice and noticeList
 * are shared between the sheet callback, the notice observer and the notice-details click.
 */
package com.valriren.smarttravel.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.MainViewModel
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentHomeBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.provider.HomeProviderMultiAdapter
import com.valriren.smarttravel.ui.bean.HomeListBean
import com.valriren.smarttravel.ui.bean.HomeNoticeBean
import com.valriren.smarttravel.ui.bean.PoiEventBean
import com.valriren.smarttravel.ui.bean.ProviderMultiEntity
import com.valriren.smarttravel.ui.dialog.TrafficEventDialog
import com.valriren.smarttravel.ui.traffic.TrafficSearchActivity
import com.valriren.smarttravel.ui.viewmodel.HomeViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.PointEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Implements OnMapClickListener so that map taps are only logged and taps on traffic POIs open a
 * TrafficEventDialog.
 */
class HomeFragment : BaseMvvmFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home), BaiduMap.OnMapClickListener {

    /**
     * Status bar height in pixels; it stays 0 when the system dimen lookup fails.
     */
    private var paddingTop: Int = 0

    private val mMainViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in initView; the delayed centering calls and location observers use it, so they
     * must not run before initView.
     */
    lateinit var mBaiduMap: BaiduMap

    /**
     * Makes the onResume centering run at most once per fragment instance.
     */
    private var localInit = false

    override fun initViewModel() {
        // Scoped to this fragment, while mMainViewModel is shared with the host activity.
        uiVM = ViewModelProvider(this).get(HomeViewModel::class.java)
    }


    /**
     * 沉浸式标题栏
     */
    fun immerseTitle() {
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // getIdentifier returns 0 when the platform dimen is absent, which leaves paddingTop at 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            paddingTop = resources.getDimensionPixelSize(resourceId)
        }
        // The city label gets dp_12 on the left and the status bar height plus dp_8 on top, so its
        // text sits below the status bar.
        binding.tvCity.setPadding(
            resources.getDimension(R.dimen.dp_12).toInt(),
            paddingTop + resources.getDimension(R.dimen.dp_8).toInt(), 0, 0
        )
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.tvCity.layoutParams = layoutParams
    }

    override fun initView() {
        immerseTitle()


        onEventBus()
        mBaiduMap = binding.bmapView.map
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBaiduMap.isMyLocationEnabled = true
        binding.bmapView.showScaleControl(false)
        binding.bmapView.showZoomControls(false)
        mBaiduMap.isTrafficEnabled = true
        mBaiduMap.setOnMapClickListener(this)
        // Turns on the traffic UGC layer, whose POIs are the only ones onMapPoiClick turns into
        // dialogs.
        mBaiduMap.showTrafficUGCMap(true)
        // province, city and region still hold their default strings at this point.
        uiVM.getImgURL(province, city, region)
        uiVM.getRoadRealArticleHomeRoll()
        binding.tvCity.setOnClickListener {
            if (ClickUtils.clickEnableTips()) {
                val intent = Intent(requireActivity(), CitySelectActivity::class.java)
                startActivity(intent)
            }
        }
        binding.clSearch.setOnClickListener {
            startActivity(Intent(requireActivity(), TrafficSearchActivity::class.java))
        }
        val behavior = BottomSheetBehavior.from(binding.clList)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Each state change first shows the notice row and hides the drag indicator; only
            // COLLAPSED reverses this.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                binding.ivNotice2.visibility = View.VISIBLE
                binding.flipper.visibility = View.VISIBLE
                // The details link appears only when real notices were loaded.
                if (hasNotice)
                    binding.tvNoticeDetails.visibility = View.VISIBLE
                binding.ivDrawIndicator.visibility = View.GONE
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        stateHalfExpanded = false
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {}
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        stateHalfExpanded = false
                        binding.ivNotice2.visibility = View.GONE
                        binding.flipper.visibility = View.GONE
                        binding.tvNoticeDetails.visibility = View.GONE
                        binding.ivDrawIndicator.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    //半屏
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        stateHalfExpanded = true
                    }

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // While half expanded, a drag that takes slideOffset more than 0.02 below 0.5
                // snaps the sheet to collapsed. For example, 0.47 gives 0.03 and collapses; 0.49
                // gives 0.01 and does not.
                if (stateHalfExpanded && 0.5 - slideOffset > 0.02) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                }
            }
        })
        // The sheet starts half expanded, matching the initial true value of stateHalfExpanded.
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // Any touch on the map collapses the sheet.
        mBaiduMap.setOnMapTouchListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.ivLoc.setOnClickListener {
            // Posts 888 on the "reLocation" channel; the fragment reacts to 888 only on the
            // separate "Location" channel.
            LiveDataBus.with<Int>("reLocation").value = 888
        }

        //回到列表顶部
        binding.ivToTop.setOnClickListener {
            binding.rv.smoothScrollToPosition(0)
        }
        binding.ivHald.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        binding.tvNoticeDetails.setOnClickListener {
            // Uses the id of the notice currently on screen. The flipper children are added in the
            // same order as noticeList, so displayedChild indexes it. When there are no notices,
            // the link is hidden and the placeholder child is never used here.
            val url = HostConstants.BASE_HOST_H5 + "#/src/pagesA/roadConditions/roadDetail/index?id=" + noticeList[binding.flipper.displayedChild].id
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "路况资讯")
            intent.putExtra("app_web_url", url)
            requireActivity().startActivity(intent)
        }
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The grid manager set in initData is a LinearLayoutManager subclass, so this cast
                // holds.
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                // The back-to-top button appears once the first fully visible position is 4 or
                // more; -1, meaning no item is fully visible, hides it.
                if (firstPosition < 4) {
                    binding.ivToTop.visibility = View.GONE
                } else {
                    binding.ivToTop.visibility = View.VISIBLE
                }
            }
        })
        binding.ivDelete.setOnClickListener {
            // Dismisses the missing-location banner.
            binding.llNotLocation.visibility = View.GONE
        }
        binding.tvOpenAddress.setOnClickListener {
            // Posts 666 on the "showLocation" channel.
            LiveDataBus.with<Int>("showLocation").value = 666
        }
    }


    override fun onResume() {
        super.onResume()
        // Flipping resumes only with more than one notice; onPause stops it.
        if (!binding.flipper.isFlipping() && noticeList!!.size > 1) {
            binding.flipper.startFlipping()

        }
        //延迟0.1S设置定位中心点
        if (UserInfoCache.showLocation && !localInit) {
            localInit = true
            Handler(Looper.getMainLooper()).postDelayed({
                setMapCenterStatus()
            }, 100)
        }
        // Re-read on every resume, so a city picked in another screen shows on return.
        binding.tvCity.text = AppLocUtils.getSelectCity()
    }

    fun onEventBus() {
        LiveDataBus.with<Int>("Location").observe(this) {
            // Only the values 0 and 888 recenter the map; other values are ignored.
            if (it == 0 || it == 888) {
                initLocationOption()
            }
        }
        LiveDataBus.with<BDLocation>("onReceiveLocation").observe(this) {
            // Any received location hides the missing-location banner.
            binding.llNotLocation.isVisible = false
        }
    }

    override fun checkNotPermission() {
        super.checkNotPermission()
        // Shows the banner that offers to open location access.
        binding.llNotLocation.isVisible = true

    }

    /**
     * Places the my-location marker with the radius from AppLocUtils as accuracy, then animates
     * the camera to that point at zoom 18.
     */
    private fun initLocationOption() {
        val locData =
            MyLocationData.Builder().accuracy(AppLocUtils.getRadius()).latitude(AppLocUtils.getLatitude())
                .longitude(AppLocUtils.getLongitude()).build()
        mBaiduMap.setMyLocationData(locData)
        val localLatLng = LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())
        val builder: MapStatus.Builder = MapStatus.Builder()
        builder.target(localLatLng).zoom(18.0f)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * First pins the map's screen target and zoom, then animates to the location, so the location
     * settles at the chosen screen point.
     */
    private fun setMapCenterStatus() {
        val localLatLng = LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())
        val locData =
            MyLocationData.Builder().accuracy(AppLocUtils.getRadius()).latitude(AppLocUtils.getLatitude())
                .longitude(AppLocUtils.getLongitude()).build()
        mBaiduMap.setMyLocationData(locData)
        // Horizontal centre and half of clList's top, i.e. the middle of the map area above the
        // sheet. With width 1080 and top 1200 this gives (540, 600). The value depends on layout
        // having happened, and the callers post this call with a delay.
        var point = Point(DisplayUtil.getDisplayWidthInPx(requireContext()) / 2, binding.clList.top / 2)
        val builder: MapStatus = MapStatus.Builder().targetScreen(point).zoom(18.0f).build()
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder))
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(localLatLng))
    }


    override fun initData() {
        super.initData()

        // Each fix recenters after 100 ms. The city label is overwritten only when the user has
        // not chosen a city and the fix carries a non-empty city.
        LiveDataBus.with<BDLocation>("onReceiveLocation").observe(this) { bdLocation ->
            Handler(Looper.getMainLooper()).postDelayed({
                initLocationOption()
                setMapCenterStatus()
            }, 100)
            if (!AppLocUtils.isUserSelectedCity() && !TextUtils.isEmpty(bdLocation!!.city)) {
                // Removes every occurrence of the character 市 from the city name.
                binding.tvCity.text = bdLocation!!.city.replace("市", "")
            }
        }

        uiVM.errorLive.observe(viewLifecycleOwner) {}

        //通知
        uiVM.homeNoticeBeanData.observe(viewLifecycleOwner) {
            // Clears the views and the list together so that flipper indices and noticeList stay
            // aligned.
            binding.flipper.removeAllViews()
            noticeList.clear()
            // With no notices, a single placeholder line is shown and the details link is hidden.
            // hasNotice is cleared with it.
            if (it.isNullOrEmpty()) {
                hasNotice = false
                val view = View.inflate(requireActivity(), R.layout.item_notice, null)
                val tvText = view.requireViewById<TextView>(R.id.tv_text)
                tvText.text = "高速出行资讯通告~"
                binding.flipper.addView(view)
                binding.tvNoticeDetails.visibility = View.GONE
            } else {
                hasNotice = true
                noticeList?.addAll(it)
                // Adds one flipper page per notice, in the same order as noticeList.
                for (i in 0 until it.size) {
                    binding.tvNoticeDetails.visibility = View.VISIBLE
                    val view = View.inflate(requireActivity(), R.layout.item_notice, null)
                    val tvText = view.requireViewById<TextView>(R.id.tv_text)
                    tvText.text = it[i].title
                    binding.flipper.addView(view)
                }
                binding.flipper.inAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.push_up_in)
                binding.flipper.outAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.push_up_out)
                if (!binding.flipper.isFlipping() && noticeList!!.size > 1) {
                    binding.flipper.startFlipping()
                }
            }
        }

        // Handles fixes from the shared MainViewModel the same way as the bus channel above, so
        // either source can recenter the map.
        mMainViewModel.bdLocationDate.observe(this) { bdLocation ->
            NetLog.i("Main", " HomeFragment   " + bdLocation.longitude + "    latitude  " + bdLocation.latitude)
            Handler(Looper.getMainLooper()).postDelayed({
                initLocationOption()
                setMapCenterStatus()
            }, 100)
            if (!AppLocUtils.isUserSelectedCity() && !TextUtils.isEmpty(bdLocation.city)) {
                binding.tvCity.text = bdLocation.city.replace("市", "")
            }
        }

        // viewType 为 5 的条目占一列，其余占满两列
        homeAdapter.setGridSpanSizeLookup { _, viewType, _ ->
            if (viewType == 5) 1 else 2
        }
        val rv = binding.rv
        // Two columns; the span lookup above decides how wide each entry is.
        rv.layoutManager = GridLayoutManager(activity, 2)
        rv.adapter = homeAdapter
        // Paging calls uiVM.loadMore; the listData observer then ends or completes the load-more
        // state.
        homeAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                uiVM.loadMore()
            }
        })
        uiVM.categoryListData.observe(this) {
            // The category entry (type 4) is appended wherever list ends when the data arrives. It
            // carries the image URL value current at that moment, which is null if that data has
            // not arrived yet.
            val entity = ProviderMultiEntity(4)
            entity.homeTabBean = it
            entity.imgServiceUr = uiVM.imgServiceUrlData.value
            list.add(entity)
        }
        // Types 3 and 2 are added right away, so they lead the list.
        val entity = ProviderMultiEntity(3)
        val entity1 = ProviderMultiEntity(2)
        list.add(entity)
        list.add(entity1)
        uiVM.listData.observe(this) {
            // On the first page, a type 1 entry is appended before the page's items.
            if (uiVM.pageNum == 1) {
                val entity = ProviderMultiEntity(1)
                list.add(entity)
            }
            if (it != null) {
                getProviderListData(it)
            }
            // The whole accumulated list is passed each time, not just the new page.
            homeAdapter.setList(list)
            // A null result or one with fewer than 10 items ends paging; for example, 7 items
            // calls loadMoreEnd.
            if (it == null || it.size < 10) {
                homeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                homeAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Default region passed to getImgURL in initView.
     */
    var province = "广东省"
    var city = "广州市"
    var region = "番禺区"

    private val homeAdapter = HomeProviderMultiAdapter()

    /**
     * Entries are only ever appended; nothing in this class removes them.
     */
    val list: MutableList<ProviderMultiEntity> = ArrayList()
    override fun onDestroy() {
        super.onDestroy()
        binding.bmapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.flipper.stopFlipping()
        // Sets the page name on PointEvent each time the fragment pauses.
        PointEvent.prd_page_name = "首页"

    }

    /**
     * Starts true, matching the half-expanded state set in initView.
     */
    private var stateHalfExpanded = true
    private var hasNotice = false
    private val noticeList = ArrayList<HomeNoticeBean>()

    /**
     * Appends a type 5 entry per bean to this.list and builds one tracking param per bean. It then
     * sends a single "strategy_pv" event for the batch and returns the same list. Empty input
     * still sends the event with an empty param list.
     */
    fun getProviderListData(tabBeans: List<HomeListBean>): MutableList<ProviderMultiEntity> {
        val trackProvider = ArrayList<PoiEventBean.ParamBean>()
        for (bean in tabBeans) {
            val entity = ProviderMultiEntity(5)
            entity.homeListBean = bean
            // The let block returns its argument, so this is just the current value or null.
            entity.imgServiceUr = uiVM.imgServiceUrlData.value?.let { it }
            this.list.add(entity)

            val paramBean = PoiEventBean.ParamBean()
            paramBean.info_id = bean.id
            paramBean.info_name = bean.title
            paramBean.info_type = "攻略"
            paramBean.cur_name = "首页"
            paramBean.cur_id = PoiEventConstants.map["首页"]
            trackProvider.add(paramBean)


        }
        commonViewModel.reqPointEvent(
            "strategy_pv", null, "攻略曝光",
            PoiEventConstants.map["首页"], null, null, trackProvider
        )
        return this.list
    }

    override fun onMapClick(p0: LatLng?) {
        // Map taps are only logged.
        NetLog.e("onMapClick $p0")
    }

    override fun onMapPoiClick(mapPoi: MapPoi?) {
        // POIs without a position are ignored.
        if (mapPoi?.position == null) return
        // Returns when the POI's traffic UGC type equals NoTrafficUGC; a null type makes the
        // comparison null, so the dialog still opens.
        if (mapPoi?.trafficUGCType.let { it?.compareTo(MapPoi.TrafficUGCType.NoTrafficUGC) } == 0) return
        val dialog = TrafficEventDialog(requireActivity(), mapPoi)
        dialog.show()

    }

}
