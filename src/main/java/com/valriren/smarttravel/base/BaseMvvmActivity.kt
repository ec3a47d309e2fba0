/*
 * Adds a typed view model and a location-permission flow to the base screen. The subclass creates
 * uiVM in initViewModel during initVm, and initData then drives the loading dialog from
 * uiVM.isLoading and opens LoginActivity on each uiVM.tokenErr emission. showPermissionTips starts
 * the permission flow. If the user denied earlier with "never ask", it offers the app settings
 * page, and the return from there re-checks fine location. Otherwise it shows an explanation, then
 * requests through XXPermissions. Every granted path sets UserInfoCache.showLocation, stores
 * KEY_APP_LOCATION_SHOW and calls initLocationOption.
 */
package com.valriren.smarttravel.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.constants.SpKey
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.TravelApplication
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.utils.AppLocUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

abstract class BaseMvvmActivity<VM : BaseViewModel, B : ViewDataBinding>(
    private val layoutId: Int
) : BasePoiEventActivity<B>(layoutId) {
    lateinit var uiVM: VM
    var showLoading=true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * super.initData runs first, then the observers are attached. With showLoading false, every
     * change only hides the dialog, so a subclass can turn off the spinner yet still have it
     * closed.
     */
    override fun initData() {
        super.initData()
        val loading = uiVM.isLoading
        loading.observe(this) { aBoolean: Boolean ->
            if (showLoading) {
                if (aBoolean) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }else{
                hideLoading()
            }
        }
        // Each emission starts a new LoginActivity. No login data is cleared here, unlike the base
        // class "token_out" path.
        uiVM.tokenErr.observe(this) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun initVm() {
        super.initVm()
        initViewModel()
    }

    /**
     * The home button triggers back navigation, and the item still goes on to the superclass
     * handler.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * The explanation dialog stays open while the system prompt runs. Every branch of
     * initPermission's callbacks dismisses it, except a partial grant.
     */
    fun showPermissionTips() {
        if (AppLocUtils.locationRejected) {//已拒绝过location
            //显示跳到设置的对话框
            showLoaTipDialog()
        } else {//设置的权限说明
            permissionExpDialog.showTips(
                "位置权限使用说明",
                "用于为您提供出行导航及周边出行攻略\\商户推荐服务。"
            )
            initPermission()
        }
    }


    //已经拒绝过权限
    private fun showLoaTipDialog() {
        val dialog = CommonDialog(
            this,
            "需要获取你的地理位置", "为了给您提供出行导航及周边攻略/商户推荐，请授权您的地理位置信息。",
            "不允许", "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
                openAppSettings()
            }
        })
        dialog.show()
    }

    //location 权限
    val permissions = arrayOf<String>(
        Manifest.permission.ACCESS_FINE_LOCATION
        ,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    )

    var locationFlag = false

    /**
     * True only if every entry in permissions is granted; the first missing one returns false.
     */
    open fun hasBasePhoneAuth(): Boolean {
        val pm = this.packageManager
        for (auth in permissions) {
            val isGranted = pm.checkPermission(auth, this.packageName)
            if (isGranted != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private val AUTH_BASE_REQUEST_CODE = 1

    /**
     * 跳转到当前应用的设置界面
     */
    private fun openAppSettings() {
        // The intent opens this package's system details page. Going through requestDataLauncher
        // means that coming back runs checkSelfPermission.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        requestDataLauncher.launch(intent)
    }

    private fun initPermission() {
        if (!hasBasePhoneAuth()) {
            //请求权限
            XXPermissions.with(this)
                // 申请多个权限
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    // The success path runs only when all requested permissions were granted; a
                    // partial grant does nothing.
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            NetLog.e("获取权限成功")
                            permissionExpDialog.dismiss()
                            SPUtils.getInstance().put("key_location_rejected", false)
                            UserInfoCache.showLocation = true
                            SPUtils.getInstance().put(SpKey.KEY_APP_LOCATION_SHOW, true)
                            initLocationOption()
                        }
                    }
                    // A permanent denial sets locationRejected, both in memory and in storage, so
                    // the next showPermissionTips goes to the settings dialog. An ordinary denial
                    // clears it, so the next call asks again.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        permissionExpDialog.dismiss()
                        if (never) {
                            NetLog.e("被永久拒绝授权，请手动授予存储权限")
                            AppLocUtils.locationRejected = true
                            SPUtils.getInstance().put("key_location_rejected", true)
                            ToastUtils.getInstance().show("您未允许粤通行获取定位权限，您可以在系统设置中开启。")
                        } else {
                            NetLog.e("获取权限失败")
                            ToastUtils.getInstance().show("您未允许粤通行获取定位权限，您可以在系统设置中开启。")
                            AppLocUtils.locationRejected = false
                            SPUtils.getInstance().put("key_location_rejected", false)
                        }
                    }
                })
        } else {
            // Permissions already held skip the system prompt and go straight to the success path.
            permissionExpDialog.dismiss()
            UserInfoCache.showLocation = true
            SPUtils.getInstance().put(SpKey.KEY_APP_LOCATION_SHOW, true)
            initLocationOption()
        }
    }



       /**
        * This is registered in a property initializer, so it runs during construction, before the
        * activity starts, as registerForActivityResult requires. The result itself is ignored;
        * only the permission state matters.
        */
       private val requestDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
             checkSelfPermission()
        }

    //检测权限
    fun checkSelfPermission() {
        // Only permissions[0], fine location, decides here; a denial on return only logs.
        if (ContextCompat.checkSelfPermission(
                this,
                permissions[0]
            ) != PackageManager.PERMISSION_GRANTED
        ) {//没有权限
            NetLog.e("111111   权限未开启")
        } else {//已有权限
            NetLog.e(" 111111 权限已开启，执行相关操作")
            UserInfoCache.showLocation = true
            SPUtils.getInstance().put(SpKey.KEY_APP_LOCATION_SHOW, true)
            initLocationOption()
        }
    }

    /**
     * Requires the application object to be a TravelApplication, or the cast throws. The location
     * setup always runs before setTrafficFlowSDK.
     */
    fun initLocationOption() {
        Log.e("LocDebug", "BaseMvvmActivity.initLocationOption ${this.javaClass.simpleName}")
        AppLocUtils.initLocationOption(this)
        (application as TravelApplication).setTrafficFlowSDK()
    }

    /**
     * Must assign uiVM, because initData reads it right after initVm. Otherwise the lateinit
     * access throws.
     */
    abstract fun initViewModel()
}
