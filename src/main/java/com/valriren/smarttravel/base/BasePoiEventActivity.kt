/*
 * Measures how long a page stays open and publishes that time as a PoiEventBean. The start time is
 * stamped in initVm. onDestroy computes the elapsed milliseconds, picks a page name and path from
 * the concrete subclass type, and sets the bean on the LiveDataBus channel "stay_time". Pages that
 * match none of the listed types are measured but not published. The same holds for web pages
 * whose title extra is not 客运服务.
 */
package com.valriren.smarttravel.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.PoiEventBean
import com.valriren.smarttravel.ui.home.etc.EtcExpandActivity
import com.valriren.smarttravel.ui.home.etc.EtcServiceScopeActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.traffic.TrafficSearchActivity
import com.valriren.smarttravel.ui.viewmodel.CommonViewModel

/**
 * 统计页面停留时间的基类Activity
 */
abstract class BasePoiEventActivity<B : ViewDataBinding>(private val layoutId: Int) :
    BaseActivity<B>(layoutId) {
    lateinit var commonViewModel: CommonViewModel
    var poiParams: LinkedHashMap<String, Any> = LinkedHashMap()
    override fun initVm() {
        super.initVm()
        commonViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        // Start of the stay; onDestroy subtracts this from the time of destruction.
        stayTime = System.currentTimeMillis()//停留时间
    }
    /**
     * Epoch milliseconds written by initVm; it remains 0 until that runs.
     */
    private var stayTime: Long = 0

    override fun onDestroy() {
        super.onDestroy()
        NetLog.i("退出--计算停留时间")
        val currentTime = System.currentTimeMillis()
        val responseBean = PoiEventBean()
        // Branches for untracked pages set this to false, which stops publishing at the end.
        var boolean = true
        // Types are tested in order and the first match wins, so a subclass of a listed activity
        // reports under that activity's name.
        if (this is MainActivity) {
            responseBean.eventCode = "首页"
            responseBean.pageName = "首页"
            // Calling toString on the nullable lookup turns a missing key into the text "null"
            // instead of failing.
            responseBean.pagePath = PoiEventConstants.map["首页"].toString()
        } else if (this is TrafficSearchActivity) {
            responseBean.eventCode = "出行"
            responseBean.pageName = "出行"
            responseBean.pagePath = PoiEventConstants.map["出行"].toString()
        } else if (this is RescueActivity) {
            responseBean.eventCode = "道路救援"
            responseBean.pageName = "道路救援"
            responseBean.pagePath = PoiEventConstants.map["道路救援"].toString()
        } else if (this is EtcExpandActivity) {
            responseBean.eventCode = "ETC扩展"
            responseBean.pageName = "ETC扩展"
            responseBean.pagePath = PoiEventConstants.map["ETC扩展"].toString()
        } else if (this is EtcServiceScopeActivity) {
            responseBean.eventCode = "ETC网点服务"
            responseBean.pageName = "ETC网点服务"
            responseBean.pagePath = PoiEventConstants.map["ETC网点服务"].toString()
        } else if (this is ServiceAreaActivity) {
            responseBean.eventCode = "服务区"
            responseBean.pageName = "服务区"
            responseBean.pagePath = PoiEventConstants.map["服务区"].toString()
        } else if (this is OilChargeActivity) {
            responseBean.eventCode = "加油充电"
            responseBean.pageName = "加油充电"
            responseBean.pagePath = PoiEventConstants.map["加油充电"].toString()
        } else if(this is CommonWebViewActivity){//客运服务
            // Only the web view opened with the title 客运服务 is tracked. This branch sets the page
            // name and path but leaves eventCode unassigned, unlike the other branches.
            if (this.intent.getStringExtra("app_web_title") == "客运服务"){
                responseBean.pageName = "客运服务"
                // The title is read again here, so the lookup key is 客运服务.
                responseBean.pagePath = PoiEventConstants.map[this.intent.getStringExtra("app_web_title")].toString()
            }else{
                boolean = false
            }
        }else {
            boolean = false
        }
        // Elapsed milliseconds: a page opened at 1,000 and destroyed at 61,000 gives 60,000, which
        // is one minute.
        responseBean.stayTime = currentTime - stayTime
        if (boolean){
            // Observers of "stay_time" receive the bean only for tracked pages.
            LiveDataBus.with("stay_time").value = responseBean
        }
    }

    override fun onPause() {
        super.onPause()
    }

}
