/*
 * Renders the home menu entry as a non-scrolling four-column grid of shortcuts and routes each tap
 * by the tapped entry's name. A tap can start a screen, switch the host tab or open a web page.
 * Every bind builds a new CommonAdapter over the entity's commonList and replaces the grid's
 * adapter and click listener. Taps first pass ClickUtils.clickEnableTips. For the invoice and
 * rescue entries, UserInfoCache decides whether to open the target or the login screen. After
 * routing, the tapped name is posted on "home_plate_click", except on the invoice entry's early
 * return.
 */
package com.valriren.smarttravel.ui.adapter.provider

import android.content.Intent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.CommonAdapter
import com.valriren.smarttravel.ui.bean.ProviderMultiEntity
import com.valriren.smarttravel.ui.home.PassServiceActivity
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.utils.H5ClickUtils

class HomeMenuProvider : BaseItemProvider<ProviderMultiEntity>() {
    /**
     * Holds only the adapter from the most recent bind; each convert replaces it.
     */
    private lateinit var commonAdapter: CommonAdapter
    override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_menu)
        commonAdapter = CommonAdapter(item!!.menuBean.commonList)
        // Vertical scrolling is turned off so the grid shows all its rows and leaves scrolling to
        // the outer list. Nested scrolling is disabled below for the same reason.
        val layoutManager: GridLayoutManager = object : GridLayoutManager(recyclerView.context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = commonAdapter
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        // The position indexes the same commonList the adapter was built from, so the name lookup
        // matches the tapped cell.
        commonAdapter.setOnItemClickListener {
            _, _, position ->
            if (ClickUtils.clickEnableTips()){
                // A name that matches no branch starts nothing, but it is still posted on the
                // click channel below.
                when (item!!.menuBean.commonList[position].name) {
                    "服务区" -> context.startActivity(Intent(context, ServiceAreaActivity::class.java))
                    "粤通卡服务" -> context.startActivity(Intent(context, YueTongCardActivity::class.java))
                    "加油充电" -> context.startActivity(Intent(context, OilChargeActivity::class.java))
                    "出行规划" -> LiveDataBus.with("HostTabPos").setValue(1)
                    "客运服务" -> {
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "客运服务")
                        // The H5 route is appended to the base host, and the page title travels
                        // under "app_web_title".
                        intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesD/PassengerService/index?id=app")
                        context.startActivity(intent)
                    }
                    "路况资讯" -> H5ClickUtils.toDlzx(context)
                    "通行开票" ->{
                        if (!UserInfoCache.isLogin()) {
                            val intent = Intent(context, LoginActivity::class.java)
                            context.startActivity(intent)
                            // Returning from the lambda also skips the "home_plate_click" post.
                            // The rescue branch below does not return, so its name is posted even
                            // when it opens the login screen.
                            return@setOnItemClickListener
                        }
                        val intent = Intent(context, PassServiceActivity::class.java)

                        context.startActivity(intent)
                    }
                    "道路救援" -> {
                        if (UserInfoCache.isLogin()) {
                            val intent = Intent(context, RescueActivity::class.java)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, LoginActivity::class.java)
                            context.startActivity(intent)
                        }
                    }
                }
                LiveDataBus.with("home_plate_click").setValue(item.menuBean.commonList[position].name)
            }
        }
    }

    /**
     * The multi-type adapter picks this provider for entities whose item type is 3.
     */
    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.item_home_mune
    }
}
