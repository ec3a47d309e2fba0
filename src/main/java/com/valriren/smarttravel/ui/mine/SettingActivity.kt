/*
 * Settings screen for the current user. It shows the app version, name, masked phone and avatar.
 * Each row opens either a native screen or CommonWebViewActivity with an H5 URL that carries the
 * cached token and user id. A switch saves "key_flow_switch" through SPUtils. Logging out clears
 * UserInfoCache and the stored login keys, posts to two LiveDataBus channels, finishes
 * MainActivity and opens LoginActivity. onResume reads the profile fields from UserInfoCache again
 * each time the screen returns to the foreground.
 */
package com.valriren.smarttravel.ui.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivitySettingBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.viewmodel.MineViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.LngLonUtil

class SettingActivity : BaseMvvmActivity<MineViewModel, ActivitySettingBinding>(R.layout.activity_setting) {

    /**
     * Cached converted coordinates, read as index 0 for latitude and index 1 for longitude;
     * initH5Location fills this field the first time it runs.
     */
    var gcj02: DoubleArray? = null

    /**
     * Its changeNei is called from the title bar's right-text click.
     */
    var mapSettingsUtils = MapSettingsUtils()

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun initUI() {
        //当前版本号
        try {
            // If the package lookup fails, the stack trace is printed and the label keeps its
            // layout text.
            val version = packageManager.getPackageInfo(packageName, 0).versionName
            binding.itvAbout.rightText.text = ("v $version")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        //打开设置-小程序流量开关
        val isOpen: Boolean = SPUtils.getInstance().getBoolean("key_flow_switch", false)
        binding.switchCompat.isChecked = isOpen
        // An empty nickname falls back to username, but a null nickname leaves the whole
        // expression null.
        binding.tvUserName.text = UserInfoCache.getUserInfo()?.nickname?.ifEmpty { UserInfoCache.getUserInfo()?.username }
        binding.clUser.setOnClickListener {
            startActivity(Intent(this, PersonInfoActivity::class.java))
        }
        binding.itvPwd.setOnClickListener {
            startActivity(Intent(this, SafeActivity::class.java))
        }
        binding.itvAddress.setOnClickListener {
            // The page uses a hash route, so the query parameters come after the '#' and are read
            // by the H5 page.
            val address =
                HostConstants.BASE_HOST_H5 + "#/pages_tool/member/address?token=" + UserInfoCache.getToken() + "&user_id=" + UserInfoCache.getUserId() + "&paddingTop=40&appName=ad&isApp=1"
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "")
            intent.putExtra("app_web_url", address)
            startActivity(intent)
        }
        binding.itvFeedback.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "在线客服")
            intent.putExtra(
                "app_web_url",
                "https://chatbot.weixin.qq.com/webapp/ivnJM0p4kbvnKL1SwpgtnCeb7vh5uH?isFloat=false&robotName=%E7%B2%A4%E9%80%9A%E8%A1%8C%E5%AE%A2%E6%9C%8D"
            )
            startActivity(intent)
        }
        binding.itvAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        binding.tvQuitApp.setOnClickListener {
            // Clears both the in-memory cache and the persisted login keys, so neither copy still
            // holds the old session.
            UserInfoCache.setUserInfo(null)
            UserInfoCache.setLogin(false)
            UserInfoCache.setUserId("")
            UserInfoCache.setToken("")
            SPUtils.getInstance().put("key_login_init", false)
            SPUtils.getInstance().put("key_login_user_info", "")
            SPUtils.getInstance().put("key_login_user_token", "")
            SPUtils.getInstance().put("key_login_user_id", "")
            // Observers of both channels receive 0 when the user logs out.
            LiveDataBus.with("loginSuccess").value = 0
            LiveDataBus.with("HostTabPos").value = 0

            // MainActivity is finished before LoginActivity starts; this activity itself is not
            // finished here.
            ActivityCollector.finishActivity(MainActivity::class.java)
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
        binding.switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put("key_flow_switch", isChecked)
        }
        binding.itvCollect.setOnClickListener {
            // Passes 2 when logged in and 1 otherwise; 1 forces the coordinates to be converted
            // again, while 2 reuses gcj02 once it is set.
            initH5Location(if (UserInfoCache.isLogin()) { 2 } else { 1 })
        }
        binding.itvThird.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "个人信息第三方共享清单")
            intent.putExtra(
                "app_web_url",
                HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=14&source=2"
            )
            startActivity(intent)
        }
        binding.titleView.setOnTvRightClickedListener {
            mapSettingsUtils.changeNei()
        }
    }


    private fun initH5Location(forceRelocate: Int) {
        // Example: on the first call gcj02 is null, so the coordinates are converted whatever the
        // argument is; a later call with 2 keeps that first value even if AppLocUtils has moved
        // since.
        if (gcj02 == null || forceRelocate == 1) {
            gcj02 = LngLonUtil.bd09_To_Gcj02(
                AppLocUtils.latitude,
                AppLocUtils.longitude
            )
        }
        // The permission only adds isOpenLocation=1; the coordinates are sent either way.
        val isHasPermission: Boolean =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        var url =
            HostConstants.BASE_HOST_H5 + "#/src/pagesC/authInformation/index?fullname=" + AppLocUtils.selectCity + "&token=" + UserInfoCache.getToken() + "&user_id=" + UserInfoCache.getUserId() + "&longitude=" + gcj02!![1] + "&latitude=" + gcj02!![0] + "&paddingTop=40&paddingTop2=75&appName=ad&isApp=1&city=" + AppLocUtils.selectCity
        if (isHasPermission) {
            url = "$url&isOpenLocation=1"
        }
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "")
        intent.putExtra("app_web_url", url)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        binding.tvPhone.text = UserInfoCache.getMaskedPhone()
        // Unlike initUI, a null nickname also falls back to username here, because
        // TextUtils.isEmpty treats null as empty.
        binding.tvUserName.text = if (TextUtils.isEmpty(UserInfoCache.getUserInfo()?.nickname)) {
            UserInfoCache.getUserInfo()?.username
        } else {
            UserInfoCache.getUserInfo()?.nickname
        }
        // Without an avatar URL the load is skipped and the view keeps its current image; a failed
        // load shows the default avatar, with the result cropped to a circle.
        UserInfoCache.getUserInfo()?.avatar?.let {
            binding.ivAvatar.load(it) {
                placeholder(R.drawable.ic_mine_avatar)
                error(R.drawable.ic_mine_avatar)
                transformations(CircleCropTransformation())
            }
        }
    }
}
