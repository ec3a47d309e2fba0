/*
 * Routes a launch based on its intent. A non-empty callFrom extra is stored in SPUtils. The
 * activity then starts MainActivity when the protocol was accepted, or SplashActivity otherwise,
 * and finishes itself in both cases. Both targets are started with NEW_TASK and CLEAR_TOP.
 */
package com.valriren.smarttravel.ui.activity

import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityOutsideBinding
import com.valriren.smarttravel.utils.AppLocUtils

class OutsideActivity : BaseActivity<ActivityOutsideBinding>(R.layout.activity_outside) {


    override fun initUI() {
        // An empty or missing callFrom leaves any previously stored value untouched.
        val callFrom = intent.getStringExtra("callFrom")
        if (!TextUtils.isEmpty(callFrom)) {
            SPUtils.getInstance().put("key_call_from", callFrom)
        }

        if (UserInfoCache.showProtocol) {
            // 直接进入主页
            AppLocUtils.ensureMapSdkInitialized(application)

            // pageNum, userToken and userId are copied from the launching intent, and missing
            // extras pass on as null. getIntent() is used here because the local val intent
            // shadows the activity's property.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("pageNum", getIntent().getStringExtra("pageNum"))
            intent.putExtra("userToken", getIntent().getStringExtra("userToken"))
            intent.putExtra("userId", getIntent().getStringExtra("userId"))
            startActivity(intent)
            finish()
            return
        }

        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

}
