/*
 * A settings screen typed to MainViewModel and ActivityMainBinding that leaves its view-model, UI
 * and data hooks empty, adding no behavior to the base activity.
 */
package com.valriren.smarttravel.ui.mine

import com.valriren.smarttravel.MainViewModel
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityMainBinding

class CommonSettingActivity : BaseMvvmActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_common_setting) {

    override fun initViewModel() {

    }


    override fun initUI() {

    }

    override fun initData() {


    }

}
