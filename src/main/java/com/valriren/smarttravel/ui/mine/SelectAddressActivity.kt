/*
 * Lets the user pick a nearby place. It reverse-geocodes the current Baidu location into points of
 * interest within 500 metres and shows them in a RecyclerView after a leading "hide location" row.
 * Tapping a row posts the chosen PoiInfo on the "selectAddress" LiveDataBus channel, or null for
 * the first row, and closes the screen. The GeoCoder lives as long as the activity and is
 * destroyed in onDestroy.
 */
package com.valriren.smarttravel.ui.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivitySelectAddressBinding
import com.valriren.smarttravel.ui.adapter.SelectAddressAdapter
import com.valriren.smarttravel.ui.viewmodel.SharePublishViewModel
import com.valriren.smarttravel.utils.AppLocUtils

class SelectAddressActivity : BaseMvvmActivity<SharePublishViewModel,ActivitySelectAddressBinding>(R.layout.activity_select_address) {

    private lateinit var cardAdapter: SelectAddressAdapter
    /**
     * Backing list shared by the geocoder listener, which fills it, and the click handler, which
     * indexes into it, so adapter positions match list indexes.
     */
    val datas:MutableList<PoiInfo> = mutableListOf()
    val mCoder: GeoCoder = GeoCoder.newInstance()


    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(SharePublishViewModel::class.java)
    }

    override fun initUI() {
        cardAdapter = SelectAddressAdapter(datas)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = cardAdapter
        mCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(p0: GeoCodeResult?) {
            }

            override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
                // Added before the search results so it always sits at index 0, the position the
                // click handler treats as hiding the location.
                val pi = PoiInfo().apply {
                    this.name = "不显示位置"
                    this.distance = 0
                    this.address = ""
                }
                datas.add(pi)
                // A null result or null poiList leaves only the placeholder row.
                p0?.poiList?.let { datas.addAll(it) }
                cardAdapter.setList(datas)

            }
        })
        // Results arrive only through the listener, so it has to be registered before this
        // asynchronous request is sent.
        mCoder.reverseGeoCode(ReverseGeoCodeOption().location(LatLng(AppLocUtils.latitude,AppLocUtils.longitude))
            .newVersion(500).pageNum(0).radius(500))

        cardAdapter.setOnItemClickListener { _, _, position ->
            // the first entry is the "hide location" option
            val info = if (position == 0) {
                null
            }else {
                datas[position]
            }
            LiveDataBus.with("selectAddress").value = info
            finish()
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onDestroy() {
        mCoder.destroy()
        super.onDestroy()
    }
}
