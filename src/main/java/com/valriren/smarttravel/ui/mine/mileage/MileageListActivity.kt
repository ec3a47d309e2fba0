/*
 * Lists the user's mileage records with paging and an optional start and end date filter. The view
 * model pages results and delivers them through searchLiveData. A first page replaces the list and
 * any later page is appended. datas mirrors the adapter's contents, so a clicked position indexes
 * the bean sent to MileageDetailsActivity. One date picker serves both time fields, and dateType
 * decides which field its callback fills.
 */
package com.valriren.smarttravel.ui.mine.mileage

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.common.view.datepicker.CustomDatePicker
import com.valriren.common.view.datepicker.DateFormatUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityMileageListBinding
import com.valriren.smarttravel.ui.adapter.MileageAdapter
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.viewmodel.mine.MileageViewModel

class MileageListActivity : BaseMvvmActivity<MileageViewModel, ActivityMileageListBinding>(R.layout.activity_mileage_list) {

    /**
     * Cleared and refilled on first-page results and appended on later pages, so positions stay
     * aligned with the adapter.
     */
    private var datas: ArrayList<MileageBean> = ArrayList()
    lateinit var myAdapter: MileageAdapter
    private var mDatePicker: CustomDatePicker?= null
    /**
     * 0 targets the start field and 1 the end field; showDate sets it before opening the shared
     * picker.
     */
    private var dateType = 0

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[MileageViewModel::class.java]
    }

    override fun initUI() {
        initListView()
        initDatePicker()
    }

    private fun initListView() {
        myAdapter = MileageAdapter(datas)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = myAdapter
        myAdapter.loadMoreModule.setOnLoadMoreListener {
            // The next page comes back through the searchLiveData observer, which appends it
            // because pageNum is no longer 1.
            uiVM.loadMore()
        }

        myAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, MileageDetailsActivity::class.java)
            intent.putExtra("mileageBean", datas[position])
            startActivity(intent)
        }
    }

    override fun initData() {
        var view: View= layoutInflater.inflate(R.layout.layout_content_empty, null)
        // The adapter shows this layout whenever its list is empty.
        myAdapter.setEmptyView(view)
        uiVM.refresh()
        uiVM.searchLiveData.observe(this) {
            // This is re-enabled on every emission, because a short page earlier may have ended
            // load-more.
            myAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 means a refresh or a new date search, so the pull-to-refresh indicator is
            // stopped and the list is replaced.
            if (uiVM.pageNum == 1) {
                binding.refreshLayout.finishRefresh()
                myAdapter.setList(it)
                datas.clear()
                datas.addAll(it)
            } else {
                myAdapter.addData(it)
                datas.addAll(it)
            }
            // A page with fewer than 10 items is treated as the last one; for example, 7 results
            // end loading, while exactly 10 keeps load-more open.
            if (it.size < 10) {
                myAdapter.loadMoreModule.loadMoreEnd()
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                myAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun initEvent() {
        binding.tvStartTime.setOnClickListener {
            showDate(0, binding.tvStartTime.text.toString())
        }

        binding.tvEndTime.setOnClickListener {
            showDate(1, binding.tvEndTime.text.toString())
        }

        binding.tvOk.setOnClickListener {
            getNavTrackRecord()
        }
    }

    private fun getNavTrackRecord() {
        NetLog.e(binding.tvStartTime.text.toString())
        NetLog.e(binding.tvEndTime.text.toString())
        // Both bounds must be chosen first; the fields hold the formatted text written by the
        // picker callback.
        if (TextUtils.isEmpty(binding.tvStartTime.text.toString())) {
            ToastUtils.getInstance().show("选择起始时间")
            return
        }
        if (TextUtils.isEmpty(binding.tvEndTime.text.toString())) {
            ToastUtils.getInstance().show("选择结束时间")
            return
        }
        uiVM.refresh(binding.tvStartTime.text.toString(), binding.tvEndTime.text.toString())
    }

    private fun showDate(datetype: Int, date: String) {
        dateType = datetype
        var mTime: String = date
        // An empty field opens the picker at the current time.
        if (date.isEmpty()) {
            mTime = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
        }
        // The call is skipped if initDatePicker has not yet created the picker.
        mDatePicker?.show(mTime)
    }

    private fun initDatePicker() {
        // Selectable dates run from 2023-01-01 up to the moment the picker is created.
        val beginTimestamp = DateFormatUtils.str2Long("2023-01-01 00:00:00", true)
        val endTimestamp = System.currentTimeMillis()
        mDatePicker = CustomDatePicker(this, object : CustomDatePicker.Callback {
            override fun onTimeSelected(timestamp: Long) {
                val time = DateFormatUtils.long2Str(timestamp, false)
                if (dateType == 0) {
                    binding.tvStartTime.text = time
                } else {
                    binding.tvEndTime.text = time
                }
            }
        }, beginTimestamp, endTimestamp)
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker?.setCancelable(false)
        // 不显示时和分
        mDatePicker?.setCanShowPreciseTime(false)
        // 不允许循环滚动
        mDatePicker?.setScrollLoop(false)
        // 不允许滚动动画
        mDatePicker?.setCanShowAnim(false)
    }
}
