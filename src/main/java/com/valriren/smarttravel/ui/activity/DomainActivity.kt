/*
 * Lets the user switch between two environments, stored as the int key_release_flag in SPUtils,
 * and then forces a restart. initUI shows one label when the flag is 0 and the other for any other
 * value. Either button writes the new flag, clears the cached login in UserInfoCache and the
 * stored login keys, and then opens a confirm dialog. Confirming that dialog finishes the tracked
 * activities and kills the process.
 */
package com.valriren.smarttravel.ui.activity

import com.blankj.utilcode.util.SPUtils
import com.valriren.common.dialog.SingleBtnTipsDialog
import com.valriren.common.util.ActivityCollector
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityDomainBinding

class DomainActivity : BaseActivity<ActivityDomainBinding>(R.layout.activity_domain) {

    override fun initUI() {
        if (SPUtils.getInstance().getInt("key_release_flag", 0) == 0) {
            binding.version.text = "当前环境 ：测试"
        } else {
            binding.version.text = "当前环境 ：正式"
        }

        // Both buttons clear the in-memory and stored login before restarting. The next launch
        // therefore starts logged out under the chosen flag, even when the same environment is
        // picked again.
        binding.btnTest.setOnClickListener {
            SPUtils.getInstance().put("key_release_flag", 0)
            UserInfoCache.userInfo = null
            UserInfoCache.isLogin = false
            SPUtils.getInstance().put("key_login_init", false)
            SPUtils.getInstance().put("key_login_user_info", "")
            SPUtils.getInstance().put("key_login_user_token", "")
            SPUtils.getInstance().put("key_login_user_id", "")
            getNetworkState()
        }

        binding.btnRel.setOnClickListener {
            SPUtils.getInstance().put("key_release_flag", 1)
            UserInfoCache.userInfo = null
            UserInfoCache.isLogin = false
            SPUtils.getInstance().put("key_login_init", false)
            SPUtils.getInstance().put("key_login_user_info", "")
            SPUtils.getInstance().put("key_login_user_token", "")
            SPUtils.getInstance().put("key_login_user_id", "")
            getNetworkState()
        }
    }

    /**
     * Shows a one-button dialog whose confirm finishes every activity tracked by ActivityCollector
     * and then kills this process. The new flag is already saved before the dialog appears, so it
     * takes effect on the next start.
     */
    private fun getNetworkState() {
        val dialog = SingleBtnTipsDialog(this, content = "app 将关闭")
        dialog.setSingleTipsListener(object : SingleBtnTipsDialog.OnSingleTipsListener {
            override fun onConfirm() {
                ActivityCollector.finishAll()
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        })
        dialog.show()
    }


}
