/*
 * Shows the activity_meessage layout with a YueYongViewModel obtained through ViewModelProvider
 * and scoped to the activity, so the model outlives configuration changes. The public yueYongBean
 * and the private IWXAPI handle both start as null.
 */
package com.valriren.smarttravel.ui.home

import androidx.lifecycle.ViewModelProvider
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityMeessageBinding
import com.valriren.smarttravel.ui.bean.YueYongBean
import com.valriren.smarttravel.ui.viewmodel.etc.YueYongViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI

class MessageActivity : BaseMvvmActivity<YueYongViewModel, ActivityMeessageBinding>(R.layout.activity_meessage) {
    var yueYongBean: YueYongBean? = null

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(YueYongViewModel::class.java)
    }

    override fun initUI() {
    }


    private var api: IWXAPI? = null
    private fun gotoYuetongApp(pageCode: String) {
    }

    private fun gotoMiniApp(scene: String) {
    }
}
