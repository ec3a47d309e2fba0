/*
 * Base screen that inflates a data-binding layout, runs the subclass hooks in a fixed order and
 * layers shared behaviour on top. onCreate registers the activity in ActivityCollector, sets the
 * binding, calls initVm, initUI, initData and initEvent, then subscribes to the "token_out" bus
 * event and checks connectivity. A "token_out" event wipes the stored login and opens
 * LoginActivity. Touches outside a focused EditText hide the keyboard, and a nested engine
 * compresses picked images for the picture selector.
 */
package com.valriren.smarttravel.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.dialog.MMLoading
import com.valriren.common.dialog.SingleBtnTipsDialog
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetworkUtils
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.dialog.PermissionExpDialog
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.lang.ref.WeakReference

/**
 * activity 基类
 */
abstract class BaseActivity<B : ViewDataBinding>(
    private val layoutId: Int
) : AppCompatActivity() {
    var showNetworkState = false
    lateinit var binding: B
    private var mmLoading: MMLoading? = null
    lateinit var permissionExpDialog: PermissionExpDialog

    /**
     * The binding is set before any hook, so every hook can use binding. initVm runs before
     * initData, so view models created there are ready when initData observes them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ActivityCollector.add(WeakReference(this))
        permissionExpDialog = PermissionExpDialog(this@BaseActivity)
        bindContentView()
        initVm()
        initUI()
        initData()
        initEvent()
        onLiveDataBus()
        getNetworkState()
    }


    open fun initVm() {
    }

    open fun initUI() {
    }

    open fun initData() {
    }

    open fun initEvent() {
    }


    /**
     * The binding uses this activity as lifecycle owner, so LiveData bound in the layout stops
     * updating once the activity is destroyed.
     */
    fun bindContentView() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setLifecycleOwner(this)
    }


    /**
     * The dialog is built only on the first call, so msg only takes effect then. Later calls reuse
     * it, dismissing and showing it again.
     */
    open fun showLoading(msg: String = "加载中...") {
        if (mmLoading == null) {
            mmLoading=
                MMLoading.Builder(this@BaseActivity)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create()
        }else{
            mmLoading?.dismiss()
        }
        mmLoading?.show()
    }

    open fun hideLoading() {
        if (mmLoading != null && mmLoading?.isShowing == true) {
            mmLoading?.dismiss()
        }
    }

    /**
     * Observed with this activity as owner, so only started activities react to the event, and
     * only when ClickUtils.showEnable() returns true.
     */
    private fun onLiveDataBus() {
        LiveDataBus.with("token_out").observe(
            this
        ) { data: Any? ->
            if (ClickUtils.showEnable()) {
                quitApp()
            }
        }
    }

    /**
     * MainActivity skips the check unless showNetworkState is true, while every other subclass
     * always runs it. A state of 0 shows a dialog whose confirm button finishes this activity.
     */
    private fun getNetworkState() {
        if (!showNetworkState && this is MainActivity) return
        if (NetworkUtils.getNetworkState(this) == 0) {
            val dialog = SingleBtnTipsDialog(
                this@BaseActivity,
                content = "网络不可用"
            )
            dialog.setSingleTipsListener(object : SingleBtnTipsDialog.OnSingleTipsListener {
                override fun onConfirm() {
                    finish()
                }
            })
            dialog.show()
        }
    }

    //==================退出到登录页面======================
    private fun quitApp() {
        // Clears the in-memory user and the four stored login keys, then resets the "HostTabPos"
        // bus value to 0. This activity is not finished here.
        UserInfoCache.setUserInfo(null)
        UserInfoCache.setLogin(false)
        SPUtils.getInstance().put("key_login_init",  false)
        SPUtils.getInstance().put("key_login_user_info",  "")
        SPUtils.getInstance().put("key_login_user_token",  "")
        SPUtils.getInstance().put("key_login_user_id",  "")
        LiveDataBus.with("HostTabPos").setValue(0)
        ActivityCollector.finishActivity(MainActivity::class.java)
        val intent = Intent(this@BaseActivity, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * On ACTION_DOWN the keyboard is hidden first and normal dispatch follows. Other actions go to
     * the window and fall back to onTouchEvent when it does not consume them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v?.windowToken,
                    0
                )
            }
            return super.dispatchTouchEvent(ev)
        }
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds; edges count as outside. For example, a 300x50 field at (100,200) covers x
     * 101..399 and y 201..249, so a touch at (50,220) returns true.
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    class ImageFileCompressEngine : CompressFileEngine {
        @Suppress("DEPRECATION")
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // Inputs under 100 KB are left uncompressed. Each output keeps the source extension,
            // or ".jpg" when the path has no dot, and gets a generated "CMP_" name, so "photo.png"
            // becomes that name plus ".png".
            Luban.with(context).load(source).ignoreBy(100).setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.filter { path ->
                (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                        || !PictureMimeType.isUrlHasGif(path))
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String, compressFile: File) {
                    call.onCallback(source, compressFile.absolutePath)
                }

                // A failed file is still reported, with a null result, so the caller gets one
                // callback per source.
                override fun onError(source: String, e: Throwable) {
                    call.onCallback(source, null)
                }
            }).launch()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.remove(WeakReference(this))
    }

    /**
     * False once the activity is finishing or destroyed, for callers that must not touch a dying
     * screen.
     */
    fun isValidActivity(): Boolean {
        var flag = true
        if (isFinishing || isDestroyed) {
            flag = false
        }
        return flag
    }
}
