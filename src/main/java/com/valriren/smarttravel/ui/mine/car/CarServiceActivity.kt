/*
 * Builds a vehicle service hub from two parts: a swipeable pager of the user's vehicle cards with
 * a page indicator, and a four-column grid of service shortcuts. Card data is requested from the
 * view model on every resume and delivered through uiLiveData. The observer fills the card adapter
 * and toggles both the indicator and the add-vehicle link. The shortcut grid is filled from
 * HomeMenuBean's common list. Each shortcut click is routed by the item's name to another screen,
 * a web page or a host tab switch.
 */
package com.valriren.smarttravel.ui.mine.car

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityCarServiceBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.CarCardAdapter
import com.valriren.smarttravel.ui.adapter.CommonAdapter
import com.valriren.smarttravel.ui.bean.HomeMenuBean
import com.valriren.smarttravel.ui.home.PassServiceActivity
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.CarViewModel
import com.valriren.smarttravel.utils.H5ClickUtils

class CarServiceActivity : BaseMvvmActivity<CarViewModel, ActivityCarServiceBinding>(R.layout.activity_car_service) {

    /**
     * The adapter is created in initCardView during initUI, but it is only attached to the pager
     * when the observer receives data.
     */
    private lateinit var cardAdapter: CarCardAdapter

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[CarViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Requesting in onResume reloads the cards each time the screen returns to the foreground,
        // including after the add, detail or list screens it opens.
        uiVM.refresh(3)
    }

    override fun initUI() {
        initCardView()

        val homeMenuBeans = HomeMenuBean()
        val commonAdapter = CommonAdapter(homeMenuBeans.commonList)

        commonAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.clickEnableTips()) {
                val bean = commonAdapter.data[position]
                // Routing matches the display name exactly, so a name with no branch here does
                // nothing.
                when (bean.name) {
                    "服务区" -> {
                        startActivity(Intent(this, ServiceAreaActivity::class.java))
                    }
                    "路况资讯" -> {
                        H5ClickUtils.toDlzx(this)
                    }
                    "粤通卡服务" -> {
                        startActivity(Intent(this,  YueTongCardActivity::class.java))
                    }
                    "通行开票" -> {
                        startActivity(Intent(this, PassServiceActivity::class.java))
                    }
                    "加油充电" -> {
                        startActivity(Intent(this,  OilChargeActivity::class.java))
                    }
                    "道路救援" -> {
                        // Rescue needs a logged-in user; without one, the login screen opens
                        // instead of the rescue screen.
                        if (UserInfoCache.isLogin()) {
                            startActivity(Intent(this, RescueActivity::class.java))
                        } else {
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    }
                    "客运服务" -> {
                        val intent = Intent(this@CarServiceActivity, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "客运服务")
                        intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesD/PassengerService/index?id=app")
                        startActivity(intent)
                    }
                    "出行规划" -> {
                        // This posts tab index 1 on the "HostTabPos" bus channel and closes this
                        // screen, leaving the tab switch to that channel's observers.
                        LiveDataBus.with("HostTabPos").value = 1
                        finish()
                    }
                }
            }
        }

        binding.rvMenu.layoutManager = GridLayoutManager(this, 4)
        binding.rvMenu.adapter = commonAdapter
    }

    private fun initCardView() {
        cardAdapter = CarCardAdapter(ArrayList())

        cardAdapter.setOnItemClickListener { adapter, view, position ->
            if (cardAdapter.data[position].id.isEmpty()) {
                startActivity(Intent(this, CarAddLicenseActivity::class.java))
            } else {
                val intent = Intent(this, CarDetailsActivity::class.java)
                intent.putExtra("id", cardAdapter.data[position].id)
                startActivity(intent)
            }
        }

        // This keeps the indicator's highlighted page in step with the pager's current page.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.setSelectedPage(position)
            }
        })
    }

    override fun initData() {
        super.initData()

        uiVM.uiLiveData.observe(this) {
            // The adapter is attached on every emission rather than once, so the pager is rebound
            // on each refresh.
            binding.viewpager.adapter = cardAdapter

            // The indicator is only set up and shown when there are at least two cards; with one
            // or none it is hidden.
            if (it.size > 1) {
                binding.indicator.visibility = View.VISIBLE
                binding.indicator.initIndicator(it.size)
            } else {
                binding.indicator.visibility = View.GONE
            }

            // An empty result clears the cards and shows the add-vehicle link, while any card
            // hides the link.
            if (it.size > 0) {
                cardAdapter.setList(it)
                binding.tvAddCar.visibility = View.GONE
            } else {
                cardAdapter.setList(ArrayList())
                binding.tvAddCar.visibility = View.VISIBLE
            }
        }
    }

    override fun initEvent() {

        // This opens the full vehicle list, separately from the cards in the pager.
        binding.tvCarManger.setOnClickListener {
            startActivity(Intent(this, CarListActivity::class.java))
        }

        binding.tvAddCar.setOnClickListener {
            startActivity(Intent(this, CarAddLicenseActivity::class.java))
        }
    }

}
