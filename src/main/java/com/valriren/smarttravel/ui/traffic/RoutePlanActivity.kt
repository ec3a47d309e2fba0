/*
 * Route planning screen that attaches the navigation SDK map to its own container and adds the
 * plan fragment, but only when UserInfoCache reports location available; otherwise a dialog either
 * closes it or asks for relocation and closes the main activity too. It keeps the screen on and
 * pauses or resumes the SDK map while in the foreground, and reports an exit-navigation event when
 * the nav_end bus delivers 2.
 */
package com.valriren.smarttravel.ui.traffic

import android.view.WindowManager
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.valriren.common.dialog.SingleContentTipsDialog
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityRoutePlanBinding
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel

class RoutePlanActivity : BaseMvvmActivity<RoutePlanViewModel, ActivityRoutePlanBinding>(R.layout.activity_route_plan) {
    /**
     * When true, back presses go to the SDK route guide manager instead of closing the activity.
     */
    @JvmField
    var isGuideFragment: Boolean = false

    override fun initUI() {
        // Without location nothing is attached; confirming posts 888 on reLocation, then finishes
        // MainActivity and this activity.
        if(!UserInfoCache.showLocation){
            val dialog: SingleContentTipsDialog =
                SingleContentTipsDialog(this, "缺少定位服务权限,是否打开？")
            dialog.setSingleTipsListener(object : SingleContentTipsDialog.OnSingleTipsListener {
                override fun onCancel() {
                    finish()
                }

                override fun onConfirm() {
                    LiveDataBus.with<Int?>("reLocation").setValue(888)
                    ActivityCollector.finishActivity(MainActivity::class.java)
                    finish()
                }
            })
            dialog.show()
            return
        }
        //获取地图实例
        BaiduNaviManagerFactory.getMapManager().attach(binding.mapContainerPlan)
        initFragment()
    }

    private fun initFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Plain commit, unlike the state-loss variant used on the navigation screen.
        transaction.add(R.id.fragment_content_plan, RoutePlanFragment(), "Ro uteResult")
        transaction.commit()
    }

    override fun onBackPressed() {
        if (isGuideFragment) {
            val guideManager = BaiduNaviManagerFactory.getRouteGuideManager()
            guideManager.onBackPressed(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        //获取地图实例 设置onResume
        BaiduNaviManagerFactory.getMapManager().onResume()
        //添加屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        //获取地图实例 设置onPause
        BaiduNaviManagerFactory.getMapManager().onPause()
        //清除屏幕常亮
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initViewModel() {
    }

    override fun initData() {
        //离开导航
        LiveDataBus.with<Int>("nav_end").observe(this
        ) {
            // Only the value 2 sends the event; null and other values are ignored.
            if (it != null && it == 2) {
                commonViewModel.reqPointEvent("navigation_arrive","退出导航", "出行","travel", params = poiParams)
            }
        }
    }


}
