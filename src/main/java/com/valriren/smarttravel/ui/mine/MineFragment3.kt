/*
 * Drives the profile tab. It shows the user's name, avatar, membership level, four counters and
 * first registered vehicle, and sends taps to native screens, in-app web pages or external
 * targets. initViewModel must run before initView and initData, because both use the three view
 * models it creates. initView wires the adapters and click handlers, initData subscribes to
 * LiveData and fills the views, and onResume asks again for statistics, user details and the car
 * list each time the screen returns. Most web targets append the cached token, user id and
 * location to BASE_HOST_H5 and open CommonWebViewActivity, and the nearby list reads nearPos to
 * pick which detail page a tapped item opens.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.valriren.common.constants.HostConstants.BASE_HOST_H5
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.ClickUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentMine3Binding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.NearMineAdapter
import com.valriren.smarttravel.ui.adapter.RescueMenuAdapter
import com.valriren.smarttravel.ui.bean.MerchantPageBean
import com.valriren.smarttravel.ui.bean.YueYongBean
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.mine.car.CarAddLicenseActivity
import com.valriren.smarttravel.ui.mine.car.CarServiceActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.ui.mine.mileage.MileageActivity
import com.valriren.smarttravel.ui.traffic.TrafficSearchActivity
import com.valriren.smarttravel.ui.viewmodel.CarViewModel
import com.valriren.smarttravel.ui.viewmodel.MineViewModel
import com.valriren.smarttravel.ui.viewmodel.etc.YueYongViewModel
import com.valriren.smarttravel.utils.AppInstallUtils
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.valriren.smarttravel.utils.PointEvent
import com.valriren.smarttravel.utils.TabLayoutUtil
import com.valriren.smarttravel.utils.WeChatShareUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

class MineFragment3 : BaseMvvmFragment<MineViewModel, FragmentMine3Binding>(R.layout.fragment_mine3) {

    /**
     * Creates the three view models scoped to this fragment. uiVM is the base class's field and
     * the other two are lateinit fields below, so reading them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initViewModel() {

        uiVM = ViewModelProvider(this)[MineViewModel::class.java]

        yueYongViewModel = ViewModelProvider(this)[YueYongViewModel::class.java]

        carViewModel = ViewModelProvider(this)[CarViewModel::class.java]
    }

    override fun initView() {
        // Loads the first nearby tab up front. The text matches tags[0] and nearPos starts at 0,
        // so the list and getUrl agree before any tab is tapped.
        uiVM.refresh("美食")

        val myOrderAdapter = RescueMenuAdapter(uiVM.orderMenu())
        val insuranceAdapter = RescueMenuAdapter(uiVM.serviceMenu())
        val rvCarMenuAdapter = RescueMenuAdapter(uiVM.carMenu())

        // The order and car shortcut grids use five columns and the service grid uses four.
        binding.rvShop.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.rvShop.adapter = myOrderAdapter

        binding.rvMenu.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvMenu.adapter = insuranceAdapter

        binding.rvCarMenu.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.rvCarMenu.adapter = rvCarMenuAdapter

        // The settings, name and avatar taps start their activity only when
        // ClickUtils.clickEnableTips returns true. The member, mileage and car entries below open
        // directly without that check.
        binding.tvSet.setOnClickListener {
            if (ClickUtils.clickEnableTips()) {
                startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }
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

        // Each H5 path passed here already carries a query string, so the '&' pairs that
        // gotoH5Mermber appends extend it rather than start it.
        binding.tvSigning.setOnClickListener {
            gotoH5Mermber("#/pages_tool/member/signin?sss=x")
        }

        binding.llIntegral.setOnClickListener {
            gotoH5Mermber("#/pages_tool/member/point?sss=x")
        }

        binding.llCoupon.setOnClickListener {
            gotoH5Mermber("#/pages_tool/member/coupon?sss=x")
        }

        binding.llOrder.setOnClickListener {
            gotoH5Mermber("#/src/pagesA/bill/index?sss=x")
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

        binding.tvAllOrder.setOnClickListener {
            gotoH5Mermber("#/pages/order/list?status=all")
        }

        // Picks an order-list path by the item's display name. A name not listed leaves data
        // empty, so the page opened is BASE_HOST_H5 followed only by the appended parameters.
        myOrderAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.clickEnableTips()) {
                var data = ""
                when (myOrderAdapter.data[position].name) {
                    "待付款" -> {
                        data = "#/pages/order/list?status=BE_PAY"
                    }

                    "待收货" -> {
                        data = "#/pages/order/list?status=DELIVERED"
                    }

                    "待评价" -> {
                        data = "#/pages/order/list?status=evaluate"
                    }

                    "待发货" -> {
                        data = "#/pages/order/list?status=BE_DELIVER"
                    }

                    "售后/退款" -> {
                        data = "#/pages_tool/order/activist?"
                    }
                }
                gotoH5Mermber(data)
            }
        }

        // Branches on the item's display name, so renaming an entry in uiVM.serviceMenu() makes
        // its tap do nothing.
        insuranceAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.clickEnableTips()) {
                when (insuranceAdapter.data[position].name) {
                    "APP分享" -> {
                        val weChatShareUtils = WeChatShareUtils.getInstance(requireActivity())
                        weChatShareUtils?.shareWeb(
                            "https://travel.example/h5/#/src/pagesD/PassengerService/index?id=tc_app",
                            "粤通行",
                            "粤通行下载"
                        )
                        // After the share call, reports the share action to commonViewModel with
                        // the arguments shown.
                        commonViewModel.memberIntegralRule("share", "6")
                    }

                    "收藏" -> {
                        requireActivity().startActivity(Intent(context, CollectActivity::class.java))
                    }

                    "我的发票" -> {
                        // The invoice page gets the token and user id in its URL, and also gets
                        // the tokens from yueYongBean as extras. Those extras are null until
                        // yueYongData has emitted.
                        val url =
                            BASE_HOST_H5 + "#/src/pagesC/center/invoice/index?token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}"
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "我的发票")
                        intent.putExtra("token", yueYongBean?.token)
                        intent.putExtra("userToken", yueYongBean?.userToken)
                        intent.putExtra("app_web_url", url)
                        requireActivity().startActivity(intent)
                    }

                    "我的客服" -> {
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "在线客服")
                        intent.putExtra(
                            "app_web_url",
                            "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?isFloat=false&robotName=%E7%B2%A4%E9%80%9A%E8%A1%8C%E5%AE%A2%E6%9C%8D"
                        )
                        requireActivity().startActivity(intent)
                    }

                    "粤通云视" -> {
                        val url =
                            BASE_HOST_H5 + "#/src/pagesC/center/invoice/index?token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}"
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "我的发票")
                        intent.putExtra("token", yueYongBean?.token)
                        intent.putExtra("userToken", yueYongBean?.userToken)
                        intent.putExtra("app_web_url", url)
                        requireActivity().startActivity(intent)
                    }
                }

            }

        }

        // Unlike the other grids, this one branches on position rather than name and has no click
        // guard, so the order of uiVM.carMenu() must match branches 0 to 4.
        rvCarMenuAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // Positions 0 and 1 open the same activity and differ only in the tag extra, 0
                    // or 1.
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
                    // If the named external package is installed, shows the deep-link dialog with
                    // page code "001"; otherwise shows the mini-program dialog.
                    if (AppInstallUtils.isAppInstalled(
                            requireActivity(),
                            "com.uroad.unitoll"
                        )
                    ) {
                        showYTKDialog("001")
                    } else {
                        showCompanyDialog("133")
                    }
                }

                3 -> {
                    startActivity(
                        Intent(requireActivity(), TrafficSearchActivity::class.java).putExtra(
                            "keyword",
                            "维修"
                        )
                    )
                }

                4 -> {
                    startActivity(Intent(requireActivity(), CarServiceActivity::class.java))
                }
            }
            // Every car menu click is logged after its branch runs. A name missing from
            // PoiEventConstants.map becomes the text "null", because toString is called on the
            // nullable lookup result.
            poiParams.clear()
            poiParams.put(
                "after_page_path",
                PoiEventConstants.map[rvCarMenuAdapter.data[position].name].toString()
            )
            poiParams.put("after_page_name", rvCarMenuAdapter.data[position].name)
            commonViewModel.reqPointEvent(
                "car_function_click",
                "我的",
                "我的",
                "my_center",
                null,
                poiParams
            )
        }

        // Builds the four nearby tabs from tags. The selected index drives both the data request
        // and later URL building.
        TabLayoutUtil
            .build(binding.tabLayout)
            .setTextSizes(12, 12)
            .setTags(tags)
            .setNearView()
            .setOnSelectedListener(object : TabLayoutUtil.OnSelectedListener {
                override fun onSelected(tabStr: TabLayout.Tab) {
                    // nearPos is stored before the request so that getUrl and the tracking below
                    // both use the newly selected tab.
                    nearPos = tabStr.position
                    // Index 3 is the strategy tab and uses a different request. For example,
                    // selecting index 1 calls uiVM.refresh("酒店").
                    if (nearPos == 3) {
                        uiVM.getStrategyPage(tags[nearPos])
                    } else {
                        uiVM.refresh(tags[tabStr.position])
                    }
                    poiParams.clear()
                    poiParams.put(
                        "tab_id",
                        PoiEventConstants.map[tags[nearPos]].toString()
                    )
                    poiParams.put("tab_name", tags[nearPos])
                    commonViewModel.reqPointEvent(
                        "search_peri_tab",
                        null,
                        "我的",
                        "my_center",
                        null,
                        poiParams
                    )
                }

                override fun onReselected(tabStr: TabLayout.Tab) {
                }

                override fun onUnselected(tabStr: TabLayout.Tab) {
                }
            })
        // A horizontal list backed by dataList, which the searchLiveData observer refills.
        binding.rvNear.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvNear.adapter = nearMineAdapter

        // Opens the web page with the tapped item serialized by Gson as app_web_data and the
        // detail URL from getUrl, then logs a shop click tagged with the current tab.
        nearMineAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "")
            intent.putExtra("app_web_data", Gson().toJson(dataList[position]))
            intent.putExtra("app_web_url", getUrl(position))
            startActivity(intent)

            poiParams.clear()
            poiParams.put(
                "tab_id",
                PoiEventConstants.map[tags[nearPos]].toString()
            )
            poiParams.put("tab_name", tags[nearPos])
            commonViewModel.reqPointEvent(
                "shop_click",
                null,
                "我的",
                "my_center",
                null,
                poiParams
            )
        }
    }

    /**
     * Converts the stored location with bd09_To_Gcj02 and uses index 0 as latitude and index 1 as
     * longitude. For example, "#/pages/order/list?status=all" becomes BASE_HOST_H5 + that path +
     * "&token=…&user_id=…&longitude=…&latitude=…", followed by fixed padding and app flags.
     */
    private fun gotoH5Mermber(url: String) {
        val myLoc =
            LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude)

        val router =
            BASE_HOST_H5 + url + "&token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}" +
                    "&longitude=${myLoc[1]}&latitude=${myLoc[0]}&paddingTop=42&paddingTop2=75&appName=ad&isApp=1"
        val intent = Intent(context, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "")
        intent.putExtra("app_web_url", router)
        requireActivity().startActivity(intent)
    }

    /**
     * Declared before nearMineAdapter so the adapter is built with this same list instance, since
     * property initializers run in declaration order.
     */
    private var dataList: ArrayList<MerchantPageBean> = arrayListOf()
    private var nearMineAdapter = NearMineAdapter(dataList)
    /**
     * This order must match the tab positions used in getUrl and in the nearPos == 3 check.
     */
    private val tags: List<String> = listOf("美食", "酒店", "景点", "攻略")
    /**
     * Index of the selected nearby tab. It starts at 0 to match the initial refresh.
     */
    var nearPos = 0

    private lateinit var carViewModel: CarViewModel

    /**
     * Latest value from yueYongViewModel.yueYongData. It stays null until that LiveData emits,
     * which is why every reader uses ?. on it.
     */
    var yueYongBean: YueYongBean? = null
    private lateinit var yueYongViewModel: YueYongViewModel

    /**
     * Builds the detail URL for dataList[position] according to nearPos, with a shared suffix
     * carrying the raw location, city, token and user id. For nearPos 0 and uid "a1", the result
     * is BASE_HOST_H5 + "#/src/pagesB/business/foodDetail?uid=a1" + the suffix. A nearPos outside
     * 0..3 returns an empty string.
     */
    fun getUrl(position: Int): String {

        val token = UserInfoCache.token
        val userId = UserInfoCache.userId
        val city = AppLocUtils.selectCity
        val latitude = AppLocUtils.latitude
        val longitude = AppLocUtils.longitude

        val more =
            "&latitude=$latitude&longitude=$longitude&paddingTop=28&is_h5_app=true&appName=ad&is_indexPge=1" +
                    "&token=$token&user_id=$userId&isApp=1&city=$city"

        var url = ""
        when (nearPos) {

            //美食
            0 -> {
                url =
                    BASE_HOST_H5 + "#/src/pagesB/business/foodDetail?uid=${dataList[position].uid}$more"
            }

            //酒店、景点
            1, 2 -> {
                // The hotel and sight tabs share one template keyed by uid; the strategy branch
                // below uses id instead.
                url =
                    BASE_HOST_H5 + "#/src/pagesB/business/locationDetail?targetId=${dataList[position].uid}&business_type=3&localType=hotel$more"
            }

            //攻略
            3 -> {
                url =
                    BASE_HOST_H5 + "#/src/pagesB/business/subjectDetail?id=${dataList[position].id}&loveNum=0&collectNum=0" +
                            more
            }
        }
        return url
    }

    /**
     * Guards the one-time login call in the userInfoLive observer.
     */
    var isFirst = true

    override fun initData() {
        super.initData()
        // Every observer here uses the fragment as its lifecycle owner.
        yueYongViewModel.yueYongData.observe(this) {
            yueYongBean = it
        }

        uiVM.searchLiveData.observe(this) {
            // Clears and refills the shared list in place rather than replacing it, so the
            // adapter's reference stays valid, then hands it to setList.
            dataList.clear()
            dataList.addAll(it)
            nearMineAdapter.setList(dataList)
        }

        uiVM.userInfoLive.observe(this) {

            // Only on the first user-info emission, and only when no user id is cached, calls
            // yueTongCardUserLogin. Its result arrives through yueYongData.
            if (isFirst && TextUtils.isEmpty(UserInfoCache.userId)) {
                yueYongViewModel.yueTongCardUserLogin()
                isFirst = false
            }

            // Shows the nickname, falling back to the username when the nickname is null or empty.
            binding.tvUserName.text =
                if (TextUtils.isEmpty(it.nickname)) it.username else it.nickname

            binding.tvMemberName.text = it.levelName
            // A null expiry date shows as an empty suffix rather than the text "null".
            binding.tvMemberTime.text = "有效期至-" + (it.levelExpireTime ?: "")
            // Loads the avatar asynchronously with Coil, circle-cropped, and shows the default
            // avatar drawable on error. A null avatar leaves the current image unchanged.
            it.avatar?.let { avatarUrl ->
                val imageLoader = Coil.imageLoader(binding.ivAvatar.context)
                val request = ImageRequest.Builder(binding.ivAvatar.context)
                    .data(avatarUrl)
                    .target(binding.ivAvatar)
                    .error(R.drawable.ic_mine_avatar)
                    .transformations(CircleCropTransformation())
                    .build()
                imageLoader.enqueue(request)
            }
        }

        // Fills the name and avatar from the cached user at once, before getUserDetails delivers
        // fresh data.
        UserInfoCache.userInfo?.let {
            binding.tvUserName.text =
                if (TextUtils.isEmpty(it.nickname)) it.username else it.nickname
            it.avatar?.let { avatarUrl ->
                val imageLoader = Coil.imageLoader(binding.ivAvatar.context)
                val request = ImageRequest.Builder(binding.ivAvatar.context)
                    .data(avatarUrl)
                    .target(binding.ivAvatar)
                    .error(R.drawable.ic_mine_avatar)
                    .transformations(CircleCropTransformation())
                    .build()
                imageLoader.enqueue(request)
            }
        }

        // Only the first car in the list is shown. An empty list hides the car views and shows the
        // add-car button instead.
        carViewModel.uiLiveData.observe(this) {
            if (it.size > 0) {
                binding.tvCarName.text = it[0].carNumber

                // carType "1" gets the passenger label and icon. Any other value, including null,
                // gets the truck label and the default car icon.
                if (it[0].carType == "1") {
                    binding.tvCarType.text = "客车"
                    binding.ivCar.setImageResource(R.drawable.ic_car_type1)
                } else {
                    binding.tvCarType.text = "货车"
                    binding.ivCar.setImageResource(R.drawable.ic_mine_car_def)
                }

                binding.tvCarName.isVisible = true
                binding.tvCarType.isVisible = true
                binding.ivCar.isVisible = true

                binding.tvAddCar.isVisible = false
            } else {
                binding.tvCarName.isVisible = false
                binding.tvCarType.isVisible = false
                binding.ivCar.isVisible = false

                binding.tvAddCar.isVisible = true
            }
        }

        // Fills the points, coupon, mileage and order counters from the statistic response.
        uiVM.mineBillBeanLiveData.observe(this) {
            binding.tvIntegral.text = it.pointNum
            binding.tvCoupon.text = it.promotionNum
            binding.tvMileage.text = it.navNum
            binding.tvOrder.text = it.billNum
        }
    }

    /**
     * Runs each time the screen resumes, so counters, profile and car list refresh after
     * sub-screens change them. The cached name is applied immediately while the requests are
     * pending.
     */
    override fun onResume() {
        super.onResume()
        uiVM.userStatistic()
        UserInfoCache.userInfo?.let {
            binding.tvUserName.text =
                if (TextUtils.isEmpty(it.nickname)) it.username else it.nickname
        }
        uiVM.getUserDetails()

        carViewModel.refresh(1)
    }

    override fun onPause() {
        super.onPause()
        // Stores this screen's name in PointEvent's shared field whenever the screen is paused.
        PointEvent.prd_page_name = "我的"
    }

    /**
     * Asks for consent before opening the external app. Only the OK button launches it, and the
     * dialog is dismissed first.
     */
    private fun showYTKDialog(pageCode: String) {

        val dialog = CommonDialog(
            requireContext(), "即将跳转至“粤通卡”",
            "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“粤通卡”APP？",
            "允许"
        )

        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {

                dialog.dismiss()

                // Sends a VIEW intent on a custom-scheme URI with NEW_TASK and CLEAR_TOP flags. It
                // carries the page code and the two tokens from yueYongBean, which are null if
                // yueYongBean has not loaded yet.
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                val url = "unitoll://com.uroad.unitoll:10000/ExIndexActivity"
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("pageCode", pageCode)//页面
                intent.putExtra("userToken", yueYongBean?.userToken)
                intent.putExtra("partnerToken", yueYongBean?.token)
                startActivity(intent)
            }
        })

        dialog.show()
    }

    private fun showCompanyDialog(scene: String) {

        val dialog = CommonDialog(
            requireContext(), "即将跳转“广东粤通卡ETC服务”小程序",
            "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“广东粤通卡ETC服务”小程序？",
            "允许"
        )

        // Same consent flow as showYTKDialog, but OK passes the fixed code shown and the two
        // yueYongBean tokens to the share utility's gotoETCMiniApp.
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {

                dialog.dismiss()

                val weChatShareUtils = WeChatShareUtils.getInstance(requireActivity())
                weChatShareUtils?.gotoETCMiniApp(
                    "133",
                    yueYongBean?.token, yueYongBean?.userToken
                )
            }
        })

        dialog.show()

    }
}
