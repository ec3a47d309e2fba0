/*
 * Shows the account-and-security screen. It displays the masked phone number and whether a WeChat
 * openid is stored in UserInfoCache, and links to the change-password and OffAccountActivity
 * screens. The real-name row is hidden but still wired. Verified users are sent to
 * RealNameSuccessActivity with their name and ID number. Other users get a dialog whose OK button
 * starts realNameAuthenticate through WeChatShareUtils. Any userInfoLive emission also opens the
 * success screen, using values read from the cache.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.valriren.common.dialog.CommonDialog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivitySafeBinding
import com.valriren.smarttravel.ui.mine.ocr.RealNameSuccessActivity
import com.valriren.smarttravel.ui.viewmodel.MineViewModel
import com.valriren.smarttravel.utils.WeChatShareUtils

/**
 * 账号与安全
 */
class SafeActivity : BaseMvvmActivity<MineViewModel, ActivitySafeBinding>(R.layout.activity_safe) {

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initUI() {
        binding.itvPhone.rightText.text = UserInfoCache.getMaskedPhone()
        // A null user or an empty openid both show the unbound label.
        if (TextUtils.isEmpty(UserInfoCache.userInfo?.wxOpenid)) {
            binding.itvWx.rightText.text = "未绑定"
        } else {
            binding.itvWx.rightText.text = "已绑定"
        }
        binding.itvPwd.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }

        // The row is hidden, yet its click listener below is still set.
        binding.itvIdCard.visibility = View.GONE
        binding.itvIdCard.setOnClickListener {
            // The `== true` comparison treats a null isAuth as not verified.
            if (UserInfoCache.userInfo != null && UserInfoCache.userInfo?.isAuth == true) {
                val intent = Intent(this, RealNameSuccessActivity::class.java)
                intent.putExtra("name", UserInfoCache.userInfo?.name)
                intent.putExtra("cardNo", UserInfoCache.userInfo?.idCardNumber)
                startActivity(intent)
            } else {
                showCompanyDialog()
            }
        }
        binding.itvAbout.setOnClickListener {
            startActivity(Intent(this, OffAccountActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        // Every emission opens the success screen whatever its value, and name and card number
        // come from UserInfoCache rather than from the emitted data.
        uiVM.userInfoLive.observe(this) {
            val intent = Intent(this, RealNameSuccessActivity::class.java)
            intent.putExtra("name", UserInfoCache.userInfo?.name)
            intent.putExtra("cardNo", UserInfoCache.userInfo?.idCardNumber)
            startActivity(intent)
        }
    }

    private fun showCompanyDialog() {
        val dialog = CommonDialog(
            this,
            "提示",
            "为保障您的信息安全\n将跳转至【粤通行】微信小程序\n进行人脸识别",
            "立即前往"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                // realNameAuthenticate runs only if getInstance returns non-null; the dialog is
                // dismissed either way.
                val instance = WeChatShareUtils.getInstance(this@SafeActivity)
                instance?.realNameAuthenticate()
                dialog.dismiss()
            }
        })

        dialog.show()
    }
}
