/*
 * Shows one category of the user's saved favorites in a swipeable, paged list, picked by the
 * collectType argument; the address category also gets home and company shortcut rows above the
 * list. FavoritesViewModel does the loading: refresh and loadMore publish pages on
 * favoritesLiveData, and the observer copies each page into both the adapter and the fragment's
 * own datas list. Click, navigation and delete handlers read items from datas by position, so
 * datas must stay in step with the adapter. Home and company addresses come from
 * navigationAddressLiveData and are deleted through delAddress. addressPos records which row's
 * menu was opened last, so the isSuccess observer knows which label to reset.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentFavoritesAddressBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.FavoritesAdapter
import com.valriren.smarttravel.ui.bean.FavoritesBean
import com.valriren.smarttravel.ui.bean.NavigationAddressBean
import com.valriren.smarttravel.ui.dialog.pop.SharePop
import com.valriren.smarttravel.ui.home.etc.EtcServiceScopeActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.traffic.SearchAddressActivity
import com.valriren.smarttravel.ui.traffic.TrafficDetailsActivity
import com.valriren.smarttravel.ui.viewmodel.mine.FavoritesViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class CollectAddressFragment : BaseMvvmFragment<FavoritesViewModel, FragmentFavoritesAddressBinding>(R.layout.fragment_favorites_address) {

    companion object {
        /**
         * Bundle key for the category code; newInstance writes it and initView reads it back.
         */
        private const val COLLECT_TYPE = "collectType"
        private const val ARG_PARAM2 = "param2"

        /**
         * Only COLLECT_TYPE_ADDRESS turns on the search header and the home/company loading; every
         * code is passed to uiVM.refresh unchanged.
         */
        const val COLLECT_TYPE_ADDRESS = "1"
        const val COLLECT_TYPE_ETC = "2"
        const val COLLECT_TYPE_METHON = "3"

        /**
         * The code is stored in arguments rather than in a field, so it is still there when the
         * system recreates the fragment.
         */
        fun newInstance(collectType: String) = CollectAddressFragment().apply {
            val args = Bundle()
            args.putString(COLLECT_TYPE, collectType)
            arguments = args
        }
    }

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(FavoritesViewModel::class.java)
    }

    /**
     * Both addresses are fetched again on every resume, so after returning from
     * SearchAddressActivity the home and company rows show what was just set. This relies on type
     * having already been filled in by initView.
     */
    override fun onResume() {
        super.onResume()
        if (type == COLLECT_TYPE_ADDRESS) {
            uiVM.getNavigationAddress(1)
            uiVM.getNavigationAddress(2)
        }
    }

    private lateinit var rescueAdapter: FavoritesAdapter
    /**
     * Stays an empty bean until navigationAddressLiveData delivers a type 1 address; route
     * planning and deletion read locationName, the coordinates and id from it.
     */
    var homeAddressBean = NavigationAddressBean()
    var companyAddressBean = NavigationAddressBean()
    override fun initView() {
        rescueAdapter = FavoritesAdapter(datas)
        rescueAdapter.setEmptyView(
            layoutInflater.inflate(
                R.layout.layout_search_empty,
                null
            )
        )
        binding.rv.apply {
            //创建滑动菜单
            setSwipeMenuCreator(mSwipeMenuCreator)
            //菜单点击监听。
            setOnItemMenuClickListener(mMenuItemClickListener)
            setLayoutManager(LinearLayoutManager(activity))
            setAdapter(rescueAdapter)
        }
        // If the argument is missing, null.toString() gives the text "null", which matches no
        // category, so the list still refreshes but the header stays hidden.
        arguments?.getString(COLLECT_TYPE).toString().apply {
            type = this
            uiVM.refresh(type)
            if (this == COLLECT_TYPE_ADDRESS) {
                binding.clSearch.visibility = View.VISIBLE
            }
        }

        rescueAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()
        }
        // Each delivery stops both the pull-to-refresh and the load-more spinners before the data
        // is applied.
        uiVM.favoritesLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            rescueAdapter.loadMoreModule.loadMoreComplete()
            // pageNum 1 means the result of a refresh, so the page replaces the list; any later
            // page is appended. datas follows the same rule so positions keep matching.
            if (uiVM.pageNum == 1) {
                rescueAdapter.setList(it)
                datas.clear()
                datas.addAll(it)
            } else {
                rescueAdapter.addData(it)
                datas.addAll(it)
            }
            // A short page marks the end of the list. For example, a page of 7 items stops further
            // load-more calls, while a full page of 10 leaves load-more on.
            if (it.size < 10) {
                // 如果不够一页,显示没有更多数据布局
                rescueAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            uiVM.refresh(type)
        }
        // Only these two child views report clicks: tv_nav starts navigation to the item's
        // coordinates, and any other registered child opens its detail screen.
        rescueAdapter.addChildClickViewIds(R.id.ll_content, R.id.tv_nav)
        rescueAdapter.setEmptyView(R.layout.layout_collect_empty)
        rescueAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_nav) {
                var intent = Intent(requireActivity(), NaviPlanActivity::class.java)
                intent.putExtra(
                    "key_flow_switch",
                    SPUtils.getInstance().getBoolean("key_flow_switch", false)
                )
                intent.putExtra("endDotName", datas[position].title)
                intent.putExtra("endDotLat", datas[position].lat)
                intent.putExtra("endDotLon", datas[position].lng)
                startActivity(intent)
            } else {
                goDetails(position)
            }
        }


        binding.llGoHome.setOnClickListener {
            // 点击设置
            if (binding.tvHome.text.toString() == "点击设置") {
                startActivity(
                    Intent(
                        requireActivity(),
                        SearchAddressActivity::class.java
                    ).putExtra("type", 1)
                )
            } else {
                goRoutePlanActivity(
                    homeAddressBean.locationName,
                    homeAddressBean.baiduLatitude,
                    homeAddressBean.baiduLongitude
                )
            }
        }
        binding.llGoCompany.setOnClickListener {
            // 点击设置
            if (binding.tvCompany.text.toString() == "点击设置") {
                startActivity(
                    Intent(
                        requireActivity(),
                        SearchAddressActivity::class.java
                    ).putExtra("type", 2)
                )

            } else {
                goRoutePlanActivity(
                    companyAddressBean.locationName,
                    companyAddressBean.baiduLatitude,
                    companyAddressBean.baiduLongitude

                )
            }
        }
        binding.ivMore01.setOnClickListener {
            // Set before the popup opens so that a later delete from it resets the home label. In
            // the popup, option 1 edits the address and any other option asks to delete it.
            addressPos = 1
            SharePop.Build(requireContext()).apply {
                setOnClickListener(object : SharePop.OnClickListener {
                    override fun onClickPhoto(position: Int) {
                        if (position == 1) {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    SearchAddressActivity::class.java
                                ).putExtra("type", 1)
                            )
                        } else {
                            showAddressDialog(1)
                        }
                    }
                })
            }.show(binding.ivMore01)
        }
        binding.ivMore02.setOnClickListener {
            // Same as the home menu, but marks the company row (2) for the isSuccess observer.
            addressPos = 2
            SharePop.Build(requireContext()).apply {
                setOnClickListener(object : SharePop.OnClickListener {
                    override fun onClickPhoto(position: Int) {
                        if (position == 1) {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    SearchAddressActivity::class.java
                                ).putExtra("type", 2)
                            )
                        } else {
                            showAddressDialog(2)
                        }
                    }
                })
            }.show(binding.ivMore02)
        }
    }


    override fun initData() {
        super.initData()
        uiVM.navigationAddressLiveData.observe(this) {
            // Addresses with no type are ignored. Type 1 fills the home row, and any other value
            // is treated as the company row. The more button appears only once an address has
            // arrived.
            it.type ?: return@observe
            when (it.type) {
                1 -> {
                    binding.tvHome.text = it.locationName
                    homeAddressBean = it
                    binding.ivMore01.visibility = View.VISIBLE
                }

                else -> {
                    binding.tvCompany.text = it.locationName
                    companyAddressBean = it
                    binding.ivMore02.visibility = View.VISIBLE
                }
            }

        }
        // Picks the label to clear from addressPos, which the last menu opened set.
        uiVM.isSuccess().observe(this) {
            if (addressPos == 1) {
                binding.tvHome.text = "点击设置"
            } else {
                binding.tvCompany.text = "点击设置"
            }
            ToastUtils.getInstance().show("删除成功")
        }
    }

    val datas = mutableListOf<FavoritesBean>()
    var type = ""

    // 右侧添加一个菜单。
    private val mSwipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
            val width: Int = resources.getDimensionPixelSize(R.dimen.dp_80)
            val height: Int =
                resources.getDimensionPixelSize(R.dimen.dp_120)
            val deleteItem: SwipeMenuItem = SwipeMenuItem(
                requireContext()
            )
                .setBackground(R.drawable.shape_coll)
                .setImage(R.drawable.ic_search_delete)
                .setText("删除")
                .setTextColor(Color.BLACK)
                .setTextSize(8)
                .setWidth(width)
                .setHeight(height)
            swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧菜单。
        }

    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            onMenuItemClick(
                menuBridge,
                adapterPosition
            )
        }

    /**
     * The menu is closed first so the row is back in place while the confirm dialog is open. Only
     * the right-hand menu leads to deletion.
     */
    private fun onMenuItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
        menuBridge.closeMenu()

        // 左侧还是右侧菜单：
        val direction = menuBridge.direction
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            showCommonDialog(adapterPosition)
        }
    }

    private fun goRoutePlanActivity(endDotName: String, endDotLat: Double, endDotLon: Double) {
        // If location is not available, nothing is planned: the value 888 is posted on the
        // "reLocation" bus channel and the host activity is closed.
        if (UserInfoCache.showLocation) {
            var intent = Intent(requireContext(), NaviPlanActivity::class.java)
            intent.putExtra(
                "key_flow_switch",
                SPUtils.getInstance().getBoolean("key_flow_switch", false)
            )
            intent.putExtra("endDotName", endDotName)
            intent.putExtra("endDotLat", endDotLat)
            intent.putExtra("endDotLon", endDotLon)
            startActivity(intent)
        } else {
            LiveDataBus.with("reLocation").value = 888
            requireActivity().finish()
        }
    }

    /**
     * Defaults to the home row (1) until one of the more buttons is tapped.
     */
    var addressPos = 1

    private fun goDetails(position: Int) {
        // Both subType and targetId must be non-empty. A subType not listed below does nothing.
        if (!TextUtils.isEmpty(datas[position].subType)&&!TextUtils.isEmpty(datas[position].targetId)) {
            when (datas[position].subType) {
                "fwq" -> {
                    val intent = Intent(requireContext(), ServiceAreaActivity::class.java)
                    intent.putExtra("uid", datas[position].targetId)
                    intent.putExtra("lat", datas[position].lat)
                    intent.putExtra("lng", datas[position].lng)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }

                "营业厅" -> {
                    // The three ETC subtypes share one screen and differ only in the collectType
                    // code sent: 1, 2 or 8.
                    val intent = Intent(requireContext(), EtcServiceScopeActivity::class.java)
                    intent.putExtra("collectType", "1")
                    intent.putExtra("collectId", datas[position].targetId)
                    startActivity(intent)
                }
                "高速网点" -> {
                    val intent = Intent(requireContext(), EtcServiceScopeActivity::class.java)
                    intent.putExtra("collectType", "2")
                    intent.putExtra("collectId", datas[position].targetId)
                    startActivity(intent)
                }
                "自助终端" -> {
                    val intent = Intent(requireContext(), EtcServiceScopeActivity::class.java)
                    intent.putExtra("collectType", "8")
                    intent.putExtra("collectId", datas[position].targetId)
                    startActivity(intent)
                }

                "攻略" -> {
                    // When logged out the token stays blank, so the page is opened with an empty
                    // token parameter.
                    var token = ""
                    if (UserInfoCache.isLogin()) {
                        token = UserInfoCache.getToken()
                    }
                    val url: String = HostConstants.BASE_HOST_H5 +
                            "#/src/pagesB/business/subjectDetail?id=" + datas[position].targetId + "&latitude=" + AppLocUtils.getLatitude() +
                            "&longitude=" + AppLocUtils.getLongitude() +
                            "&paddingTop=28" +
                            "&appName=ad&is_indexPge=1" +
                            "&token=" + token +
                            "&user_id=" + UserInfoCache.getUserId() +
                            "&isApp=1"
                    val intent =
                        Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "")
                    intent.putExtra("app_web_url", url)
                    startActivity(intent)
                }

                "服务区" -> {
                    val intent = Intent(requireContext(), ServiceAreaActivity::class.java)
                    intent.putExtra("uid", datas[position].targetId)
                    intent.putExtra("lat", datas[position].lat)
                    intent.putExtra("lng", datas[position].lng)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
                "出行" -> {
                    val intent = Intent(requireContext(), TrafficDetailsActivity::class.java)
                    // The whole bean is sent as an extra, which putExtra accepts only if
                    // FavoritesBean is Parcelable or Serializable.
                    intent.putExtra("PoiEntity", datas[position])
                    intent.putExtra("type", 2)

                    startActivity(intent)
                }
            }
        }
    }

    private fun showCommonDialog(position: Int) {
        val dialog = CommonDialog(requireActivity(), "提示", "是否删除", "确定")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                // The id is read from datas when OK is tapped, using the position captured when
                // the row was swiped. Removing the row from the list is left to whatever the view
                // model publishes next.
                uiVM.removeById(datas[position].id)
            }
        })
        dialog.show()
    }

    internal fun showAddressDialog(position: Int) {
        // Any position other than 2 is treated as the home address, both in the message and in
        // which bean's id is deleted.
        val ms =
            if (position == 2) "确定要删除“公司”的当前地址吗？" else "确定要删除“家”的当前地址吗？"
        val dialog = CommonDialog(requireActivity(), "确认删除", ms, "确定")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {

            override fun onClick() {
                if (position == 1) {
                    uiVM.delAddress(homeAddressBean.id)
                } else {
                    uiVM.delAddress(companyAddressBean.id)
                }
            }
        })
        dialog.show()
    }
}
