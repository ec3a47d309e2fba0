/*
 * Confirmation screen shown after a rescue order is placed. initUI registers with the WeChat SDK
 * and asks the view model for vehicle info, whose rescueHomeData result initData observes. If the
 * user has no orders and no equity cards, up to two member products are shown as upgrade offers
 * and kept in datas. The two busy buttons read those products to launch a mini program. The other
 * buttons open rescue progress for the passed order id, return to the main screen, or open the
 * rights centre web page.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.Constants
import com.valriren.smarttravel.databinding.ActivityRescueSuccessBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.RescueHomeBean
import com.valriren.smarttravel.ui.viewmodel.rescue.RescueViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/*
 * 功能描述：救援下单成功页
 */
class RescueSuccessActivity :
    BaseMvvmActivity<RescueViewModel, ActivityRescueSuccessBinding>(R.layout.activity_rescue_success) {

    //微信
    private var api: IWXAPI? = null
    /**
     * Filled only by the rescueHomeData observer; index 0 backs tvBusy1 and index 1 backs tvBusy2.
     */
    val datas: MutableList<RescueHomeBean.MemberProduct> = mutableListOf()
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(RescueViewModel::class.java)
    }

    override fun initUI() {
        regToWx()
        uiVM.getVehicleInfoList()
        // May be null; it is passed unchanged to the progress screen.
        val id: String? = intent?.getStringExtra("id")
        binding.tvOk.setOnClickListener {
            startActivity(
                Intent(this, RescueProgressActivity::class.java)
                    .putExtra("id", id)
            )
        }
        binding.tvMain.setOnClickListener {
            // CLEAR_TOP removes the activities stacked above an existing MainActivity instead of
            // placing a new one on top of them.
            startActivity(Intent(this, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
        binding.tvBusy1.setOnClickListener {
            // A tap before that product has loaded does nothing.
            datas.getOrNull(0)?.let { goMiniApp(it.type) }
        }
        binding.tvBusy2.setOnClickListener {
            datas.getOrNull(1)?.let { goMiniApp(it.type) }
        }
        binding.tvCen.setOnClickListener {
            startActivity(
                Intent(this, CommonWebViewActivity::class.java)
                    .putExtra("app_web_title","权益中心")
                    .putExtra("app_web_url", Constants.URL_RESCUE_JYLC)
            )
        }
        // Opens the same page with the same title as tvCen.
        binding.tvCen2.setOnClickListener {
            startActivity(
                Intent(this, CommonWebViewActivity::class.java)
                    .putExtra("app_web_title","权益中心")
                    .putExtra("app_web_url", Constants.URL_RESCUE_JYLC)
            )
        }
    }

    override fun initData() {
        uiVM.rescueHomeData.observe(this) {
            // A null list counts as empty; the upgrade offer shows only when the
            // user has neither orders nor equity cards.
            if ((it.orderInfoVOList?.size ?: 0) > 0 || (it.vehicleEquityCardInfoVOList?.size ?: 0) > 0) {
                binding.group.visibility = View.GONE
            } else {
                binding.group.visibility = View.VISIBLE
                // An empty list sets nothing, and the second product is read only when the list
                // holds at least two.
                it.memberProductVOList?.takeIf { l -> l.isNotEmpty() }?.let { it1 ->
                    datas.addAll(it1)
                    // Price is in hundredths and divided by 100, which, unlike * 0.01, leaves no
                    // float noise: 9900 shows as 99.0元 and 1990 as 19.9元.
                    binding.tvPrice.text = "${it1[0].price / 100}元"
                    binding.tvName.text = "升级${it1[0].name}"
                    binding.tvType.text = it1[0].name

                    if (it1.size > 1) {
                        binding.tvPrice2.text = "${it1[1].price / 100}元"
                        binding.tvName2.text = "升级${it1[1].name}"
                        binding.tvType2.text = it1[1].name
                    }
                }
            }
        }
    }

    private fun regToWx() {
        // api stays null until this runs, and goMiniApp's safe call then sends nothing, so
        // registration comes first in initUI.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        api?.registerApp("WX_APP_ID_PLACEHOLDER")
    }

    private fun goMiniApp(type: String?) {
        val req = WXLaunchMiniProgram.Req()
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"

        // Kotlin's equals on a nullable String is null-safe, so a null type matches neither
        // branch. Any type other than these two leaves path unset, which by the comment above
        // opens the mini program's home page.
        if (type.equals("VEHICLE_MEDICAL")) {
            req.path = "pages/index/yyt/buy/main"
        }
        if (type.equals("GOLD")) {
            req.path = "pages/index/membership/membership?norenew=0"
        }


        //0表示正式版；1表示开发版；2表示体验版
        req.miniprogramType = 0
        api?.sendReq(req)
    }
}
