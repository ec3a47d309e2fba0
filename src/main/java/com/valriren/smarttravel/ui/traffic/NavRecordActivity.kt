/*
 * Lists saved navigation history with select-all and delete. getAll feeds historyLiveData, whose
 * observer appends to historyList, the same list the adapter holds. Delete sends the selected
 * items to deleteAll, then clears and reloads a second later.
 */
package com.valriren.smarttravel.ui.traffic

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.databinding.ActivityNavRecordBinding
import com.valriren.smarttravel.ui.adapter.HistoryNavAdapter
import com.valriren.smarttravel.ui.viewmodel.TrafficSearchViewModel

class NavRecordActivity :
    BaseMvvmActivity<TrafficSearchViewModel, ActivityNavRecordBinding>(R.layout.activity_nav_record) {
    private var sqlPageNum = 0
    private val entities: List<HistoryPoiEntity> = ArrayList()
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val historyList = arrayListOf<HistoryPoiEntity>()
    /**
     * The adapter gets the same list object that the observer fills.
     */
    private val historyPoiAdapter = HistoryNavAdapter(historyList)
    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[TrafficSearchViewModel::class.java]
    }

    override fun initUI() {
        binding.rvHistory.run {
            layoutManager = LinearLayoutManager(this@NavRecordActivity)
            adapter = historyPoiAdapter
        }
        binding.tvOk.setOnClickListener {
            uiVM.deleteAll(historyPoiAdapter.historyListSelect)
            // Clearing first matters because the observer appends; without it, reloaded rows would
            // follow the old ones. The reload waits a fixed 1000 ms rather than waiting for the
            // delete to finish.
            handler.postDelayed({
                historyList.clear()
                uiVM.getAll()
            }, 1000)
        }
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            historyPoiAdapter.update(isChecked)
        }
    }

    override fun initData() {
        super.initData()
        uiVM.getAll()
        uiVM.historyLiveData.observe(this) {
            historyList.addAll(it)
            historyPoiAdapter.setList(historyList)
            // Marks any pending load-more as finished after each delivery.
            historyPoiAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun goRoutePlanActivity(endDotName: String, endDotLat: Double, endDotLon: Double) {
    }
}
