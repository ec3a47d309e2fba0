/*
 * Shows a paged list of stored GasEntity history records and lets the user navigate to one, open
 * its detail page or clear them all. onResume asks OilSearchViewModel for page 0, and each
 * load-more scroll asks for the next page. The historyLiveData observer then either replaces or
 * appends to historyList. historyPoiAdapter was built over historyList, so the two are changed
 * together and a clicked position indexes straight into historyList.
 */
package com.valriren.smarttravel.ui.home.oil

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.dao.oil.GasEntity
import com.valriren.smarttravel.databinding.FragmentSearchEtcBinding
import com.valriren.smarttravel.databinding.LayoutSearchFootBinding
import com.valriren.smarttravel.ui.adapter.HistoryGasAdapter
import com.valriren.smarttravel.ui.bean.OilChargeBean
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.viewmodel.oil.OilSearchViewModel
import com.valriren.smarttravel.view.MyDividerItemDecoration

class OilSearchFragment : BaseMvvmFragment<OilSearchViewModel, FragmentSearchEtcBinding>(R.layout.fragment_search_etc) {
    //存入数据库每页10条
    private var sqlPageNum = 0
    private var bindingFooterView: LayoutSearchFootBinding? = null
        override fun initViewModel() {
            uiVM = ViewModelProvider(this).get(OilSearchViewModel::class.java)
        }

        override fun initView() {
            bindingFooterView = LayoutSearchFootBinding.inflate(layoutInflater)
            binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
            binding.rvHistory.adapter = historyPoiAdapter
            binding.rvHistory.addItemDecoration(MyDividerItemDecoration(requireActivity(), true))

            //清除历史记录
            binding.tvDetect.setOnClickListener {
                // deleteAll reaches the ViewModel only when rows are shown; an empty list makes
                // the tap do nothing.
                if (historyList.size > 0) {
                    historyList.clear()
                    historyPoiAdapter.notifyDataSetChanged()
                    uiVM.deleteAll()
                }
            }

            //iv_nav   跳转到路线规划导航
            historyPoiAdapter.addChildClickViewIds(R.id.ll_content, R.id.iv_nav)
            // Both child views share this listener, and view.id decides the target. position is
            // read from historyList, which holds the same rows as the adapter.
            historyPoiAdapter.setOnItemChildClickListener { _, view, position ->
                val itemInfoEntity: GasEntity = historyList[position]
                if (view.id == R.id.iv_nav) {
                    startActivity(Intent(requireContext(), NaviPlanActivity::class.java).apply {
                        // Forwards the stored key_flow_switch preference, or false when it was
                        // never saved.
                        putExtra("key_flow_switch", SPUtils.getInstance().getBoolean("key_flow_switch", false))
                        putExtra("endDotName", itemInfoEntity.name)
                        putExtra("endDotLat", itemInfoEntity.latitude)
                        putExtra("endDotLon", itemInfoEntity.longitude)
                    })
                } else {
                    val poi = OilChargeBean()
                    poi.uid = itemInfoEntity.uid
                    poi.bdLat = itemInfoEntity.latitude
                    poi.bdLng = itemInfoEntity.longitude
                    // Names containing 充电 get tag 1 and all others 0. For example, a name
                    // containing 充电站 yields 1.
                    val tag = if (itemInfoEntity.name.contains("充电")) {
                        1
                    } else {
                        0
                    }
                    val intent = Intent(requireContext(), OilChargeActivity::class.java)
                    intent.putExtra("poi", poi)
                    // Every content tap sends type 1, whatever the record's tag.
                    intent.putExtra("type", 1)
                    intent.putExtra("tag", tag)
                    startActivity(intent)
                }
            }

            //往期记录(数据库数据)加载
            historyPoiAdapter.loadMoreModule.setOnLoadMoreListener {
                // Raised before the request, so the first scroll to the end after a resume asks
                // for page 1.
                sqlPageNum++
                uiVM.getHistoryData(sqlPageNum)
            }
        }

        override fun initData() {
            // Observes with the fragment itself as lifecycle owner, so every delivered page runs
            // this block.
            uiVM.historyLiveData.observe(this) {
                // Load-more is switched back on for every delivery, so a fresh first page can page
                // again after an earlier loadMoreEnd.
                historyPoiAdapter.loadMoreModule.isEnableLoadMore = true
                // The branch uses the ViewModel's pageNum rather than sqlPageNum. A value of 0
                // replaces the whole list, and any other value appends only the new rows.
                if (uiVM.pageNum == 0) {
                    historyList.clear()
                    historyList.addAll(it)
                    historyPoiAdapter.setList(historyList)
                } else {
                    historyList.addAll(it)
                    historyPoiAdapter.addData(it)
                }
                // Page size is 10. A delivery of 10 rows keeps load-more open, while 4 rows marks
                // the end.
                if (it.size < 10) { //数据全部加载完毕
                    historyPoiAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    historyPoiAdapter.loadMoreModule.loadMoreComplete()
                }

            }
        }



        /**
         * Shared with historyPoiAdapter below, so it must be changed in step with adapter updates.
         */
        private var historyList = ArrayList<GasEntity>()
        private val historyPoiAdapter = HistoryGasAdapter(historyList)


        override fun onResume() {
            super.onResume()
            // Reloads on every resume starting again from the first page.
            sqlPageNum = 0
            uiVM.getHistoryData(sqlPageNum)
        }

        override fun onDestroy() {
            super.onDestroy()
            // Passes the fragment's destruction on to the ViewModel's own onDestroy.
            uiVM.onDestroy()
        }

        companion object {
            private const val COLLECT_TYPE = "collectType"

            /**
             * Stores collectType in the fragment's arguments under COLLECT_TYPE.
             */
            fun newInstance(collectType: String) =
                OilSearchFragment().apply {
                    arguments = Bundle().apply {
                        putString(COLLECT_TYPE, collectType)
                    }
                }

        }


    }
