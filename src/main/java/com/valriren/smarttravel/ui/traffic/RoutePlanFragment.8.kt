package com.valriren.smarttravel.ui.traffic

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentRoutePlanBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.ChoicenessAdapter
import com.valriren.smarttravel.ui.adapter.OilChargeSubAdapter
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.adapter.RouteVideoAdapter
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.ServiceAreaTypeBean
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.ui.home.service.ServiceFeedbackActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.valriren.smarttravel.ui.viewmodel.service.CateAViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.CoilEngine
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class RoutePlanFragment :
    BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(),
    PreferItemsAdapter.ClickPreferListener {

    val tabs = ArrayList<ServiceAreaTypeBean>()
    private var typeSub: String? = null

    private lateinit var cateAViewModel: CateAViewModel

    private var vrUrl: String? = null

    lateinit var cateAdapter: ChoicenessAdapter
    private val picAdapter = OilChargeSubAdapter()

    val routeVideoAdapter = RouteVideoAdapter()

    private lateinit var poiInfo: ServiceAreaBean

    private var serviceAreaId: String? = null

    private lateinit var serviceAreaAViewModel: ServiceAreaAViewModel

    private lateinit var collectVM: CollectViewModel

    private var collectStatus = 0

    private var merchantdatas = ArrayList<ServiceMerchantBean>()

    var vidoePos = 0


    private fun initDetailsView() {

        // Clearing first keeps repeated calls from stacking duplicate tabs. The first tab added to
        // the empty layout becomes selected, so the listener below refreshes the list for tabs[0].
        // The tabs list must be filled before this runs.
        headerView.tabLayout.removeAllTabs()
        tabs.forEach {
            headerView.tabLayout.addTab(headerView.tabLayout.newTab().setText(it.typeName))
        }


    }

    /**
     * 初始化头布局
     */

    fun initHeaderUI() {

        // Must run before initDetailsView and initLineView, since this is where headerView and
        // chartView get their values and both are lateinit.
        cateAdapter = ChoicenessAdapter(merchantdatas)
        headerView = LayoutServiceAreaHeaderBinding.inflate(layoutInflater)
        headerView.ivClose.visibility = View.VISIBLE
        headerView.ivClose.setOnClickListener {
            // Close hides the whole coordinator layout, not just the header.
            getBinding().coordinatorLayout.visibility = View.GONE
        }
        cateAdapter.addChildClickViewIds(R.id.tv_ok, R.id.cl_store, R.id.tv_ok_change)
        cateAdapter.setOnItemChildClickListener { _, view: View, position: Int ->
            when (view.id) {
                R.id.tv_ok -> {
                    getUiVM().getH5RSA()
                }
                R.id.tv_ok_change -> {
                    showCompanyDialog2()
                }
                R.id.cl_store -> {
                    val bean = cateAdapter.data[position]
                    // Index 0 of getGcj02() is used as latitude and index 1 as longitude. Swapping
                    // them sends the page the wrong position.
                    val storeUrl = "${HostConstants.BASE_HOST_H5}#/pages/index/index?tenantId=${bean.tenantId}&storeId=${bean.storeId}&longitude=${AppLocUtils.getGcj02()[1]}&latitude=${AppLocUtils.getGcj02()[0]}&token=${UserInfoCache.getToken()}&user_id=${UserInfoCache.getUserId()}&appSource=h5&paddingTop=42&paddingTop2=75&isApp=1&province="

                    val intent = Intent(requireActivity(), CommonWebViewActivity::class.java).apply {
                        putExtra("app_web_title", "")
                        putExtra("app_web_url", storeUrl)
                    }
                    startActivity(intent)
                }
            }
        }
        routeVideoAdapter.setOnItemClickListener { _, _, position ->

            // Tapping the playing camera again hides the player, otherwise load the selected camera
            if (vidoePos == position && getBinding().llPlayerView.visibility == View.VISIBLE) {
                getBinding().llPlayerView.visibility = View.GONE
            } else {
                serviceAreaAViewModel.querySpyCameraUrl(routeVideoAdapter.data.get(position))
            }
            // Stored after the check, so the next tap is compared with the camera tapped before
            // it.
            vidoePos = position

        }
        val rvRecommendFood = headerView.rvHeaderDetails
        rvRecommendFood.layoutManager = GridLayoutManager(requireActivity(), 3)
        rvRecommendFood.adapter = picAdapter
        picAdapter.setOnItemClickListener { _, _, position ->

            if (position == 0 && !vrUrl.isNullOrBlank()) {
                val intent = Intent(requireActivity(), CommonWebViewActivity::class.java).apply {
                    putExtra("app_web_title", " ")
                    putExtra("app_web_url", vrUrl)
                }
                startActivity(intent)
            } else {
                var pathList = ArrayList<LocalMedia>()
                for (i in 0..picAdapter.data.size - 1) {
                    val localMedia = LocalMedia()
                    localMedia.path = picAdapter.data[i]
                    pathList.add(localMedia)
                }
                // An empty adapter gives an empty range above. The preview opens only when there
                // is at least one path.
                if (pathList.size > 0) {
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(CoilEngine())
                        .startActivityPreview(position, false, pathList)
                }
            }
        }
        getBinding().includeEvent.rvVideo.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        getBinding().includeEvent.rvVideo.adapter = routeVideoAdapter

        chartView = headerView.graphBendView
        chartView.setMaxY(100)

        headerView.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions index straight into tabs, so tabs must stay in the same order as
                // the tabs added in initDetailsView.
                typeSub = tabs[tab.position].type
                cateAViewModel.refresh(tabs[tab.position].type, serviceAreaId)


            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        /**
         * 上拉加载的时候
         */
        cateAdapter.loadMoreModule.setOnLoadMoreListener {
            cateAViewModel.loadMore()
        }

        // The header is added before the adapter is attached, so it scrolls as the first row of
        // the merchant list.
        cateAdapter.addHeaderView(headerView.root)
        getBinding().rvDetails.layoutManager = LinearLayoutManager(requireActivity())
        getBinding().rvDetails.adapter = cateAdapter
  
        // The fragment itself is the lifecycle owner, so the observer lasts until the fragment is
        // destroyed, not just its view.
        cateAViewModel.getSearchLiveData().observe(this) { list ->
            initStoreData(list)
        }

        headerView.tvIconDetails.setOnClickListener {
           
               showIcon()
           
        }

        headerView.tvCollect.setOnClickListener {
            
            // Both this handler and feedback read poiInfo. A tap before it is assigned throws
            // UninitializedPropertyAccessException.
            if (UserInfoCache.isLogin()) {
                // The first argument is true only when collectStatus is 2.
                collectVM.reqCollect(collectStatus == 2, "1", poiInfo.serviceareaName, poiInfo.serviceareaAddr, poiInfo.lat, poiInfo.lng, poiInfo.id, "fwq")
                // Cleared so keys from an earlier event are not sent with this one.
                getPoiParams().clear()
                getPoiParams()["page_id"] = PoiEventConstants.map["服务区"]
                getPoiParams()["page_name"] = "服务区"
                getCommonViewModel().reqPointEvent("collection_click", pageName = "服务区", pageId = PoiEventConstants.map["服务区"], extendParams = getPoiParams())
            } else {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

        headerView.tvNav.setOnClickListener {
            routePlanHead()
        }

        headerView.tvFeedback.setOnClickListener {
            if (UserInfoCache.isLogin()) {
                val intent = Intent(requireActivity(), ServiceFeedbackActivity::class.java).apply {
                    putExtra("poiInfo", poiInfo)
                }
                startActivity(intent)

            } else {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

    }

    private lateinit var headerView: LayoutServiceAreaHeaderBinding

    /**
     * 客流量表
     */
    private fun initLineView(bean: ServiceAreaBean) {
        // Hidden first so a bean without trend data does not leave an earlier chart showing. It is
        // shown again only for a non-empty list.
        headerView.llZheLine.visibility = View.GONE
        bean.trendList?.let {
            if (it.isNotEmpty()) {
                headerView.llZheLine.visibility = View.VISIBLE
                chartView.setChartPoints(it)
            }
        }

    }

}
