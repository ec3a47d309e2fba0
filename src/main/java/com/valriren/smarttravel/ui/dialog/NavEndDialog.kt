/*
 * Shows a full-screen bottom sheet after navigation ends, listing the start and end nodes, the
 * time the sheet was created and an optional ad image. The user cannot cancel it; the confirm
 * button is the only way out, and it closes both the sheet and the host activity. Tapping the ad
 * goes through openAdTarget. That method handles an app target by its source type, or falls back
 * to skipUrl, which picks a screen or H5 page by the target's title. Whenever skipUrlBean is
 * present, a tracking event is sent with the shared poiParams map.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.DialogNavEndBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.ui.viewmodel.CommonViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.H5ClickUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import coil.load
import java.text.SimpleDateFormat
import java.util.Date

/**
 * mContext must be an Activity because the confirm button and some skipUrl branches call finish()
 * on it, and every navigation starts from it.
 */
class NavEndDialog(
    private val mContext: Activity,
    private val startNode: String,
    private val endNode: String,
    private val adData: AdConfiBean,
    private val commonViewModel: CommonViewModel
) :
    BottomSheetDialog(mContext, R.style.BottomSheetDialog) {
    private lateinit var binding: DialogNavEndBinding
    private var listener: DialogListener? = null
    /**
     * Reused for every tracking event and cleared before each fill, so keys from an earlier tap
     * never leak into the next event.
     */
    var poiParams = LinkedHashMap<String, Any>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNavEndBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The window exists once super.onCreate has run; MATCH_PARENT on both axes makes the sheet
        // cover the whole screen.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Both are turned off, so back presses and outside taps are ignored and only tvOk can
        // close the sheet.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }
    private fun initView() {
        // The sheet is dismissed before the activity finishes, so its window is not left attached
        // to a finishing activity; the listener is always given TAKE_PIC here.
        binding.tvOk.setOnClickListener {
            dismiss()
            listener?.onClick(TAKE_PIC)
            mContext.finish()
        }
        // The hit is reported with adData.id after openAdTarget returns, even when no target opens
        // because skipUrlBean is null.
        binding.imageViewAd.setOnClickListener {
            openAdTarget()
            commonViewModel.queryAdhits(adData.id)
        }
        binding.tvStartNode.text = startNode
        binding.tvEndNode.text = endNode
        val date = Date(System.currentTimeMillis())
        // Formats with the device's default locale, for example "2024-01-05 14:03:09"; the value
        // is fixed when the sheet is created and is not refreshed.
        val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        binding.tvTime.text = currentTime

        // The ad view is made visible only in this branch; the load URL is the image server prefix
        // plus the relative image path.
        if (!TextUtils.isEmpty(adData.image)) {
            binding.imageViewAd.visibility = View.VISIBLE
            binding.imageViewAd.load(AppLocUtils.getImgServiceUr() + adData.image)
        }
    }
    fun openAdTarget() {
        // With no skipUrlBean, the tap opens nothing and sends no tracking event.
        if (adData.skipUrlBean != null) {
            val appBean = adData.skipUrlBean?.app
            // Without an app bean, routing goes by title; the early return avoids a second event,
            // since skipUrl logs its own.
            if (appBean==null) {
                skipUrl(adData.skipUrlBean!!)
                return
            }
            // Source 0 opens urlPath in the in-app web view, and 1 and 2 show a confirmation
            // dialog; any other value opens nothing but the event below is still sent.
            when (appBean.appSourch) {
                0 -> {
                    val startCommonWeb = Intent(mContext, CommonWebViewActivity::class.java)
                    startCommonWeb.putExtra("app_web_title", appBean.urlName)
                    startCommonWeb.putExtra("app_web_url", appBean.urlPath)
                    mContext.startActivity(startCommonWeb)
                }
                1 -> {
                    showOtherAppDialog(appBean)
                }
                2 -> {
                    showCompanyDialog2(appBean)
                }
            }
            poiParams.clear()
            poiParams["configure_page"] = "导航结束"
            poiParams["after_page_name"] = appBean.urlName
            // Page names missing from PoiEventConstants.map are logged with an empty route.
            poiParams["after_page_route"] = PoiEventConstants.map[appBean.urlName] ?: ""
            poiParams["banner_name"] = "有"
            commonViewModel.reqPointEvent("Mileage", null, "导航结束", "Mileage", null, poiParams)
        }
    }

    fun skipUrl(appBean: AdConfiBean.AskipUrlBean){
        // The event is sent before the title is matched, so titles with no branch are still logged
        // even though nothing opens.
        poiParams.clear()
        poiParams["configure_page"] = "导航结束"
        poiParams["after_page_name"] = appBean.title
        poiParams["after_page_route"] = PoiEventConstants.map[appBean.title] ?: ""
        poiParams["banner_name"] = "有"
        commonViewModel.reqPointEvent("Mileage", null, "导航结束", "Mileage", null, poiParams)
        when (appBean.title) {
            "攻略" ->{
                gotoH5Mermber("#/src/pagesB/business/findGuide?")
            }
            "优惠券列表" -> gotoH5Mermber("#/pages_tool/member/coupon?sss=x&")
            "服务区门店" -> gotoH5Mermber("#/src/pagesA/shop/index?ss=0&title=沿线商圈&parentId=serviceArea&")
            "服务区列表" -> mContext.startActivity(Intent(mContext, ServiceAreaActivity::class.java))
            "会员权益" -> mContext.startActivity(Intent(mContext, GradeActivity::class.java))
            "路况资讯" -> H5ClickUtils.toDlzx(mContext)
            "通行记录" -> {
                val intent = Intent(mContext, CarListActivity::class.java)
                intent.putExtra("source",1)
                mContext.startActivity(intent)
            }
            "道路救援" ->mContext.startActivity(Intent(mContext, RescueActivity::class.java))
            "高速开票" -> gotoH5Mermber("/#/src/pagesA/travelService/travelService?aa=aa&","高速开票")
            "客运服务" ->{
                //客运服务
                val intent=Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title","客运服务")
                intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5+"#/src/pagesD/PassengerService/index?id=app")
                mContext.startActivity(intent)
            }
            "粤通卡服务" -> mContext.startActivity(Intent(mContext, YueTongCardActivity::class.java))
            "加油" ->{
                val intent=Intent(mContext, OilChargeActivity::class.java)
                intent.putExtra("type",0)
                intent.putExtra("tag",0)
                mContext.startActivity(intent)
            }
            "充电" ->{
                val intent=Intent(mContext, OilChargeActivity::class.java)
                intent.putExtra("type",0)
                intent.putExtra("tag",1)
                mContext.startActivity(intent)
            }
            "出行" ->{
                // Posts the tab index on the "HostTabPos" bus key and finishes this activity
                // instead of starting a new screen.
                LiveDataBus.with("HostTabPos").value = 1
                mContext.finish()
            }
            "加油充电" -> mContext.startActivity(Intent(mContext, OilChargeActivity::class.java))
            "商圈首页" -> {
                LiveDataBus.with("HostTabPos").value = 2
                mContext.finish()
            }
            "移动支付开票" ->{
                val intent=Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title","移动支付开票")
                // The token and user id are put straight into the URL without encoding.
                intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5+"#/src/pagesA/travelService/travelService?token="+ UserInfoCache.token+
                        "&user_id="+ UserInfoCache.userId)
                mContext.startActivity(intent)
            }
            "客服" ->{
                val intent=Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title","在线客服")
                intent.putExtra("app_web_url","https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_APP_ID?isFloat=false&robotName=HelpDesk")
                mContext.startActivity(intent)
            }
        }
    }
    private fun gotoH5Mermber(url: String, title: String = "") {
        // The converted pair is read as ds[0] = latitude and ds[1] = longitude when building the
        // query below.
        var ds = LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude)
        // Every url passed in ends in "?" or "&", so the fixed parameters join as a query. For
        // example, "#/src/pagesB/business/findGuide?" becomes
        // "...findGuide?token=...&user_id=...&isApp=1".
        var finalUrl =
            HostConstants.BASE_HOST_H5 + url + "token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}&longitude=${ds[1]}&latitude=${ds[0]}&paddingTop=40&paddingTop2=75&appName=ad&isApp=1"
        val intent=Intent(mContext, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title",title)
        intent.putExtra("app_web_url",finalUrl)
        mContext.startActivity(intent)
    }
    /**
     * Both buttons are labelled by the CommonDialog call; the OK listener only dismisses this
     * dialog and launches nothing.
     */
    private fun showOtherAppDialog(appBean: AdConfiBean.AskipUrlBean.AppBean?) {
        var companyWXTitle = appBean?.openTile
        var companyWXContent = appBean?.openContent
        val dialog =
            CommonDialog(mContext, companyWXTitle, companyWXContent, "拒绝", "允许")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
    private fun showCompanyDialog2(appBean: AdConfiBean.AskipUrlBean.AppBean?) {
        var companyWXTitle = appBean?.openTile
        var companyWXContent = appBean?.openContent
        val dialog =
            CommonDialog(mContext, companyWXTitle, companyWXContent, "拒绝", "允许")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    interface DialogListener {
        fun onClick(name: Int)
    }

    companion object {
        /**
         * Codes given to DialogListener.onClick; the confirm button sends TAKE_PIC (1).
         */
        val TAKE_PIC = 1
        val ALBUM = 2
        val CANCEL = 3
    }
}
