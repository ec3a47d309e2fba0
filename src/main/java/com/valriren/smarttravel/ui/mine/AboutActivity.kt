/*
 * Shows the app's version and opens three agreement pages. It reads versionName from the package
 * manager and puts it on screen. Each agreement row starts CommonWebViewActivity with a title and
 * an H5 URL built on HostConstants.BASE_HOST_H5.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import android.content.pm.PackageManager
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.databinding.ActivityAboutBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity

class AboutActivity : BaseActivity<ActivityAboutBinding>(R.layout.activity_about) {

    override fun initUI() {
        try {
            // Flags 0 ask for the basic package info only; looking up the app's own package name
            // is not expected to fail.
            val packInfo = packageManager.getPackageInfo(packageName, 0)
            // This is the deprecated int versionCode; it is only logged, and only versionName is
            // shown.
            val versionCode = packInfo.versionCode
            val versionName = packInfo.versionName
            binding.version.text = "v$versionName"
            NetLog.e(versionCode.toString() + "===" + versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }


        // The three rows differ only in title and in the type value in the query, which is 2, 1 or
        // 18; CommonWebViewActivity reads these as app_web_title and app_web_url.
        binding.itvUserProtocol.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "用户服务协议")
            intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=2")
            startActivity(intent)
        }
        binding.itvPrivacyProtocol.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "隐私协议完整版")
            intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=1")
            startActivity(intent)
        }
        binding.itvPrivacyProtocolSimple.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "隐私协议摘要版")
            intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=18")
            startActivity(intent)
        }

    }

}
