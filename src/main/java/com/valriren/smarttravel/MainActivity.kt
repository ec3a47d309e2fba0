/*
 * Hosts the bottom-navigation shell: the nav view drives a NavController, the mine tab is gated
 * behind login, and menu taps, home plate clicks, stay time and channel startup are reported
 * through commonViewModel. Other screens steer the activity through LiveDataBus keys that switch
 * tabs, restart location or show the permission tips. A launching intent that carries a user token
 * marks the user logged in, persists the token and may open a target page. Back presses go first
 * to a web fragment on the home or shop tab, and otherwise to a two-press exit. tabName tracks the
 * shown tab so that a repeated tap on it does nothing.
 */
package com.valriren.smarttravel

import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.hume.readapk.HumeSDK
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.base.BaseWebFragment
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityMainBinding
import com.valriren.smarttravel.ui.bean.PoiEventBean
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.CommonViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.H5ClickUtils

class MainActivity :
    BaseMvvmActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {
    //当前选中的菜单名称
    private var tabName = ""

    //判断是按了两次后退
    private var exitTime: Long = 0L

    //最近一次重新定位的事件码
    private var locationNum = 0
    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun initUI() {
        // Seeding tabName with the home title makes a tap on the home tab at startup count as a
        // reselection, so it does nothing.
        tabName = getString(R.string.tab_home)
        checkPermission()
    }

    override fun initData() {
        val navController = findNavController(R.id.nav_host_fragment)
        // A null tint list stops BottomNavigationView from tinting, so icons keep their own
        // colours.
        binding.navView.itemIconTintList = null
        binding.navView.setOnItemSelectedListener {
            //所有底部菜单点击埋点
            poiParams.clear()
            // A title absent from PoiEventConstants.map yields the text "null" here, since
            // null.toString() returns that string.
            poiParams["after_page_path"] = PoiEventConstants.map[it.title.toString()].toString()
            poiParams["after_page_name"] = it.title.toString()
            commonViewModel.reqPointEvent(
                "menu_click",
                "首页",
                "底部菜单点击",
                "home",
                null,
                poiParams
            )
            // Returning false leaves the selection unchanged and skips navigation when the shown
            // tab is tapped again.
            if (tabName == it.title.toString()) {
                return@setOnItemSelectedListener false
            }
            if (it.title.toString() == getString(R.string.tab_mine)) {
                // Logged-out users are sent to LoginActivity; returning false keeps the previous
                // tab highlighted and tabName unchanged.
                if (!UserInfoCache.isLogin) {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    return@setOnItemSelectedListener false
                }

            }
            navController.navigate(it.itemId)
            // Set only after navigate, so tabName follows the destination just navigated to.
            tabName = it.title.toString()
            true
        }
        //渠道号不为空时上报首页初始化埋点
        if (!TextUtils.isEmpty(HumeSDK.getChannel(this))) {
            // The map is copied into a LinkedHashMap<String, Any> to match the params type of
            // reqPointEvent.
            val map = mutableMapOf<String, String>()
            map["channel"] = HumeSDK.getChannel(this)
            map["version"] = HumeSDK.getVersion()
            commonViewModel.reqPointEvent(
                "HumeSDK",
                "首页",
                "首页初始化",
                "home_init",
                null,
                params = LinkedHashMap<String, Any>(map)
            )
        }

        uiVM.getImageVersion()
        uiVM.getMapBdLogo()
        uiVM.getMapJtLogo()
        uiVM.getVoicePlayTitle()
        uiVM.getThreeDMap()
        uiVM.getMobileLoginEncrypt()
        uiVM.getThreeMapAllData()
    }

    override fun initEvent() {
        super.initEvent()
        onEventBus()
        //初始化外部进来的数据
        initOutsideData()
    }

    fun onEventBus() {
        // Values 0 to 3 pick a bottom tab and other values are ignored; setting selectedItemId
        // runs the listener from initData, so tracking, the login gate and the reselection check
        // apply as for a tap.
        LiveDataBus.with<Int>("HostTabPos").observe(this) {
            when (it) {
                0 -> binding.navView.selectedItemId = R.id.navigation_home
                1 -> binding.navView.selectedItemId = R.id.navigation_dashboard
                2 -> binding.navView.selectedItemId = R.id.navigation_shop
                3 -> binding.navView.selectedItemId = R.id.navigation_mine
            }
        }
        // Only the codes 666 and 888 act; any other value is ignored.
        LiveDataBus.with<Int>("reLocation").observe(this) { positionChange ->
            if (positionChange == 666 || positionChange == 888) {
                // When location is allowed, the code is stored in locationNum and locationFlag is
                // reset before the client restarts; otherwise the permission tips are shown
                // instead.
                if (UserInfoCache.showLocation) {
                    locationNum = positionChange
                    locationFlag = false
                    // If the location client has not been created yet, the restart is skipped and
                    // only a log line is written.
                    if (AppLocUtils.isLocationClientInitialized()) {
                        Log.e("LocDebug", "reLocation -> locationClient.restart()")
                        AppLocUtils.locationClient.restart()
                    } else {
                        Log.e("LocDebug", "reLocation 跳过：LocationClient 尚未初始化")
                    }
                } else {
                    showPermissionTips()
                }
            }
        }
        LiveDataBus.with<Int>("showLocation").observe(this) {
            showPermissionTips()
        }
        LiveDataBus.with<String>("home_plate_click").observe(this) {
            // Unlike the menu listener, this does not clear poiParams, so only these two keys are
            // replaced.
            poiParams["after_page_path"] = PoiEventConstants.map[it].toString()
            poiParams["after_page_name"] = it
            commonViewModel.reqPointEvent(
                "home_plate_click",
                "首页",
                "金刚区点击",
                "home",
                null,
                poiParams
            )
        }
        LiveDataBus.with<PoiEventBean>("stay_time").observe(this) {
            // Stay time is reported with null params, using the page name, path and duration from
            // the posted bean.
            commonViewModel.reqPointEvent("stay_time", null, it.pageName, it.pagePath, it.stayTime, null)
        }
    }

    private fun initOutsideData() {
        val userToken = intent.getStringExtra("userToken")
        // Runs only when the launching intent carries a non-empty userToken; otherwise the login
        // state is left as it is.
        if (!TextUtils.isEmpty(userToken)) {
            val pageNum = intent.getStringExtra("pageNum")
            val userId = intent.getStringExtra("userId")
            UserInfoCache.apply {
                isLogin = true
            }
            // The token and user id are written to SPUtils as well as to the in-memory
            // UserInfoCache.
            SPUtils.getInstance().put("key_login_init", true)
            SPUtils.getInstance().put("key_login_user_token", userToken)
            SPUtils.getInstance().put("key_login_user_id", userId)
            // A missing userId is cached as an empty string.
            UserInfoCache.userId = userId ?: ""
            // Page code 001 opens H5ClickUtils.toDlzx; codes other than 001 and 002 open nothing.
            if (pageNum == "001")
                H5ClickUtils.toDlzx(this)
            else if (pageNum == "002")//救援
                startActivity(Intent(this, RescueActivity::class.java))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // On the home and shop tabs, the back press goes first to the primary navigation
            // fragment; the exit flow runs only if that fragment is a BaseWebFragment whose
            // onKeyDown returns false.
            if (binding.navView.selectedItemId == R.id.navigation_home || binding.navView.selectedItemId == R.id.navigation_shop) {
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                val currentFragment =
                    navHostFragment?.childFragmentManager?.primaryNavigationFragment
                if (currentFragment is BaseWebFragment) {
                    val state = currentFragment.onKeyDown()
                    if (!state)
                        appQuit()
                }
            } else appQuit()
            // The back press is consumed in every branch, so the default back handling does not
            // run for it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun appQuit() {
        // With a press at 10,000 ms, a second press at 11,500 ms is 1,500 ms later and exits,
        // while one at 12,500 ms is 2,500 ms later and only resets the timer and shows the toast
        // again; with exitTime starting at 0, the first press always shows the toast.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort("再按一次，退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            // Calling System.exit(0) after finish ends the whole process, not just this activity.
            System.exit(0)
        }
    }

    fun checkPermission() {
        // Only the first entry of permissions is checked, and location options are initialised
        // only when that permission is granted.
        if ((ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED)) {
            NetLog.e("main   权限未开启")
        } else {
            //初始化定位参数
            NetLog.e(" main 权限已开启，执行相关操作")
            initLocationOption()
        }
    }

    /**
     * 应用回到前台时恢复定位，已登录时校验用户身份
     */
    override fun onResume() {
        super.onResume()
        // 恢复前台定位
        if (hasBasePhoneAuth()) {
            // Location resumes only when hasBasePhoneAuth returns true.
            AppLocUtils.resumeForegroundLocation(this)
        }

        if (UserInfoCache.isLogin) {
            // The identity check runs on every resume while the user is logged in.
            uiVM.checkLoginUserWhetherOaUser()
        }


    }

}
