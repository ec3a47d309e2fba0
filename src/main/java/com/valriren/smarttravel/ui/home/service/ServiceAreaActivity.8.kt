package com.valriren.smarttravel.ui.home.service

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.baidu.mapapi.map.InfoWindow
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.LiveDataBus
import com.valriren.common.view.UIShapeTextView
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityServiceAreaBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.dialog.ServiceAreaIconDialog
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.PointEvent
import com.valriren.smarttravel.utils.WeChatShareUtils
import com.google.android.exoplayer2.ExoPlayer

/**
 * poiInfo and headerView are lateinit, so both must be assigned before showDetailsIcon, showIcon
 * or showCompanyDialog2 runs, or the access throws UninitializedPropertyAccessException.
 */
class ServiceAreaActivity : BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>() {

    private lateinit var headerView: LayoutServiceAreaHeaderBinding


    private var mExoPlayer: ExoPlayer? = null
    private lateinit var poiInfo: ServiceAreaBean

    private var serviceAreaIconDialog: ServiceAreaIconDialog? = null

    /**
     * Collects the map pop-ups built by initPop, one entry per call.
     */
    private val infoWindows = mutableListOf<InfoWindow>()

    // 退出全屏通知
    private val exitFullScreenObserver = Observer<Int> { }


    /**
     * 构建服务区弹窗并加入 infoWindows
     */

    private fun initPop(poi: ServiceAreaBean, infoWindows: MutableList<InfoWindow>?) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_bdmap_service_pop, null)
        val titleText: TextView = view.findViewById(R.id.title_text)

        val tvBusy: UIShapeTextView = view.findViewById(R.id.tv_busy)

        val ivCharge: ImageView = view.findViewById(R.id.iv_serviceareaChargePileFlag)
        val ivStore: ImageView = view.findViewById(R.id.iv_serviceareaStoreFlag)
        val ivPark: ImageView = view.findViewById(R.id.iv_serviceareaRestaurantFlag)
        val ivCharge1: ImageView = view.findViewById(R.id.iv_serviceareaParkingFlag)
        val ivRepair: ImageView = view.findViewById(R.id.iv_serviceareaRepairFlag)
        val ivCharge2: ImageView = view.findViewById(R.id.iv_charge)
        val ivColl: ImageView = view.findViewById(R.id.iv_coll)

        val ivBabyRoom: ImageView = view.findViewById(R.id.iv_babyRoom)
        val ivDriverHome: ImageView = view.findViewById(R.id.iv_driverHome)
        val ivFreeRestRoom: ImageView = view.findViewById(R.id.iv_freeRestRoom)
        val ivSelfPick: ImageView = view.findViewById(R.id.iv_self_pick)
        titleText.text = poi.name
        // Reset to VISIBLE first, because only the else branch hides the status tag.
        tvBusy.visibility = View.VISIBLE
        // Status 1, 2 and 3 each get a label and colour. Any other value, including an unmapped
        // code, hides the tag.
        when (poi.serviceStatus) {
            1 -> {
                tvBusy.text = "空闲"
                tvBusy.setColorNormal(resources.getColor(R.color.color_34B12B))
            }

            3 -> {
                tvBusy.text = "繁忙"
                tvBusy.setColorNormal(resources.getColor(R.color.red))
            }

            2 -> {
                tvBusy.setColorNormal(resources.getColor(R.color.yeloo))
                tvBusy.text = "正常"
            }

            else -> {
                tvBusy.visibility = View.GONE
            }
        }

        // At most 8 icons are shown, taken in list order. With 9 available items, the 9th in the
        // list stays GONE.
        var count = 0

        // A null list leaves every icon at its layout default. If a type appears twice, the later
        // entry decides that icon's visibility and may add to count a second time.
        poi.serviceItemList?.forEach {
            when (it.serviceItemType) {
                "1" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivPark.visibility = View.VISIBLE
                        count++
                    } else {
                        ivPark.visibility = View.GONE
                    }
                }

                "2" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivStore.visibility = View.VISIBLE
                        count++
                    } else {
                        ivStore.visibility = View.GONE
                    }
                }

                "3" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivColl.visibility = View.VISIBLE
                        count++
                    } else {
                        ivColl.visibility = View.GONE
                    }
                }

                "4" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivRepair.visibility = View.VISIBLE
                        count++
                    } else {
                        ivRepair.visibility = View.GONE
                    }
                }

                "5" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivCharge.visibility = View.VISIBLE
                        count++
                    } else {
                        ivCharge.visibility = View.GONE
                    }
                }

                "6" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivCharge1.visibility = View.VISIBLE
                        count++
                    } else {
                        ivCharge1.visibility = View.GONE
                    }
                }

                "7" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivBabyRoom.visibility = View.VISIBLE
                        count++
                    } else {
                        ivBabyRoom.visibility = View.GONE
                    }
                }

                "8" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivDriverHome.visibility = View.VISIBLE
                        count++
                    } else {
                        ivDriverHome.visibility = View.GONE
                    }
                }

                "9" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivFreeRestRoom.visibility = View.VISIBLE
                        count++
                    } else {
                        ivFreeRestRoom.visibility = View.GONE
                    }
                }

                "10" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivCharge2.visibility = View.VISIBLE
                        count++
                    } else {
                        ivCharge2.visibility = View.GONE
                    }
                }

                "11" -> {
                    // Type "11" ignores the cap, so it shows even when count is already 8. It
                    // still increments count, which lowers the room left for items after it.
                    if (it.serviceItemHave == "1") {
                        ivSelfPick.visibility = View.VISIBLE
                        count++
                    } else {
                        ivSelfPick.visibility = View.GONE
                    }
                }
            }
        }

        // The -100 offset lifts the pop-up above the map point at poi.latLng.
        infoWindows?.add(InfoWindow(view, poi.latLng, -100))
    }

    /**
     * Unlike initPop, only type "1" is set to GONE when missing or over the cap. Other icons are
     * only ever made visible, so otherwise they keep their layout default.
     */
    private fun showDetailsIcon() {
        var count = 0
        poiInfo.serviceItemList?.forEach {
            when (it.serviceItemType) {
                "1" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        headerView.ivCy.visibility = View.VISIBLE
                        count++
                    } else {
                        headerView.ivCy.visibility = View.GONE
                    }
                }

                "2" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivServiceareaStoreFlag.visibility = View.VISIBLE
                    }
                }

                "3" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivWc.visibility = View.VISIBLE
                    }
                }

                "4" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivServiceareaRepairFlag.visibility = View.VISIBLE
                    }
                }

                "5" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivServiceareaChargePileFlag.visibility = View.VISIBLE
                    }
                }

                "6" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivPark.visibility = View.VISIBLE
                    }
                }

                "7" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivBabyRoom.visibility = View.VISIBLE
                    }
                }

                "8" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivDriverHome.visibility = View.VISIBLE
                    }
                }

                "9" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivFreeRestRoom.visibility = View.VISIBLE
                    }
                }

                "10" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivCharge.visibility = View.VISIBLE
                    }
                }

                "11" -> {
                    // Shown whenever the item is available, regardless of count, and it counts
                    // toward the cap for later entries.
                    if (it.serviceItemHave == "1") {
                        count++
                        headerView.ivSelfPick.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun showIcon() {
        // The dialog is created once and reused. Its icons are refreshed from poiInfo on every
        // call.
        if (serviceAreaIconDialog == null) {
            serviceAreaIconDialog = ServiceAreaIconDialog(this)
        }
        serviceAreaIconDialog?.show()
        serviceAreaIconDialog?.setIcon(poiInfo.serviceItemList)
    }


    override fun onResume() {
        super.onResume()
        // The map view does not follow the activity lifecycle by itself, so resume, pause and
        // destroy are forwarded to it.
        binding.bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
        // Set on every pause, so the page name is "服务区" whenever this screen is left or covered.
        PointEvent.prd_page_name = "服务区"
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bmapView.onDestroy()
        // Null-safe, so this is skipped if no player was ever created.
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
        mExoPlayer?.release()
        LiveDataBus.with("exitFullScreen").removeObserver(exitFullScreenObserver)
    }


    private fun showCompanyDialog2() {
        // With id=12, lat=23.1 and lng=113.2 the path is
        // "src/pagesD/ServiceArea/index?serviceAreaId=12&serviceAreaLat=23.1&serviceAreaLng=113.2&tab=charge".
        // A null field is written as "null".
        val url =
            "src/pagesD/ServiceArea/index?serviceAreaId=" + poiInfo.id + "&serviceAreaLat=" + poiInfo.lat + "&serviceAreaLng=" + poiInfo.lng + "&tab=charge"
        val dialog = CommonDialog(
            this,
            "提示",
            "即将前往【粤通行】微信小程序",
            "取消",
            "立即前往"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                val instance = WeChatShareUtils.getInstance(this@ServiceAreaActivity)
                // If no instance is returned, no navigation happens, but the dialog is still
                // dismissed.
                if (instance != null) {
                    instance.goH5IMiniApp("YOUR_MINI_PROGRAM_ID", url)
                }
                dialog.dismiss()
            }
        })
        dialog.show()
    }


}
