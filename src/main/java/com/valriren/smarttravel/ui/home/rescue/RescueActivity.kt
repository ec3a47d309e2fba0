/*
 * Drives the road rescue screen: a fixed map centred on the device location, a five-column
 * shortcut menu, a horizontal card carousel, and a form of phone, plate and passenger count used
 * to ask for a rescue. initUI sets up the map, the menu and the plate watcher, and asks
 * RescueViewModel for the phone, plate and vehicle list. initData registers observers that fill
 * the carousel, prefill the form, react to order success or failure and open the share dialog. The
 * isMember flag is written both by the home data and by the plate lookup, and is sent with the
 * order and with view events. Submitting depends on the at-scene radio: yes opens a confirm dialog
 * that places the order, no requests a QR code to share.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.dialog.SingleBtnTipsDialog
import com.valriren.common.dialog.SingleContentTipsDialog
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.Constants
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityRescueBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.RescueCardAdapter
import com.valriren.smarttravel.ui.adapter.RescueMenuAdapter
import com.valriren.smarttravel.ui.adapter.RescueVipCardAdapter
import com.valriren.smarttravel.ui.bean.RescueCarNoBean
import com.valriren.smarttravel.ui.bean.RescueHomeBean
import com.valriren.smarttravel.ui.bean.VehicleInfoStateBean
import com.valriren.smarttravel.ui.dialog.CommonBottomListDialog
import com.valriren.smarttravel.ui.dialog.RescueConfirmDialog
import com.valriren.smarttravel.ui.dialog.ShareDialog
import com.valriren.smarttravel.ui.viewmodel.MineViewModel
import com.valriren.smarttravel.ui.viewmodel.rescue.RescueViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.WeChatShareUtils

/**
 * 道路救援
 */
class RescueActivity : BaseMvvmActivity<RescueViewModel, ActivityRescueBinding>(R.layout.activity_rescue) {

    /**
     * Used here only to fetch user details when UserInfoCache holds no user.
     */
    lateinit var mineViewModel: MineViewModel
    lateinit var mBaiduMap: BaiduMap
    private lateinit var commonAdapter: RescueMenuAdapter
    private lateinit var cardAdapter: RescueCardAdapter
    private lateinit var cardVipAdapter: RescueVipCardAdapter
    /**
     * Holds the strings "1" to "40", filled in initUI; showListDialog offers them and writes the
     * picked one into tvPassengerNum.
     */
    private val carSeats = mutableListOf<String>()
    val datas = mutableListOf<RescueHomeBean.MemberProduct>()
    val datasVip = mutableListOf<RescueHomeBean.VehicleEquityCardInfoBean>()
    /**
     * Set to 1 when the "at the scene" radio is checked and 2 for "not at the scene"; stays 0
     * until either is checked.
     */
    private var scene: Int = 0
    /**
     * Latest value from rescueCarNoData; its rescuePhone feeds the call dialog, and while it is
     * null that dialog has no number to dial.
     */
    private var rescueCarNoBean: RescueCarNoBean? = null
    /**
     * Set true just before an order request, so the msg observer shows a failure dialog only for
     * messages that follow an order attempt; every message resets it to false.
     */
    var isShow: Boolean = false //是否展示下单结果

    //下单弹框
    var confirmDialog: RescueConfirmDialog? = null

    /**
     * 车辆信息
     */
    private var vehicleInfoStateBean: VehicleInfoStateBean? = null

    /**
     * 判断当前用户是不是金卡用户
     */
    var isMember: Boolean = false

    override fun initViewModel() {
        // Both view models are scoped to this activity through ViewModelProvider(this).
        uiVM = ViewModelProvider(this).get(RescueViewModel::class.java)
        mineViewModel =
            ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the menu badge counts are reloaded after returning from the
        // record screens opened by the menu.
        uiVM!!.getRescueORVerificationQuantity()
    }

    override fun initUI() {
        // Produces 40 entries, so the passenger picker offers 1 to 40.
        for (i in 1..40) {
            carSeats.add(i.toString())
        }
        //初始化地图
        mBaiduMap = binding!!.bmapView.map!!
        //设置显示类型
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        //定位图层显示方式
        mBaiduMap.isMyLocationEnabled = true

        binding!!.bmapView.showScaleControl(false) //隐藏比例尺
        binding!!.bmapView.showZoomControls(false) //缩放按钮隐藏

        //禁止图像地图移靠移动和缩放
        mBaiduMap.uiSettings.isScrollGesturesEnabled = false
        // Scroll, zoom and rotate are all turned off so the map stays where setMapCenterStatus
        // puts it; the user cannot pan it away.
        mBaiduMap.uiSettings.isZoomGesturesEnabled = false
        mBaiduMap.uiSettings.isRotateGesturesEnabled = false
        mBaiduMap.uiSettings.setAllGesturesEnabled(false)
        mBaiduMap.uiSettings.setEnlargeCenterWithDoubleClickEnable(false)

        // The phone and plate come back through rescueCarNoData, which initData observes and uses
        // to prefill the form.
        uiVM!!.getPhoneAndCarNO()
        uiVM!!.getVehicleInfoList()
        //初始化Viewpager
        val snapHelper = LinearSnapHelper()
        // The snap helper is attached once here; initCardView and initVipCardView later set the
        // layout manager and adapter on the same rvCard.
        snapHelper.attachToRecyclerView(binding!!.rvCard)

        //初始化按钮列表
        commonAdapter =RescueMenuAdapter(uiVM!!.menuList)
        // Each tap clears poiParams, opens the screen chosen by the item's name, records the
        // target page, then reports rescue_plate_click; a name with no branch still reports the
        // event, with empty params.
        commonAdapter.setOnItemClickListener { _, _, position ->
                poiParams.clear()
                when (uiVM!!.menuList[position].name) {
                    "开票流程" -> {
                        val intentInvoice = Intent(this@RescueActivity, CommonWebViewActivity::class.java)
                        intentInvoice.putExtra("app_web_title", "开票流程")
                        intentInvoice.putExtra("app_web_url", Constants.URL_RESCUE_KPLC)
                        startActivity(intentInvoice)
                        //poi埋点
                        poiParams["after_page_path"] = "invoicing_process"
                        poiParams["after_page_name"] = "开票流程"
                    }
                    "救援流程" -> {
                        val intentProgress = Intent(this@RescueActivity, CommonWebViewActivity::class.java)
                        intentProgress.putExtra("app_web_title", "救援流程")
                        intentProgress.putExtra("app_web_url", Constants.URL_RESCUE_JYLC)
                        startActivity(intentProgress)
                        //poi埋点
                        poiParams["after_page_path"] = "rescue_process"
                        poiParams["after_page_name"] = "救援流程"
                    }
                    "救援记录" -> {
                        startActivity(Intent(this@RescueActivity, RescueRecordActivity::class.java))
                        //poi埋点
                        poiParams["after_page_path"] = "rescue_records"
                        poiParams["after_page_name"] = "救援记录"
                    }
                    "收费标准" ->{
                        val intentProgress = Intent(this@RescueActivity, CommonWebViewActivity::class.java)
                        intentProgress.putExtra("app_web_title", "收费标准")
                        intentProgress.putExtra("app_web_url", Constants.URL_RESCUE_SFBZ)
                        startActivity(intentProgress)
                        //poi埋点
                        poiParams["after_page_path"] = "fee_standards"
                        poiParams["after_page_name"] = "收费标准"
                    }
                    "核销记录"->{
                        startActivity(Intent(this@RescueActivity, RescueVerifyActivity::class.java))
                        //poi埋点
                        poiParams["after_page_path"] = "verification_records"
                        poiParams["after_page_name"] = "核销记录"
                    }
                }
                commonViewModel.reqPointEvent(
                    "rescue_plate_click",
                    "道路救援",
                    "道路救援",
                    "home_rescue",
                    null,
                    poiParams
                )
            }
        // Five columns, so up to five menu items fit on one row.
        binding!!.rvMenu.layoutManager = GridLayoutManager(this, 5)
        binding!!.rvMenu.adapter = commonAdapter

        binding!!.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A vehicle state lookup starts only from 5 characters up; shorter text just hides
                // the gold card tip and leaves isMember at its last value. Because rescueCarNoData
                // calls setText on this field, a prefilled plate of 5 or more characters also
                // triggers a lookup.
                if (null != s && s.length >= 5) {
                    // Clears showLoading so lookups made while typing run without the loading
                    // indicator.
                    showLoading = false
                    uiVM!!.getVehicleInfoState(s.toString())
                } else {
                    //赋值是否是金卡
                    binding!!.ivTip1.visibility = View.GONE
                }
            }

        })
        //隐藏地图Logo和商标
        // 获取地图控件引用
        val child = binding!!.bmapView.getChildAt(1)
        // Treats the map view's second child as the map logo and hides it only if it is an
        // ImageView; INVISIBLE keeps the space it took.
        if ((child != null) && (child is ImageView)) {
            child.visibility = View.INVISIBLE
        }
        // Only a stored value of exactly "1" shows the attribution view; any other value, or none,
        // hides it.
        if (SPUtils.getInstance().getString("key_map_bd_logo") == "1") {
            binding!!.llBd.visibility = View.VISIBLE
        } else {
            binding!!.llBd.visibility = View.GONE
        }
        if (SPUtils.getInstance().getString("key_map_jt_logo") == "1") {
            binding!!.ivJt.visibility = View.VISIBLE
        } else {
            binding!!.ivJt.visibility = View.GONE
        }
    }

    /**
     * 初始化 CardView
     */
    private fun initCardView() {
        // Builds the carousel for member products; the rescueHomeData observer fills datas and
        // sets up the indicator after this returns.
        cardAdapter = RescueCardAdapter(datas)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.rvCard.layoutManager = linearLayoutManager
        binding!!.rvCard.adapter = cardAdapter
        binding!!.rvCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // The page indicator is updated only once scrolling settles, using the first
                // visible item's position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding!!.indicator.setSelectedPage(
                        linearLayoutManager
                            .findFirstVisibleItemPosition()
                    )
                }
            }
        })
        // The confirm button on a product card opens the dialog that asks before jumping to the
        // mini program for that product.
        cardAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_ok -> {
                    showDownDialog(position)
                }
            }
        }
    }

    /**
     * 初始化 Vip CardView
     */
    private fun initVipCardView() {
        // Same carousel setup as initCardView, but for equity cards, whose button opens a mini
        // program for the tapped card.
        cardVipAdapter = RescueVipCardAdapter(datasVip)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.rvCard.layoutManager = linearLayoutManager
        binding!!.rvCard.adapter = cardVipAdapter
        // Counts datasVip as it is now; the rescueHomeData observer calls initIndicator again
        // after adding the cards, so that later count is the one shown.
        binding!!.indicator.initIndicator(datasVip.size)
        binding!!.rvCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding!!.indicator.setSelectedPage(
                        linearLayoutManager
                            .findFirstVisibleItemPosition()
                    )
                }
            }
        })
        cardVipAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_ok -> {
                    // getInstance may return null, in which case the tap does nothing.
                    WeChatShareUtils.getInstance(this@RescueActivity)?.goVipMiniApp(datasVip[position])
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        //初始化地图
        Handler(Looper.getMainLooper()).postDelayed({
            setMapCenterStatus()
        }, 100)
        // User details are requested only when no user is cached.
        if (UserInfoCache.getUserInfo() == null) {
            mineViewModel.getUserDetails()
        }

        uiVM!!.rescueHomeData.observe(
            this,
            {
                // Picks the carousel: if both the order list and the equity card list are null or
                // empty, product cards are shown; otherwise the user counts as a member. For
                // example, no orders and one equity card choose the member branch and set isMember
                // true. A non-empty order list with a null card list also takes the member branch,
                // with no cards.
                if ((it.orderInfoVOList?.size ?: 0) <= 0 && (it.vehicleEquityCardInfoVOList?.size ?: 0) <= 0) {
                    initCardView()
                    it.memberProductVOList?.run {
                        // addAll appends to datas, then the indicator is sized to the full list
                        // and the adapter refreshed.
                        datas.addAll(this)
                        binding!!.indicator.initIndicator(datas.size)
                        cardAdapter.notifyDataSetChanged()
                    }
                    // Reports the page view with the isMember value current at this point, which
                    // is false unless an earlier plate lookup set it.
                    reqPoiEvent(isMember)
                } else {
                    //是vip
                    isMember = true
                    initVipCardView()
                    it.vehicleEquityCardInfoVOList?.run {
                        datasVip.addAll(this)
                        binding!!.indicator.initIndicator(datasVip.size)
                        cardVipAdapter.notifyDataSetChanged()
                    }
                    reqPoiEvent(isMember)
                }
            }
        )
        uiVM!!.rescueCarNoData.observe(this, {
            // Prefills the form; setting the plate text runs the watcher in initUI, which may
            // start a vehicle state lookup.
            rescueCarNoBean = it
            // The phone is shown as returned by UserInfoCache.isjieMiValue, not as the raw field.
            binding!!.etPhone.setText(
                UserInfoCache.isjieMiValue(
                    it.phone
                )
            )
            binding!!.etCarNum.setText(it.carNo)
        })
        uiVM!!.reqSuccessLiveData.observe(
            this,
            { info ->
                poiParams.clear()
                // On success the event's answer follows the not-at-scene radio; then the confirm
                // dialog is closed and the success screen opens with the returned id.
                if(binding!!.radioNo.isChecked){
                    poiParams["answer"] = "成功-不在现场"
                }else{
                    poiParams["answer"] = "成功-在现场"
                }
                commonViewModel.reqPointEvent("rescue_initiate_click","道路救援","道路救援","home_rescue",null,poiParams)
                confirmDialog?.dismiss()
                startActivity(Intent(this, RescueSuccessActivity::class.java).putExtra("id", info))
            })
        //下单失败显示
        uiVM!!.msg.observe(
            this,
            {
                // Messages arriving when no order was attempted are ignored apart from resetting
                // isShow.
                if (this.isShow) {
                    poiParams.clear()
                    poiParams["answer"] = "失败-${it}"
                    commonViewModel.reqPointEvent("rescue_initiate_click",null,"道路救援","home_rescue",null,poiParams)
                    showSingleBtnTipsDialog(it)
                }
                isShow = false
            })

        uiVM!!.rescueCarNoData.observe(this, {
            rescueCarNoBean = it
            binding!!.etPhone.setText(
                UserInfoCache.isjieMiValue(
                    it.phone
                )
            )
            binding!!.etCarNum.setText(it.carNo)
        })
        uiVM!!.vehicleInfoStateLiveData.observe(this, {
            vehicleInfoStateBean = it
            //赋值是否是金卡
            if (it.memberState == "VALID") {
                binding!!.ivTip1.visibility = View.VISIBLE
                this.isMember = true
            } else {
                binding!!.ivTip1.visibility = View.GONE
                this.isMember = false
            }
        })
        uiVM!!.rescueQuantityLiveData.observe(this, {
            // Writes the rescue count into menuList[0] and the verification count into
            // menuList[1], so the menu must hold at least two items in that order.
            uiVM!!.menuList[0].tips = it.rescueQuantity
            uiVM!!.menuList[1].tips = it.verificationQuantity
            commonAdapter.notifyDataSetChanged()
        })
        //最终的二维码
        uiVM!!.miniQrCodeLiveData.observe(this, {
            // Receives the result of getUnlimitedQRCode, requested from the not-at-scene path, and
            // opens the share dialog with it.
            showShareDialog(it)
        })

        uiVM!!.onFailLiveData.observe(this) {
            //保持上报是否是vip
            reqPoiEvent(false)
        }
    }

    /**
     * 保持上报是否是vip
     */
    private fun reqPoiEvent(isMember: Boolean) {
        // poiParams is not cleared here, so keys left from an earlier event are sent along with
        // vip_state.
        if(isMember){
            poiParams["vip_state"] = "是"
        }else{
            poiParams["vip_state"] = "否"
        }
        // The page code is looked up in PoiEventConstants.map under the page title.
        commonViewModel.reqPointEvent("rescue_view",null,"道路救援", PoiEventConstants.map["道路救援"],null,poiParams)
    }

    override fun initEvent() {
        //选择人数
        binding!!.tvPassengerNum.setOnClickListener {
            showListDialog()
        }
        //点击确认
        binding!!.tvOk.setOnClickListener {
            // When both cached flags are false, submitting is blocked by a location permission
            // prompt; confirming posts 888 on the "reLocation" bus, finishes MainActivity and
            // closes this screen.
            if (!UserInfoCache.getShowProtocol() && !UserInfoCache.getFirstInstall()) {
                val tvCancelContent = SingleContentTipsDialog(
                    this@RescueActivity, "缺少定位服务权限,是否打开？"
                )
                tvCancelContent.setSingleTipsListener(object :
                    SingleContentTipsDialog.OnSingleTipsListener {
                    override fun onCancel() {
                        tvCancelContent.dismiss()
                    }

                    override fun onConfirm() {
                        LiveDataBus.with("reLocation").value = 888
                        ActivityCollector.finishActivity(MainActivity::class.java)
                        finish()
                    }
                })
                tvCancelContent.show()
                return@setOnClickListener
            }
            // Yes leads to the confirm dialog and order, no leads to sharing, and with neither
            // radio checked only a toast appears.
            if (binding!!.radioYes.isChecked) {
                showRescueConfirmDialog()
            } else if (binding!!.radioNo.isChecked) {
                showSendDialog()
            } else {
                ToastUtils.getInstance().show("请选择我是否在现场")
            }

        }
        //联系电话
        binding!!.ivPhone.setOnClickListener {
            showCommonDialog()
        }
        binding!!.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_yes -> {
                    scene = 1
                }
                R.id.radio_no -> {
                    scene = 2
                }
            }
        }

    }

    //转发
    private fun showSendDialog() {
        val plateNo: Editable = binding!!.etCarNum.text
        // Only the plate is required before sharing; phone and passenger count are not checked on
        // this path.
        if (plateNo.isEmpty()) {
            ToastUtils.getInstance().show("请输入车牌号")
        } else {
            val commonDialog1 = CommonDialog(this,
                "使用本服务请您转发本页至现场驾驶员微信，由其操作申请救援，若您为金卡会员，现场的驾驶员操作申请救援方可使用免费拖车权益。",
                true, "确认转发"
            )
            commonDialog1.setOKClickListener(object : CommonDialog.OKClickListener {
                override fun onClick() {
                    // Confirming requests the QR code; the result arrives through
                    // miniQrCodeLiveData and opens the share dialog.
                    goTravelMiniApp("smarttravel")
                }
            })
            commonDialog1.show()
        }
    }

    //联系电话
    private fun showCommonDialog() {
        val tel: String?
        val index = rescueCarNoBean?.rescuePhone?.indexOf("转")
        tel = if (index != null) {
            // 无分机号时拨打完整号码
            if (index >= 0) rescueCarNoBean?.rescuePhone?.substring(0, index) else rescueCarNoBean?.rescuePhone
        } else {
            null
        }
        // The dialog shows the full rescuePhone, extension included, while the call uses only tel.
        val dialog = CommonDialog(
            this@RescueActivity, "求援电话",
            rescueCarNoBean?.rescuePhone, "呼叫"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                // An ACTION_VIEW intent with a tel: URI opens the dialer with the number filled in
                // rather than placing the call.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("tel:$tel")
                startActivity(intent)
            }
        })
        dialog.show()
        //poi埋点
        poiParams.clear()
        // Sends an empty area code when no location is available.
        poiParams["sections_code"] = AppLocUtils.getBdLocation()?.adCode ?: ""
        poiParams["sections_name"] = AppLocUtils.getBdLocation()?.address?.address.toString()
        commonViewModel.reqPointEvent("phone_click", null, "道路救援", "home_rescue", null, poiParams)
    }

    //选择人数的dialog
    private fun showListDialog() {

        // The listener gets an index into carSeats, so index 0 writes "1".
        val bottomDialog = CommonBottomListDialog(this, carSeats)
        bottomDialog.setListener { messages ->
            binding!!.tvPassengerNum.text =
                carSeats[messages]
        }
        bottomDialog.show()
    }

    /**
     * 救援确认弹框
     */
    private fun showRescueConfirmDialog() {
        val mobile: String =
            binding!!.etPhone.text.toString()
        val passengerNum: String = binding!!.tvPassengerNum.text.toString()
        val rescueCarNo: String = binding!!.etCarNum.text.toString()
        // Checks run in the order phone, passenger count, plate; the first empty field gets a
        // toast and focus and the method returns without opening the dialog.
        if (mobile.isEmpty()) {
            ToastUtils.getInstance().show("请输入联系电话")
            binding!!.etPhone.isFocusable = true
            binding!!.etPhone.requestFocus()
            return
        }
        if (passengerNum.isEmpty()) {
            ToastUtils.getInstance().show("请选择乘客人数")
            binding!!.tvPassengerNum.isFocusable = true
            binding!!.tvPassengerNum.requestFocus()
            return
        }
        if (rescueCarNo.isEmpty()) {
            ToastUtils.getInstance().show("请输入车牌号码")
            binding!!.etCarNum.isFocusable = true
            binding!!.etCarNum.requestFocus()
            return
        }
        NetLog.e("isMember  $isMember")

        // A new dialog is built on each submit and kept in confirmDialog so the success observer
        // can dismiss it.
        confirmDialog =
            RescueConfirmDialog(this, mobile, passengerNum, rescueCarNo, vehicleInfoStateBean)
        confirmDialog?.setOnMenuClickListener (object : RescueConfirmDialog.OnMenuClickListener {
            override fun onMenuClick(position: Int, menu: String) {
                //下单
                this@RescueActivity.isShow = true
                // Phone, passenger count and plate are the values read when the dialog was built,
                // while isMember is read at the time of the click.
                uiVM!!.userAppliesRescue(
                    mobile,
                    passengerNum,
                    rescueCarNo,
                    isMember
                )
            }
        })
        confirmDialog?.show()
    }

    /**
     * 跳转粤通行小程序
     */
    private fun goTravelMiniApp(type: String) {
        // Shows loading while the QR code request runs.
        showLoading = true
        uiVM!!.getUnlimitedQRCode()
    }


    /**
     * 确认弹框
     */
    private fun showSingleBtnTipsDialog(message: String) {
        // Shows the message with an empty title; confirming does nothing beyond what the dialog
        // itself does.
        val dialog = SingleBtnTipsDialog(
            this@RescueActivity, "",
            message
        )
        dialog.setSingleTipsListener(object : SingleBtnTipsDialog.OnSingleTipsListener {
            override fun onConfirm() {

            }
        })
        dialog.show()
    }

    /**
     * 分享
     */
    private fun showShareDialog(url: String) {
        // The share dialog gets the QR code string and the plate text as it is now; tapping any of
        // its menu items closes it.
        val dialog = ShareDialog(this, url, binding!!.etCarNum.text.toString())
        dialog?.setOnMenuClickListener(object : ShareDialog.OnMenuClickListener {
            override fun onMenuClick(position: Int, menu: String) {
                dialog?.dismiss()
            }
        })
        dialog?.show()
    }


    /**
     * 地图中心点状态
     */
    private fun setMapCenterStatus() {
        // The same coordinates from AppLocUtils set the location dot, the map centre and the
        // anchor of the info window.
        val latlng = LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())
        val locData = MyLocationData.Builder()
            .accuracy(AppLocUtils.getRadius())
            .latitude(AppLocUtils.getLatitude())
            .longitude(AppLocUtils.getLongitude())
            .build()
        //设置起点
        mBaiduMap.setMyLocationData(locData)

        // Zoom 18 is applied first, then the map animates to the location, so the final view is
        // zoomed in on the device position.
        val ms = MapStatus.Builder()
            .zoom(18f)
            .build()
        //地图当前信息状态显示
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms))
        //地图中心点变换
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latlng))

        val inflater = LayoutInflater.from(this)
        val view: View = inflater.run {
             inflate(R.layout.layout_bdmap_pop, null)
        }
        val title = view.findViewById<TextView>(R.id.title_text)!!
        title.text = AppLocUtils.getBdLocation()?.address?.address
        // The popup shows the current address and is anchored at the location with a vertical
        // offset of -14.
        val mInfoWindow = InfoWindow(view, latlng, -14)
        mBaiduMap.showInfoWindow(mInfoWindow)
    }


    /**
     * 下单
     */
    private fun showDownDialog(position: Int) {

        //确认下单
        val tipsMessage =
            "我们即将为您提供粤运高速拖车服务、您是否允许“粤通行”跳转至“粤运高速拖车”小程序？（点击查看${"粤通卡隐私协议"}"
        // The dialog text is tipsMessage plus ")"; the styled range runs from the end of the
        // prefix to the end of tipsMessage, which covers the embedded agreement title but not the
        // closing parenthesis.
        val otherSpan: SpannableString = getSpannableString(
            "$tipsMessage)",
            "我们即将为您提供粤运高速拖车服务、您是否允许“粤通行”跳转至“粤运高速拖车”小程序？（点击查看",
            tipsMessage
        )
        val dialog = CommonDialog(
            this,
            "即将跳转“粤运高速拖车”小程序",
            otherSpan, "拒绝", "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
                // Closes the dialog, then opens the mini program using the type of the tapped
                // product card.
                WeChatShareUtils.getInstance(this@RescueActivity)?.goRescueMiniApp(datas[position].type)
            }
        })
        dialog.show()
    }

    /**
     * 富文本
     * @param tipStr3
     * @param tipStr1
     * @param tipStr2
     * @return
     */
    private fun getSpannableString(
        tipStr3: String,
        tipStr1: String,
        tipStr2: String
    ): SpannableString {
        // Colours and links the range from tipStr1.length to tipStr2.length of tipStr3. The caller
        // must pass a tipStr1 no longer than tipStr2, which is no longer than tipStr3, or setSpan
        // throws.
        val styledText = SpannableString(tipStr3)
        styledText.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E93D6")),
            tipStr1.length,
            tipStr2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styledText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the agreement page in the web view only when ClickUtils.clickEnable()
                // returns true.
                if (ClickUtils.clickEnable()) {
                    val intent = Intent(this@RescueActivity, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "粤通卡客户隐私协议")
                    intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=6&=&source=2")
                    startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Removes the default link underline; the colour comes from the
                // ForegroundColorSpan set on the same range.
                ds.isUnderlineText = false
            }
        }, tipStr1.length, tipStr2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styledText
    }


}
