/*
 * Displays the bound identity in masked form, using the "name" and "cardNo" extras that
 * RealNameAuthenticateActivity puts on its Intent. The masked strings are built once in initUI and
 * written to the right-hand text views. tvOk closes the screen. tvMain opens
 * RealNameUnbindActivity and also closes this screen.
 */
package com.valriren.smarttravel.ui.mine.ocr

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityRealNameSuccessBinding
import com.valriren.smarttravel.ui.viewmodel.RealNameViewModel

class RealNameSuccessActivity : BaseMvvmActivity<RealNameViewModel, ActivityRealNameSuccessBinding>(R.layout.activity_real_name_success) {
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(RealNameViewModel::class.java)
    }

    override fun initUI() {
        val name = intent.getStringExtra("name")
        val cardNo = intent.getStringExtra("cardNo")
        var sName = ""
        // A two-character name becomes one star plus its last character, for example "李四" → "*四".
        // Any other length becomes two stars plus the last character, for example "王小明" → "**明".
        sName = if (name != null && name.length == 2) {
            "*" + name.substring(1, 2)
        } else {
            "**" + name?.let { it.substring(it.length - 1, it.length) }
        }
        // Only the first and last characters are kept, with sixteen stars between them. An
        // 18-character number therefore keeps its full length.
        val sCard = ("" + cardNo?.substring(0, 1)
                + "****************"
                + cardNo?.let { it.substring(it.length - 1, it.length) })
        binding!!.ievName!!.rightText!!.text = sName
        binding!!.ievCardNo!!.rightText!!.text = sCard
        binding!!.tvOk!!.setOnClickListener { v: View? -> finish() }
        binding!!.tvMain!!.setOnClickListener(View.OnClickListener { v: View? ->
            startActivity(Intent(this@RealNameSuccessActivity, RealNameUnbindActivity::class.java))
            // Finishing here means Back from the unbind screen skips this page.
            finish()
        })
    }

    override fun initData() {
        super.initData()
    }
}
