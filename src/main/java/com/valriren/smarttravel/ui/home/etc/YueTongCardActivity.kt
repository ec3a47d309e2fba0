/*
 * Shows the card-service menu, where each icon logs a click event and then opens either a service
 * page or a partner service. The partner route depends on whether the card app is installed. If it
 * is, a consent dialog fires a deep link to that app. If not, a consent dialog launches a WeChat
 * mini program, or for the points icon a download page. yueYongBean holds the partner tokens that
 * these launches forward, and the WeChat API must be registered in initUI before any mini program
 * request is sent.
 */
package com.valriren.smarttravel.ui.home.etc

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.ClickUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityYueTongCardBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.YueYongBean
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.etc.YueYongViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class YueTongCardActivity :
    BaseMvvmActivity<YueYongViewModel, ActivityYueTongCardBinding>(R.layout.activity_yue_tong_card) {


    /**
     * Partner session tokens from the view model; they stay null until yueYongData emits, so
     * launches made earlier forward null tokens.
     */
    var yueYongBean: YueYongBean? = null
    /**
     * WeChat API handle created in regToWx; it is nullable, so mini program launches go through a
     * safe call.
     */
    private var api: IWXAPI? = null

    override fun initViewModel() {
        // The view model is scoped to this activity, so it survives rotation along with its
        // yueYongData.
        uiVM = ViewModelProvider(this).get(YueYongViewModel::class.java)
    }

    override fun initUI() {
        regToWx()
        // Keeps only the latest emitted bean; every launch reads the field when it runs rather
        // than capturing it here.
        uiVM.yueYongData.observe(this) {
            yueYongBean = it
        }
        // Requests the partner login only when no bean is held and the user is logged in with
        // cached user info.
        if (yueYongBean == null && UserInfoCache.isLogin() && UserInfoCache.getUserInfo() != null) {
            uiVM.yueTongCardUserLogin()
        }
        // Opens the service scope page directly, with no login check and no partner tokens.
        binding.ivCar01.setOnClickListener {
            startActivity(Intent(this, EtcServiceScopeActivity::class.java))
            reqPoiEvent("ETC网点服务")
        }
        binding.ivCar02.setOnClickListener {
            reqPoiEvent("ETC拓展应用")
            val intent = Intent(this, EtcExpandActivity::class.java)
            // Extras are read from the bean at click time, so they are null if the partner login
            // has not returned yet.
            intent.putExtra("userToken", yueYongBean?.userToken)
            intent.putExtra("partnerToken", yueYongBean?.token)
            startActivity(intent)
        }
        binding.ivCar03.setOnClickListener {
            reqPoiEvent("ETC办理")
            // The installed app gets a page code (001 here) and the fallback gets a mini program
            // scene (133 here); the same pair pattern repeats for icons 3 to 7.
            if (isAppInstalled(this, "com.uroad.unitoll")) {
                gotoYuetongApp("001")
            } else {
                gotoMiniApp("133")
            }
        }

        binding.ivCar04.setOnClickListener {
            reqPoiEvent("ETC激活")
            if (isAppInstalled(this, "com.uroad.unitoll")) {
                gotoYuetongApp("002")
            } else {
                gotoMiniApp("134")
            }
        }
        binding.ivCar05.setOnClickListener {
            reqPoiEvent("ETC产品检测")
            if (isAppInstalled(this, "com.uroad.unitoll")) {
                gotoYuetongApp("003")
            } else {
                gotoMiniApp("135")
            }
        }
        binding.ivCar06.setOnClickListener {
            reqPoiEvent("ETC发票")
            if (isAppInstalled(this, "com.uroad.unitoll")) {
                gotoYuetongApp("004")
            } else {
                gotoMiniApp("136")
            }
        }
        binding.ivCar07.setOnClickListener {
            reqPoiEvent("ETC账单")
            if (isAppInstalled(this, "com.uroad.unitoll")) {
                gotoYuetongApp("005")
            } else {
                gotoMiniApp("137")
            }
        }
        binding.ivCar08.setOnClickListener {
            reqPoiEvent("ETC积分")
            if (isAppInstalled(this, "com.uroad.unitoll")) {
                gotoYuetongApp("009")
            } else {
                // Unlike the other partner icons, points has no mini program fallback and offers
                // the download page instead.
                showDownDialog()
            }
        }
    }

    /**
     * 跳转点击埋点
     * pageName 要跳转页面的title
     */
    private fun reqPoiEvent(pageName: String) {
        // The map is shared across clicks, so it is cleared first to keep keys from an earlier
        // click out of this event.
        poiParams.clear()
        // Uses the page name as the key into the event constant map, so the path sent is whatever
        // the map holds for that label.
        poiParams["after_page_path"] = PoiEventConstants.map[pageName].toString()
        poiParams["after_page_name"] = pageName

        commonViewModel.reqPointEvent(
            "etc_service_tab_click",
            null,
            "粤通卡服务列表页",
            PoiEventConstants.map[pageName],
            null,
            poiParams,
            null
        )
    }

    /**
     * 跳转粤通卡APP
     */
    private fun gotoYuetongApp(pageCode: String) {
        //已登录则弹出跳转确认框，未登录跳转登录页面
        if (UserInfoCache.isLogin()) {
            // A logged-in user only sees the consent dialog; the deep link fires from its OK
            // button, not from here.
            showYTKDialog(pageCode)
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * 向微信注册
     */
    private fun regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder", true)

        //将应用的appId注册到微信
        api?.registerApp("wx_app_id_placeholder")
    }

    /**
     * Same login gate as gotoYuetongApp, but a logged-in user gets the mini program consent
     * dialog.
     */
    private fun gotoMiniApp(scene: String) {
        if (UserInfoCache.isLogin()) {
            showCompanyDialog(scene)
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // getApplicationInfo throws NameNotFoundException for a missing package, and that
            // exception is turned into false.
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from LoginActivity. It fetches user details
        // when the user is logged in but no user info is cached.
        if (yueYongBean == null && UserInfoCache.isLogin() && UserInfoCache.getUserInfo() == null) {
            uiVM.getUserDetails()
        }
    }

    /**
     * 跳转粤通卡APP阅读协议弹框
     */
    private fun showYTKDialog(scene: String) {
        // tipStr1 ends just before the agreement title, and its length marks where the clickable
        // span starts.
        val tipStr1 = "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“粤通卡”APP？（点击查看"
        val tipStr3 = tipStr1 + "粤通卡隐私协议"
        val dialog = CommonDialog(
            this, "即将跳转至“粤通卡”", getSpannableString("$tipStr3)", tipStr1, tipStr3), "拒绝", "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
                val intent = Intent()
                // A VIEW intent on the custom scheme URI lets the system resolve it to whichever
                // app registers that scheme.
                intent.action = "android.intent.action.VIEW"
                val uri =
                    Uri.parse(
                        "unitoll://com.uroad.unitoll:10000/ExIndexActivity"
                    )
                intent.data = uri
                // NEW_TASK starts the target in its own task, and CLEAR_TOP drops activities above
                // an existing instance of the target.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The tokens go with the page code so the target app can open that page for the
                // same partner session.
                intent.putExtra("pageCode", scene)
                intent.putExtra("userToken", yueYongBean?.userToken)
                intent.putExtra("partnerToken", yueYongBean?.token)
                startActivity(intent)
            }
        })
        dialog.show()
    }

    /**
     * The parameter order is the full text, then the prefix, then the prefix plus title. Example:
     * with a 60-char prefix, the 7-char title spans 60 to 67, and the trailing bracket at 67 is
     * excluded.
     */
    private fun getSpannableString(
        tipStr3: String,
        tipStr1: String,
        tipStr2: String
    ): SpannableString {
        val spannableString = SpannableString(tipStr3)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#1E93D6"))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // ClickUtils.clickEnable gates the handler, so a rapid repeat tap can be ignored
                // instead of opening a second agreement page.
                if (ClickUtils.clickEnable()) {
                    val intent = Intent(this@YueTongCardActivity, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "粤通卡客户隐私协议")
                    intent.putExtra(
                        "app_web_url",
                        HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=6&=&source=2"
                    )
                    startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only the underline is turned off; the link colour comes from the
                // ForegroundColorSpan over the same range.
                ds.isUnderlineText = false
            }
        }
        // Both spans share one range so the coloured text and the tappable text always match.
        spannableString.setSpan(
            foregroundColorSpan,
            tipStr1.length,
            tipStr2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickableSpan,
            tipStr1.length,
            tipStr2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 打开小程序 类似粤通卡弹框
     */
    private fun showCompanyDialog(scene: String) {
        val tipStr1 = "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“广东粤通卡ETC服务”小程序？（点击查看"
        val tipStr3 = tipStr1 + "粤通卡隐私协议"
        val dialog = CommonDialog(
            this,
            "即将跳转“广东粤通卡ETC服务”小程序",
            getSpannableString("$tipStr3)", tipStr1, tipStr3),
            "拒绝",
            "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
                val req = WXLaunchMiniProgram.Req()
                // The mini program is addressed by its original id, not by the WeChat app id.
                req.userName = "gh_placeholder" // 填小程序原始id
                // The scene, the partner token and the user token are joined with semicolons into
                // the single scene query value.
                req.path =
                    "pages/other/qrCodePage/index?scene=$scene;${yueYongBean?.token};${yueYongBean?.userToken}" // 拉起小程序页面的可带参路径
                // Requests the released build of the mini program rather than a test or preview
                // build.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                // If regToWx has not run, api is null and nothing is sent.
                api?.sendReq(req)
            }
        })
        dialog.show()
    }


    /**
     * 下载粤通卡APP弹框
     */
    private fun showDownDialog() {
        val tipStr1 = "我们即将为您提供粤通卡服务、此服务内容需要下载粤通卡APP，您是否允许跳转至粤通行APP下载页？（点击查看"
        val tipStr3 = tipStr1 + "粤通卡隐私协议"
        val dialog =
            CommonDialog(this, "温馨提示", getSpannableString("$tipStr3)", tipStr1, tipStr3), "拒绝", "允许")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
                // Opens the download page inside the in-app web view instead of an external
                // browser.
                val intent = Intent(this@YueTongCardActivity, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "下载")
                intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/download/index")
                startActivity(intent)
            }
        })
        dialog.show()
    }

}
