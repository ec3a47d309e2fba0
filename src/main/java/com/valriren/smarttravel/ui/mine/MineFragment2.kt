/*
 * Builds the user's personal centre screen: profile and membership header, first registered car,
 * account counts, three grid menus, and a horizontal list of nearby places that can be switched by
 * category tab. initViewModel creates four fragment-scoped view models, initView wires adapters
 * and click handlers and starts the first category search, and initData subscribes to their
 * LiveData to fill the views. onResume requests fresh statistics, user details and cars each time
 * the screen returns, then resends any stored mileage record. Shared state ties the parts
 * together: nearPos drives getUrl, dataList is the same list the nearby adapter shows, yueYongBean
 * supplies tokens to outbound jumps, and leyiPending gates the mall-order observer.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.NetworkUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.SkinConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentMine2Binding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.NearMineAdapter
import com.valriren.smarttravel.ui.adapter.RescueMenuAdapter
import com.valriren.smarttravel.ui.bean.MerchantPageBean
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.bean.MuneBean
import com.valriren.smarttravel.ui.bean.YueYongBean
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.mine.car.CarAddLicenseActivity
import com.valriren.smarttravel.ui.mine.car.CarServiceActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.ui.mine.mileage.MileageActivity
import com.valriren.smarttravel.ui.traffic.TrafficSearchActivity
import com.valriren.smarttravel.ui.viewmodel.CarViewModel
import com.valriren.smarttravel.ui.viewmodel.MineViewModel
import com.valriren.smarttravel.ui.viewmodel.RetryViewModel
import com.valriren.smarttravel.ui.viewmodel.etc.YueYongViewModel
import com.valriren.smarttravel.utils.AppInstallUtils
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.PointEvent
import com.valriren.smarttravel.utils.TabLayoutUtil
import com.valriren.smarttravel.utils.WeChatShareUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

/**
 * Most taps open CommonWebViewActivity with an "app_web_url" extra, and many also send a tracking
 * event through commonViewModel with a freshly cleared poiParams map.
 */
class MineFragment2 : BaseMvvmFragment<MineViewModel, FragmentMine2Binding>(R.layout.fragment_mine2) {
    private lateinit var carViewModel: CarViewModel
    /**
     * Index of the selected category tab, 0 to 3 into tags; getUrl reads it to choose which detail
     * page a nearby item opens.
     */
    var nearPos: Int = 0
    private lateinit var retryViewModel: RetryViewModel
    /**
     * Filled by the yueYongData observer and null until then; while null, the token extras put
     * into outgoing intents are null.
     */
    var yueYongBean: YueYongBean? = null
    private lateinit var yueYongViewModel: YueYongViewModel
    /**
     * Limits the card-user login request in the userInfoLive observer to a single call per
     * fragment instance.
     */
    var isFirst = true
    /**
     * Set only by a mall-order tap and cleared by the leyiParmasBean observer, so a value that
     * LiveData delivers again when the view is recreated does not open the order page a second
     * time.
     */
    private var leyiPending = false
    /**
     * The adapter is built on this exact list object; the search observer clears and refills it in
     * place, so indexes used in getUrl and the click handler match what the adapter shows.
     */
    private var dataList: ArrayList<MerchantPageBean> = ArrayList()
    private var nearMineAdapter: NearMineAdapter = NearMineAdapter(dataList)
    /**
     * Each provider is keyed to this fragment, so all four view models live as long as the
     * fragment and keep their data across view recreation.
     */
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(MineViewModel::class.java)
        yueYongViewModel = ViewModelProvider(this).get(YueYongViewModel::class.java)
        carViewModel = ViewModelProvider(this).get(CarViewModel::class.java)
        retryViewModel = ViewModelProvider(this).get(RetryViewModel::class.java)
    }

    /**
     * Tab order fixes the meaning of nearPos: positions 0 to 2 go through refresh, position 3
     * through getStrategyPage, and getUrl uses the same four positions.
     */
    private val tags = listOf("美食", "酒店", "景点", "攻略")
    override fun initView() {
        // Loads the first category before any tab is selected, matching nearPos's starting value
        // of 0.
        uiVM.refresh(tags[0])
        val adapter1 = RescueMenuAdapter(uiVM.orderMenu())
        val adapter2 = RescueMenuAdapter(uiVM.serviceMenu())
        val adapter0 = RescueMenuAdapter(uiVM.carMenu())
        binding.rvShop.run {
            // Span counts are five, four and five columns for the order, service and car grids.
            layoutManager = GridLayoutManager(requireActivity(), 5)
            adapter = adapter1
        }
        binding.rvMenu.run {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = adapter2
        }
        binding.rvCarMenu.run {
            layoutManager = GridLayoutManager(requireActivity(), 5)
            adapter = adapter0
        }

        // Settings and the profile page open only when ClickUtils.clickEnableTips() returns true;
        // the mileage, membership, car and add-car handlers below open without that check.
        binding.tvSet.setOnClickListener {
            if (ClickUtils.clickEnableTips()) startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        binding.tvUserName.setOnClickListener {
            if (ClickUtils.clickEnableTips()) {
                startActivity(Intent(requireActivity(), PersonInfoActivity::class.java))
            }
        }
        binding.ivAvatar.setOnClickListener {
            if (ClickUtils.clickEnableTips()) {
                startActivity(Intent(requireActivity(), PersonInfoActivity::class.java))
            }
        }
        binding.llMileage.setOnClickListener {
            startActivity(Intent(requireActivity(), MileageActivity::class.java))
        }
        binding.clMember.setOnClickListener {
            startActivity(Intent(requireActivity(), GradeActivity::class.java))
        }
        binding.ivCar.setOnClickListener {
            startActivity(Intent(requireActivity(), CarServiceActivity::class.java))
        }
        binding.tvAddCar.setOnClickListener {
            startActivity(Intent(requireActivity(), CarAddLicenseActivity::class.java))
        }
        binding.llMsg.setOnClickListener {
            // The notice route already carries a query, so the parameters that gotoH5Mermber
            // appends, which start with "&", extend it.
            gotoH5Mermber("#/src/pagesA/notice/index?ss=ss")
        }

        // Car-menu taps are dispatched by position, so the item order from uiVM.carMenu() must
        // stay: 0 and 1 open OilChargeActivity with tag 0 or 1, 2 the card service, 3 a keyword
        // search, 4 car service. Any other position opens nothing but is still tracked.
        adapter0.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    val intent = Intent(requireActivity(), OilChargeActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("tag", 0)
                    requireActivity().startActivity(intent)
                }

                1 -> {
                    val intent = Intent(requireActivity(), OilChargeActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("tag", 1)
                    requireActivity().startActivity(intent)
                }

                2 -> {
                    // If the package is installed, the dialog deep-links into that app with page
                    // code "001"; otherwise the other dialog opens a WeChat mini program with code
                    // "133".
                    if (AppInstallUtils.isAppInstalled(requireActivity(), "com.uroad.unitoll")) {
                        showYTKDialog("001")
                    } else {
                        showCompanyDialog("133")
                    }
                }

                3 -> {

                    startActivity(
                        Intent(
                            requireActivity(),
                            TrafficSearchActivity::class.java
                        ).putExtra(
                            "keyword", "维修"
                        )
                    )
                }
                4 -> {
                    startActivity(Intent(requireActivity(), CarServiceActivity::class.java))
                }
            }
            poiParams.clear()
            // A name missing from PoiEventConstants.map gives null, and toString() on it stores
            // the text "null" as the path.
            poiParams["after_page_path"] = PoiEventConstants.map[adapter0.data[position].name].toString()
            poiParams["after_page_name"] = adapter0.data[position].name
            commonViewModel.reqPointEvent(
                eventCode = "car_function_click",
                pageTypeName = "我的",
                pageName = "我的",
                pagePath = "my_center",
                params = poiParams
            )
        }
        // Order-menu taps are matched by item name, not position; a name not listed leaves s
        // empty, so only the host plus the common query parameters is opened.
        adapter1.setOnItemClickListener { _, _, position ->
            if (!ClickUtils.clickEnableTips()) return@setOnItemClickListener
            val item: MuneBean = adapter1.data[position]
            var s = ""
            when (item.name) {
                "充电订单" -> s = "#/src/pagesA/chargeOrder/index?ss=ss"
                "加油订单" -> s = "#/src/pagesA/yueBill/index?ss=ss"
                "商圈订单" -> s = "#/pages/order/list?status=all"
                "商城订单" -> {
                    // No page opens here: the tap records that a result is wanted and requests
                    // parameters, and the leyiParmasBean observer opens the page when they arrive.
                    leyiPending = true
                    uiVM.getLeYiParmas()
                    return@setOnItemClickListener
                }
            }
            gotoH5Mermber(s)
        }

        // Service-menu taps are matched by item name, and the whole handler sits behind the
        // ClickUtils check.
        adapter2.setOnItemClickListener { _, _, position ->
            if (ClickUtils.clickEnableTips()) {
                val item: MuneBean = adapter2.data[position]
                when (item.name) {
                    "收藏" -> requireActivity().startActivity(Intent(context, CollectActivity::class.java))

                    "我的上报" -> gotoH5Mermber("#/src/pagesA/line/list?")
                    "我的发票" -> {
                        // This URL carries only token and user_id, not the location and app
                        // parameters that gotoH5Mermber adds; the card-user tokens travel as
                        // separate extras.
                        val url =
                            HostConstants.BASE_HOST_H5 + "#/src/pagesC/center/invoice/index?token=" + UserInfoCache
                                .getToken() + "&user_id=" + UserInfoCache
                                .getUserId()
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "我的发票")
                        intent.putExtra("token", yueYongBean?.token)
                        intent.putExtra("userToken", yueYongBean?.userToken)
                        intent.putExtra("app_web_url", url)
                        requireActivity().startActivity(intent)
                    }

                    "我的权益" -> {
                        gotoH5Mermber("#/src/pagesB/rights/index?")
                        poiParams.clear()
                        poiParams["after_page_path"] = "my_rights"
                        poiParams["after_page_name"] = "我的权益"
                        commonViewModel.reqPointEvent(
                            eventCode = "my_function_click",
                            pageTypeName = "我的",
                            pageName = "我的",
                            pagePath = "my_center",
                            params = poiParams
                        )
                    }

                    "福利购" -> {
                        val token = UserInfoCache.getToken()
                        val userId = UserInfoCache.getUserId()

                        // Same parameter set as gotoH5Mermber, but attached to a fixed external
                        // address instead of HostConstants.BASE_HOST_H5.
                        val params = "&latitude=${AppLocUtils.latitude}&longitude=${AppLocUtils.longitude}" +
                                "&paddingTop=28&is_h5_app=true" +
                                "&appName=ad&is_indexPge=1" +
                                "&token=$token" +
                                "&user_id=$userId" +
                                "&isApp=1" +
                                "&appSource=h5&city=${AppLocUtils.selectCity}"

                        val url =
                            "https://ordercollect.benlai.com/tool/lysm0825?" + params
                        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "福利购")
                        intent.putExtra("app_web_url", url)
                        startActivity(intent)

                        poiParams.clear()
                        poiParams["after_page_path"] = "welfare_purchase"
                        poiParams["after_page_name"] = "福利购"
                        commonViewModel.reqPointEvent(
                            eventCode = "my_function_click",
                            pageTypeName = "我的",
                            pageName = "我的",
                            pagePath = "my_center",
                            params = poiParams
                        )
                    }

                    "我的客服" -> {
                        // Opens a fixed chat page in the in-app web view titled for online
                        // support.
                        val webUrl =
                            "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?isFloat=false&robotName=%E7%B2%A4%E9%80%9A%E8%A1%8C%E5%AE%A2%E6%9C%8D"
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "在线客服")
                        intent.putExtra("app_web_url", webUrl)
                        requireActivity().startActivity(intent)
                    }

                    "APP分享" ->
                        showDownDialog()

                    "粤通云视" ->
                        showYUnshixiaochenxuDialog()
                }
            }
        }

        // Tabs are built from the same tags list, so tab positions line up with tag indexes.
        TabLayoutUtil.build(binding.tabLayout)
            .setTextSizes(12, 12)
            .setTags(tags)
            .setNearView()
            .setOnSelectedListener(object : TabLayoutUtil.OnSelectedListener {
                override fun onSelected(tabStr: TabLayout.Tab) {
                    // nearPos is updated before the request, so getUrl reflects the newly chosen
                    // tab.
                    nearPos = tabStr.position
                    if (nearPos == 3) {
                        uiVM.getStrategyPage(tags[nearPos])
                    } else {
                        uiVM.refresh(tags[tabStr.position])
                    }
                    poiParams.clear()
                    // Same lookup as the car menu: a tag missing from the map is sent as "null".
                    poiParams["tab_id"] = PoiEventConstants.map[tags[nearPos]].toString()
                    poiParams["tab_name"] = tags[nearPos]
                    commonViewModel.reqPointEvent(
                        eventCode = "search_peri_tab",
                        pageName = "我的",
                        pagePath = "my_center",
                        params = poiParams
                    )
                }

                override fun onReselected(tabStr: TabLayout.Tab) {
                }

                override fun onUnselected(tabStr: TabLayout.Tab) {
                }
            })
        binding.rvNear.run {
            // Horizontal, not reversed, so items run left to right in dataList order.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = nearMineAdapter
        }
        // Besides the URL, the tapped item is serialized with Gson and passed as "app_web_data";
        // the event records the current tab, not the item.
        nearMineAdapter.setOnItemClickListener { _, _, position ->
            val webUrl = getUrl(position)
            val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "")
            intent.putExtra("app_web_data", Gson().toJson(dataList[position]))
            intent.putExtra("app_web_url", webUrl)
            startActivity(intent)
            poiParams.clear()
            poiParams["tab_id"] = PoiEventConstants.map[tags[nearPos]].toString()
            poiParams["tab_name"] = tags[nearPos]
            commonViewModel.reqPointEvent(
                eventCode = "shop_click",
                pageName = "我的",
                pagePath = "my_center",
                params = poiParams
            )
        }
        // The observer is bound to the fragment's view lifecycle, so it is removed when the view
        // is destroyed, and it only acts on a result that was requested by a tap.
        uiVM.leyiParmasBean.observe(viewLifecycleOwner) { resultBean ->
            if (!leyiPending) return@observe
            // Cleared before navigating, so each tap opens at most one order page.
            leyiPending = false
            gotoLeyiH5Mermber(
                "https://n.weimob.com/saas/payment/weixinpay/mall_orderlist?piid=YOUR_WEIMOB_PIID&vid=0&cid=YOUR_WEIMOB_CID&appTicket=" +
                        resultBean?.appTicket + "&appClientId=" + resultBean?.appClientId
            )
        }
    }

    /**
     * Builds a page address from HostConstants.BASE_HOST_H5, a hash route and a fixed query tail
     * with location, token, user id and city. For example, target
     * "#/src/pagesA/notice/index?ss=ss" yields host +
     * "#/src/pagesA/notice/index?ss=ss&latitude=…&longitude=…&paddingTop=28&is_h5_app=true…&city=…".
     * Location values come from AppLocUtils at call time.
     */
    private fun gotoH5Mermber(targetUrl: String) {
        val token = UserInfoCache.getToken()
        val userId = UserInfoCache.getUserId()
        val params = "&latitude=${AppLocUtils.latitude}&longitude=${AppLocUtils.longitude}&paddingTop=28" +
                "&is_h5_app=true" +
                "&appName=ad&is_indexPge=1" +
                "&token=$token" +
                "&user_id=$userId&isApp=1" +
                "&appSource=h5&city=${AppLocUtils.selectCity}"
        val webUrl = HostConstants.BASE_HOST_H5 + targetUrl + params
        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "")
        intent.putExtra("app_web_url", webUrl)
        startActivity(intent)
    }


    /**
     * Unlike gotoH5Mermber, the URL is opened exactly as given, with a fixed title and no appended
     * parameters.
     */
    private fun gotoLeyiH5Mermber(LeyiUrl: String) {
        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "商城订单")
        intent.putExtra("app_web_url", LeyiUrl)
        startActivity(intent)
    }

    /**
     * Chooses the detail route by the current tab: 0 opens the food page by uid, 1 and 2 the
     * location page by uid with the fixed business_type=3 and localType=hotel, 3 the subject page
     * by id with zero counts. With nearPos 1 and uid "42", the result is host +
     * "#/src/pagesB/business/locationDetail?targetId=42&business_type=3&localType=hotel&latitude=…".
     * pos must be a valid index of dataList.
     */
    fun getUrl(pos: Int): String {
        val token = UserInfoCache.getToken()
        val userId = UserInfoCache.getUserId()

        // Same as gotoH5Mermber's parameters except that appSource is omitted.
        val params = "&latitude=${AppLocUtils.latitude}&longitude=${AppLocUtils.longitude}" +
                "&paddingTop=28&is_h5_app=true" +
                "&appName=ad&is_indexPge=1" +
                "&token=$token" +
                "&user_id=$userId" +
                "&isApp=1" +
                "&city=${AppLocUtils.selectCity}"
        val pagesA = "#/src/pagesB/business/locationDetail?targetId="
        val pagesA1 = "&business_type=3&localType=hotel"
        val pages1 = "#/src/pagesB/business/subjectDetail?id="

        val pagesB = "#/src/pagesB/business/foodDetail?uid="
        val url = when (nearPos) {
            0 -> {
                HostConstants.BASE_HOST_H5 + pagesB + dataList[pos].uid + params
            }
            1, 2 -> {
                HostConstants.BASE_HOST_H5 + pagesA + dataList[pos].uid + pagesA1 + params
            }
            3 -> {
                HostConstants.BASE_HOST_H5 + pages1 + dataList[pos].id + "&loveNum=0&collectNum=0" + params
            }
            else -> ""
        }
        return url
    }

    /**
     * These observers are tied to the fragment's own lifecycle, not viewLifecycleOwner, and update
     * views through binding.
     */
    override fun initData() {
        super.initData()
        // Stores the tokens only; nothing is redrawn when they arrive.
        yueYongViewModel.yueYongData.observe(this) { bean ->
            yueYongBean = bean
        }
        // Replaces the list contents on every emission, then hands the same list object back to
        // the adapter.
        uiVM.searchLiveData.observe(this) { bean ->
            dataList.clear()
            dataList.addAll(bean)
            nearMineAdapter.setList(dataList)
        }
        uiVM.userInfoLive.observe(this) { it ->
            if (isFirst && TextUtils.isEmpty(UserInfoCache.getUserId())) {
                yueYongViewModel.yueTongCardUserLogin()
                isFirst = false
            }
            // An empty nickname falls back to the username, the same rule used below and in
            // onResume.
            binding.tvUserName.text =
                if (TextUtils.isEmpty(it.nickname)) {
                    it.username
                } else {
                    it.nickname
                }
            binding.tvMemberName.text = it.levelName
            // A null expiry time leaves the label ending in the dash.
            binding.tvMemberTime.text = "有效期至-${it.levelExpireTime ?: ""}"
            it.avatar?.let { url ->
                binding.ivAvatar.load(url) {
                    error(R.drawable.ic_mine_avatar)
                    transformations(CircleCropTransformation())
                }
            }
            // Each user-info emission requests the message count, which reaches msgLiveData.
            uiVM.appSysMessage()
        }

        // Paints the cached name and avatar at once so the header is filled before the network
        // result arrives.
        UserInfoCache.getUserInfo()
            ?.let {
                binding.tvUserName.text =
                    if (TextUtils.isEmpty(it.nickname)) {
                        it.username
                    } else {
                        it.nickname
                    }
                it.avatar?.let { url ->
                    binding.ivAvatar.load(url) {
                        error(R.drawable.ic_mine_avatar)
                        transformations(CircleCropTransformation())
                    }
                }
            }

        //CarViewModel
        carViewModel.uiLiveData.observe(this) { data ->
            if (data.size > 0) {
                val firstCar = data[0]
                binding.tvCarName.text = firstCar.carNumber
                if (firstCar.carType == "1") {
                    binding.tvCarType.text = "客车"
                    binding.ivCar.setImageResource(R.drawable.ic_car_type1)
                } else {
                    binding.tvCarType.text = "货车"
                    binding.ivCar.setImageResource(R.drawable.ic_mine_car_def)
                }
                binding.tvCarName.visibility = View.VISIBLE
                binding.tvCarType.visibility = View.VISIBLE
                binding.ivCar.visibility = View.VISIBLE
                binding.tvAddCar.visibility = View.GONE
            } else {
                // An empty list hides the car views and shows the add-car button, the reverse of
                // the branch above.
                binding.tvCarName.visibility = View.GONE
                binding.tvCarType.visibility = View.GONE
                binding.ivCar.visibility = View.GONE
                binding.tvAddCar.visibility = View.VISIBLE
            }
        }
        // The four counts are set directly as text, so they must already be strings.
        uiVM.mineBillBeanLiveData.observe(this) {
            binding.tvIntegral.text = it.pointNum
            binding.tvCoupon.text = it.promotionNum
            binding.tvMileage.text = it.navNum
            binding.tvOrder.text = it.billNum
        }
        uiVM.msgLiveData.observe(this) {
            // The count must be a decimal integer string, since toInt() throws on anything else; a
            // value above zero shows the unread dot.
            if (it.toInt() > 0)
                binding.tvDot.visibility = View.VISIBLE
            else
                binding.tvDot.visibility = View.GONE
        }

        // Skin images are loaded with Coil into the header background and the add-car view.
        binding.ivHeadBg.load(SkinConstants.SKIN_IMAGE_MINE_HEAD_BG)
        binding.tvAddCar.load(SkinConstants.SKIN_IMAGE_MINE_CAR_ADD)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen requests fresh statistics, user details and the car list,
        // then tries to resend stored mileage.
        uiVM.userStatistic()
        // Repaints the name from the cache right away; the getUserDetails result then updates it
        // again through userInfoLive.
        UserInfoCache.getUserInfo()
            ?.let {
                binding.tvUserName.text =
                    if (TextUtils.isEmpty(it.nickname)) {
                        it.username
                    } else {
                        it.nickname
                    }
            }
        uiVM.getUserDetails()
        carViewModel.refresh(1)
        checkUnLoadData()
    }

    /**
     * 检查未上线的数据，如果网络可用则上线
     */
    private fun checkUnLoadData() {
        // A state of 0 returns early, leaving the stored record in place for a later resume.
        if (NetworkUtils.getNetworkState(context) == 0) {
            //无网络
            return
        }
        // The pending record is kept as JSON under this key; an empty value means nothing is
        // waiting.
        val poiBeanStr = SPUtils.getInstance().getString("key_has_unload_navi_data")
        if (TextUtils.isEmpty(poiBeanStr)) {
            return
        }
        val gson = Gson()
        // Gson can return null, for example for the JSON text "null", which ends the check without
        // sending.
        val mileageBean = gson.fromJson(poiBeanStr, MileageBean::class.java)
        if (mileageBean == null) {
            return
        }
        // After the save request is issued, the key is overwritten with an empty string, so the
        // next resume finds nothing to resend.
        retryViewModel.saveOrUpdate(mileageBean)
        SPUtils.getInstance().put("key_has_unload_navi_data", "")
    }

    override fun onPause() {
        super.onPause()
        // Records this page's name in PointEvent when the user leaves the screen.
        PointEvent.prd_page_name = "我的"
    }

    /**
     * The dialog text is the tip, then the agreement name, then ")". Only the agreement name is
     * coloured and tappable. Allowing opens a custom-scheme deep link with the page code and both
     * card-user tokens; the caller shows this dialog only after isAppInstalled succeeds.
     */
    private fun showYTKDialog(targetCode: String) {
        val tip =
            "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“粤通卡”APP？（点击查看"
        val s = tip + "粤通卡隐私协议"
        val spannableString = getSpannableString(
            tipStr3 = "$s)",
            tipStr1 = tip,
            tipStr2 = s
        )
        val jumpTipDialog =
            CommonDialog(
                requireContext(),
                "即将跳转至“粤通卡”",
                spannableString,
                "拒绝", "允许"
            )

        jumpTipDialog.setOKClickListener(object :
            CommonDialog.OKClickListener {
            override fun onClick() {
                jumpTipDialog.dismiss()
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data =
                    Uri.parse("unitoll://com.uroad.unitoll:10000/ExIndexActivity")
                // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP are added so the target app's
                // activity opens on its own task, reusing one already on its stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                intent.putExtra("pageCode", targetCode)
                intent.putExtra("userToken", yueYongBean?.userToken)
                intent.putExtra("partnerToken", yueYongBean?.token)

                startActivity(intent)
            }
        })
        jumpTipDialog.show()
    }

    /**
     * Marks the range from tipStr1.length to tipStr2.length in tipStr3, which requires tipStr2 to
     * start with tipStr1 and tipStr3 to start with tipStr2. With a tip of 10 characters and an
     * agreement name of 7, tipStr2 is 17 long and tipStr3 is 18, so the spans cover indexes 10 to
     * 16, the name only, leaving out the closing ")".
     */
    private fun getSpannableString(
        tipStr3: String,
        tipStr1: String,
        tipStr2: String
    ): SpannableString {
        val spannableString: SpannableString = SpannableString(tipStr3)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E93D6")),
            tipStr1.length,
            tipStr2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //span的点击事件
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The agreement page opens only when ClickUtils.clickEnable() returns true.
                if (ClickUtils.clickEnable()) {
                    val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "粤通卡客户隐私协议")
                    intent.putExtra(
                        "app_web_url",
                        HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=6&=&source=2"
                    )
                    startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // The override replaces ClickableSpan's default drawing, which would apply the
                // link colour and an underline, so the ForegroundColorSpan colour shows without an
                // underline.
                ds.isUnderlineText = false //去掉下划线
            }
        }, tipStr1.length, tipStr2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Same span layout as getSpannableString, but it opens the agreement with type=1 and has no
     * click check.
     */
    private fun getSpannableString2(
        tipStr3: String,
        tipStr1: String,
        tipStr2: String
    ): SpannableString {
        val spannableString: SpannableString = SpannableString(tipStr3)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E93D6")),
            tipStr1.length,
            tipStr2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //span的点击事件
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "隐私协议")
                intent.putExtra(
                    "app_web_url",
                    HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=1"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false //去掉下划线
            }
        }, tipStr1.length, tipStr2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }


    /**
     * Same text and span construction as showYTKDialog; allowing asks WeChatShareUtils to open the
     * ETC mini program with the page code and both tokens. If getInstance returns null, nothing
     * happens after dismissal.
     */
    private fun showCompanyDialog(targetCode: String) {
        val tip =
            "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“广东粤通卡ETC服务”小程序？（点击查看"
        val s = tip + "粤通卡隐私协议"
        val spannableString = getSpannableString(
            tipStr3 = "$s)",
            tipStr1 = tip,
            tipStr2 = s
        )
        val jumpTipDialog =
            CommonDialog(
                requireContext(),
                "即将跳转“广东粤通卡ETC服务”小程序",
                spannableString,
                "拒绝", "允许"
            )

        jumpTipDialog.setOKClickListener(object :
            CommonDialog.OKClickListener {
            override fun onClick() {
                jumpTipDialog.dismiss()
                val mWeChatShareUtils =
                    WeChatShareUtils.getInstance(requireActivity())
                mWeChatShareUtils?.gotoETCMiniApp(
                    targetCode,
                    yueYongBean?.token,
                    yueYongBean?.userToken
                )
            }
        })
        jumpTipDialog.show()
    }

    /**
     * Allowing shares a fixed download page to WeChat with a title and description; the privacy
     * link here uses getSpannableString2.
     */
    private fun showDownDialog() {
        val tip =
            "您即将分享粤通行下载链接至微信好友，您是否允许“粤通行”跳转至微信？(点击查看"
        val s = tip + "粤通行隐私协议"
        val spannableString2 = getSpannableString2(
            tipStr3 = "$s)",
            tipStr1 = tip,
            tipStr2 = s
        )
        val jumpTipDialog =
            CommonDialog(
                requireContext(),
                "即将跳转“微信“",
                spannableString2,
                "拒绝", "允许"
            )

        jumpTipDialog.setOKClickListener(object :
            CommonDialog.OKClickListener {
            override fun onClick() {
                jumpTipDialog.dismiss()
                val mWeChatShareUtils =
                    WeChatShareUtils.getInstance(requireActivity())
                mWeChatShareUtils?.shareWeb(
                    "https://chuxing.example/h5/#/src/pagesD/PassengerService/index?id=tc_app",
                    "粤通行",
                    "粤通行下载"
                )
            }
        })
        jumpTipDialog.show()
    }

    private fun showYUnshixiaochenxuDialog() {
        // With no attached context, no dialog is created, and the null-safe calls below do
        // nothing.
        val instance = context?.let {
            CommonDialog(
                it,
                "粤通云视",
                "允许前往粤通云视小程序", "拒绝", "立即前往"
            )
        }
        instance?.setOKClickListener(object :
            CommonDialog.OKClickListener {
            override fun onClick() {
                val mWeChatShareUtils =
                    WeChatShareUtils.getInstance(context)
                mWeChatShareUtils?.yunshixiaochengxu()
                // Unlike the other dialogs, this one is dismissed after the mini program is
                // launched rather than before.
                instance?.dismiss()
            }
        })
        instance?.show()
    }
}
