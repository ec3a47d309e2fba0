package com.valriren.smarttravel.ui.home.service

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.databinding.ActivityServiceAreaBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.ChoicenessAdapter
import com.valriren.smarttravel.ui.adapter.ServiceSubAdapter
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.ServiceAreaTypeBean
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.ui.viewmodel.service.CateAViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.H5ClickUtils
import com.google.android.material.tabs.TabLayout

class ServiceAreaActivity :
    BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>() {


    private lateinit var cateAViewModel: CateAViewModel

    private lateinit var poiInfo: ServiceAreaBean
    private lateinit var headerView: LayoutServiceAreaHeaderBinding

    private var type = 0
    lateinit var cateAdapter: ChoicenessAdapter
    private var merchantdatas = ArrayList<ServiceMerchantBean>()
    private var typeSub = ""


    val tabs = ArrayList<ServiceAreaTypeBean>()
    private val picAdapter = ServiceSubAdapter(ArrayList())
    private var bannerInfo: ServiceAreaBean.BannerInfo? = null

    fun initHeaderUI() {
        // The adapter is built on merchantdatas, which the observer below mutates in place.
        cateAdapter = ChoicenessAdapter(merchantdatas)
        headerView = LayoutServiceAreaHeaderBinding.inflate(layoutInflater)
        headerView.rvHeaderDetails.run {
            layoutManager = LinearLayoutManager(this@ServiceAreaActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = picAdapter
        }
        chartView = headerView.graphBendView
        // The chart's Y axis tops out at 100.
        chartView.setMaxY(100)
        headerView.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Adding the first tab in initDetailsView selects it and fires this listener, so
                // requests are skipped until poiInfo is set.
                if (this@ServiceAreaActivity::poiInfo.isInitialized) {
                    // Kept so results arriving later are tagged with the tab type they were
                    // requested for.
                    typeSub = tabs[tab.position].type
                    // Tab positions index into tabs, so tabs must keep the order initDetailsView
                    // added them in.
                    cateAViewModel.refresh(tabs[tab.position].type, poiInfo.id)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })


        cateAdapter.loadMoreModule.setOnLoadMoreListener {
            cateAViewModel.loadMore()
        }

        // The header sits inside rvDetails, so it scrolls together with the merchant list.
        cateAdapter.addHeaderView(headerView.root)
        getBinding().rvDetails.run {
            layoutManager = LinearLayoutManager(this@ServiceAreaActivity)
            adapter = cateAdapter
        }


        cateAViewModel.searchLiveData.observe(this) {
            // Load more is turned on again for every result.
            cateAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 replaces the list; any later page appends to it.
            if (cateAViewModel.pageNum == 1) {
                merchantdatas.clear()
                for (item in it) {
                    item.serviceType = typeSub
                    merchantdatas.add(item)
                }
                cateAdapter.setList(merchantdatas)
            } else {
                for (item in it) {
                    item.serviceType = typeSub
                    merchantdatas.add(item)
                }
                cateAdapter.notifyDataSetChanged()
            }
            // Fewer than 10 items means the last page was reached
            if (it.size < 10) {
                cateAdapter.loadMoreModule.loadMoreEnd()
            } else {
                cateAdapter.loadMoreModule.loadMoreComplete()
            }
        }

        headerView.tvIconDetails.setOnClickListener {
            showIcon()
        }

        headerView.ivBanner.setOnClickListener {
            bannerInfo?.let {
                // Banner types "1", "2" and "3" each open a different target; any other value does
                // nothing on click.
                when (it.type) {
                    "1" -> {
                        H5ClickUtils.toShopH5(this, bannerInfo?.dataId.toString())
                    }

                    "2" -> {
                        val url =
                            HostConstants.BASE_HOST_H5 +
                                    "#/src/pagesA/roadConditions/roadDetail/index?id=" +
                                    it.dataId



                        val intent = Intent(this, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "路况资讯")
                        intent.putExtra("app_web_url", url)
                        startActivity(intent)
                    }

                    "3" -> {
                        val skipUrlBean = bannerInfo!!.skipUrlBean

                        if (skipUrlBean != null) {
                            val appBean =
                                skipUrlBean.app ?: return@setOnClickListener skipUrl(skipUrlBean)
                            // appSourch 0 opens the in-app web view, while 1 and 2 show dialogs.
                            // Any other value opens nothing, but the event below is still sent.
                            when (appBean.appSourch) {
                                0 -> {
                                    val intent = Intent(this, CommonWebViewActivity::class.java)
                                    intent.putExtra("app_web_title", appBean.urlName)
                                    intent.putExtra("app_web_url", appBean.urlPath)
                                    startActivity(intent)
                                }

                                1 -> {

                                    showOtherAppDialog(appBean)
                                }

                                2 -> {
                                    showCompanyDialog2(appBean)
                                }
                            }
                            // poiParams is shared, so keys from an earlier event are cleared
                            // before this one is filled.
                            poiParams.clear()

                            poiParams.put("configure_page", "服务区详情页")
                            poiParams.put("after_page_name", appBean.urlName)
                            // This is null when urlName has no entry in the map.
                            poiParams.put("after_page_route", PoiEventConstants.map[appBean.urlName])
                            poiParams.put("banner_name", "有")

                            commonViewModel.reqPointEvent(
                                "Mileage",
                                null,
                                "服务区详情页",
                                "Mileage", null, poiParams
                            )
                        }
                    }
                }


            }


        }


    }



    private fun initDetailsView() {
        // Cleared first so that calling this again does not add the tabs twice.
        headerView.tabLayout.removeAllTabs()
        tabs.forEach {
            headerView.tabLayout.addTab(headerView.tabLayout.newTab().setText(it.typeName))
        }
    }
}
