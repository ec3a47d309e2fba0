/*
 * Transport screen with two image buttons. The first opens an H5 travel-service page with a fixed
 * title in CommonWebViewActivity, and the second opens CarListActivity with an Int "source" extra
 * of 1.
 */
package com.valriren.smarttravel.ui.home

import android.content.Intent
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityPassServiceBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity

/**
 * 交通页面
 */
class PassServiceActivity : BaseActivity<ActivityPassServiceBinding>(R.layout.activity_pass_service) {


    override fun initUI() {
        binding.ivCar01.setOnClickListener {
            // Token and user id are read from UserInfoCache at click time, so a login made after
            // the screen opened shows up in the address.
            val url = HostConstants.BASE_HOST_H5 + "#/src/pagesA/travelService/travelService?token=${ UserInfoCache.token}&user_id=${ UserInfoCache.userId}"
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "移动支付开票")
            intent.putExtra("app_web_url", url)
            startActivity(intent)
        }

        binding.ivCar02.setOnClickListener {
            val intent = Intent(this, CarListActivity::class.java)
            intent.putExtra("source",1)
            startActivity(intent)
        }
    }
}
