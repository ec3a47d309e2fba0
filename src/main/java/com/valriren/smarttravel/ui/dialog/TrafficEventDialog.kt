/*
 * Shows a bottom sheet for a traffic event tapped on the Baidu map. It gives the distance from the
 * current location to the POI, optionally after the POI's name, plus a title and icon chosen by
 * the POI's traffic UGC type. initView fills everything once from onCreate, and the close icon
 * dismisses the sheet.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.model.LatLng
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogTrafficEventBinding
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.DistanceUtil
import com.valriren.smarttravel.utils.FormatUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class TrafficEventDialog(private val mContext: Activity, private val poi: MapPoi?) : BottomSheetDialog(mContext, R.style.BottomSheetDialog) {

    private lateinit var binding: DialogTrafficEventBinding

    private var listener: DialogListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogTrafficEventBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Stretches the sheet's window to fill the screen in both directions.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        initView()
    }


    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The current position comes from AppLocUtils at the moment the sheet is created. It is
        // not updated while the sheet stays open.
        val cur = LatLng(AppLocUtils.getLatitude(),AppLocUtils.getLongitude())
        val target = poi?.position
        // An empty name or the exact name "ugc" shows only the distance text. Any other name is
        // shown first, followed by " · " and the distance.
        if(poi?.name?.isEmpty() == true || poi?.name == "ugc"){
            binding.tvAddress.text = "距您${FormatUtils.formatDistance2(DistanceUtil.getDistance(cur,target))}"
        }else{
            binding.tvAddress.text = "${poi?.name} · 距您${FormatUtils.formatDistance2(DistanceUtil.getDistance(cur,target))}"
        }

        // Any other UGC type, or a null POI, matches no branch, so the layout's default title and
        // icon stay.
        when(poi?.trafficUGCType){
            MapPoi.TrafficUGCType.TrafficConstruction -> {
                binding.ivCar.setImageResource(R.drawable.ic_traffice_construction)
                binding.tvName.text = "道路施工"
            }
            MapPoi.TrafficUGCType.TrafficJam -> {
                binding.tvName.text = "道路拥堵"
                binding.ivCar.setImageResource(R.drawable.ic_traffice_jam)
            }
            MapPoi.TrafficUGCType.TrafficBlocking -> {
                binding.tvName.text = "道路封闭"
                binding.ivCar.setImageResource(R.drawable.ic_traffice_block)
            }
            MapPoi.TrafficUGCType.TrafficEmergency -> {
                binding.tvName.text = "应急事故"
                binding.ivCar.setImageResource(R.drawable.ic_traffice_emerg)
            }
        }
    }


    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    interface DialogListener {
        fun onClick(name: Int)
    }

}
