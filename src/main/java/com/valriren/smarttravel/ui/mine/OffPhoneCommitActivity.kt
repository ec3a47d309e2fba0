/*
 * Final step of account cancellation: confirms deletion with the phone and code passed in by
 * OffPhoneCodeActivity, or cancels the whole flow. When resetPwdLiveData emits true, the cached
 * login state and its SPUtils keys are cleared. The user is then sent back to MainActivity and
 * then to LoginActivity.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.ClickUtils
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityOffCommitBinding
import com.valriren.smarttravel.ui.viewmodel.mine.OffAccountViewModel

class OffPhoneCommitActivity: BaseMvvmActivity<OffAccountViewModel, ActivityOffCommitBinding>(R.layout.activity_off_commit) {
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(OffAccountViewModel::class.java)
    }

    override fun initUI() {
        val phone = intent.getStringExtra("phone")
        val pwd = intent.getStringExtra("pwd")
        binding.tvOk.setOnClickListener {
            if (ClickUtils.clickEnableTips()) {
                // Both extras must be present; if the activity was started without them, the !!
                // throws on tap.
                uiVM.deleteUser(phone!!, pwd!!)
            }
        }
        binding.tvCancel.setOnClickListener {
            // Cancel closes the two earlier steps through ActivityCollector before finishing
            // itself, so the user leaves the whole flow at once.
            ActivityCollector.finishThisActivity(OffAccountActivity::class.java)
            ActivityCollector.finishThisActivity(OffPhoneCodeActivity::class.java)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        uiVM.resetPwdLiveData.observe(this){
            if (it) {
                UserInfoCache.setUserInfo(null)
                UserInfoCache.setLogin(false)
                UserInfoCache.setUserId("")
                UserInfoCache.setToken("")
                SPUtils.getInstance().put("key_login_init", false)
                SPUtils.getInstance().put("key_login_user_info", "")
                SPUtils.getInstance().put("key_login_user_token", "")
                SPUtils.getInstance().put("key_login_user_id", "")
                // CLEAR_TOP removes activities above an existing MainActivity in the task, and
                // LoginActivity then opens on top of it. A false emission does nothing.
                startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

    }
}
