/*
 * Logs the user in through a WeChat mini program. initUI registers the app with the WeChat SDK,
 * and a tap opens the release mini program's one-click login page. The result comes back as a new
 * intent whose "extMsg" extra holds the token and user id; these are stored, and the user details
 * are requested from LoginViewModel. When userInfoLive emits, the user is marked logged in, the
 * profile is saved as JSON and MainActivity is finished.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityWxLoginBinding
import com.valriren.smarttravel.ui.viewmodel.mine.LoginViewModel
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxLoginActivity :
    BaseMvvmActivity<LoginViewModel, ActivityWxLoginBinding>(R.layout.activity_wx_login) {

    /**
     * Null until regToWx runs in initUI; calls made through it are skipped while it is null.
     */
    private var api: IWXAPI? = null
    private var extMsg: String? = ""

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initUI() {
        regToWx()
        binding.tvWx.setOnClickListener {
            wxLogin()
        }
        binding.tvOk.setOnClickListener {
            finish()
        }

        // Runs for every user value emitted, including the one requested from onNewIntent.
        uiVM.userInfoLive.observe(this, {
            UserInfoCache.setLogin(true)
            SPUtils.getInstance().put("key_login_init", true)
            SPUtils.getInstance().put("key_login_user_info", Gson().toJson(it))
            ToastUtils.getInstance().show("登录成功")
            ActivityCollector.finishActivity(MainActivity::class.java)
        })
    }

    private fun regToWx() {
        //通过WXAPIFactory工厂获取IWXApI的示例
        api =
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        //将应用的appId注册到微信
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    private fun wxLogin() {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" //小程序原始id（必填，否则报错）
        req.path = "src/pagesD/oneClickLogin/index?type=app"//拉起的小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType =
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api?.sendReq(req)

    }



    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so later getIntent calls see the login result instead of
        // the launch intent.
        this.intent = intent
        extMsg = intent.getStringExtra("extMsg")
        // extMsg carries "token,userId"
        val list: List<String>? = extMsg?.split(",")
        SPUtils.getInstance()
            .put("key_login_user_token", if (list?.get(0) != null) list[0] else "")
        SPUtils.getInstance()
            .put("key_login_user_id", if (list?.getOrNull(1) != null) list[1] else "")
        UserInfoCache.setUserId(if (list?.getOrNull(1) != null) list[1] else "")
        // fetches the user, which the userInfoLive observer above turns into the logged-in state
        uiVM.getUserDetails(UserInfoCache.userId)
    }
}
