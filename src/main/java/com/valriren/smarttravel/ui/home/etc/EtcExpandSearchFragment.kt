/*
 * Shows the stored history of ETC recharge and fuel-card entries, which is loaded through
 * EtcExpandSearchViewModel and reloaded on every resume. Each historyLiveData emission replaces
 * historyList, which both the adapter and the row click handlers read by position. A tap on a row
 * starts navigation or opens EtcExpandActivity, and the clear control wipes both the list and the
 * stored records.
 */
package com.valriren.smarttravel.ui.home.etc

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.dao.expand.EtcOilEntity
import com.valriren.smarttravel.databinding.FragmentSearchEtcBinding
import com.valriren.smarttravel.databinding.LayoutSearchFootBinding
import com.valriren.smarttravel.ui.adapter.HistoryEtcExpandAdapter
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.viewmodel.etc.EtcExpandSearchViewModel
import com.valriren.smarttravel.view.MyDividerItemDecoration

class EtcExpandSearchFragment : BaseMvvmFragment<EtcExpandSearchViewModel, FragmentSearchEtcBinding>(R.layout.fragment_search_etc) {
    /**
     * Both the adapter's rows and the click handlers read this list, and child-click positions
     * index it directly, so it must stay in step with what the adapter shows.
     */
    private val historyList = ArrayList<EtcOilEntity>()
    private lateinit var bindingFooterView: LayoutSearchFootBinding
    private var historyPoiAdapter = HistoryEtcExpandAdapter(historyList)

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(EtcExpandSearchViewModel::class.java)
    }

    override fun initView() {
        bindingFooterView = LayoutSearchFootBinding.inflate(layoutInflater)

        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.adapter = historyPoiAdapter
        binding.rvHistory.addItemDecoration(MyDividerItemDecoration(requireActivity(), true))
        binding.tvDetect.setOnClickListener {
            // When the list is empty the tap does nothing and no delete reaches the ViewModel.
            // Clearing the local list first removes the rows without waiting for storage.
            if (historyList.size > 0) {
                historyList.clear()
                historyPoiAdapter.notifyDataSetChanged()
                uiVM.deleteAll()
            }
        }


        // Only these two child views report clicks, so the else branch below handles ll_content.
        historyPoiAdapter.addChildClickViewIds(R.id.ll_content, R.id.iv_nav)
        historyPoiAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = historyList[position]
            when (view.id) {
                R.id.iv_nav -> {
                    val intent = Intent(requireContext(), NaviPlanActivity::class.java)
                    // Passes on the flow-switch flag saved in shared preferences, which is false
                    // if it was never saved.
                    intent.putExtra("key_flow_switch", SPUtils.getInstance().getBoolean("key_flow_switch", false))
                    intent.putExtra("endDotName", entity.name)
                    intent.putExtra("endDotLat", entity.latitude)
                    intent.putExtra("endDotLon", entity.longitude)
                    startActivity(intent)
                }
                else -> {
                    var intent = Intent(requireContext(), EtcExpandActivity::class.java)
                    intent.putExtra("ETCBean", historyList[position].getETCExpandBean() )
                    // The fixed type value 1 goes with the bean, and EtcExpandActivity decides
                    // what it means.
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }

            }
        }
    }

    override fun initData() {
        uiVM.getHistoryData()
        // Each emission replaces the list instead of merging into it. Entries therefore do not
        // pile up when both initData and onResume load.
        uiVM.historyLiveData.observe(this){
            historyList.clear()
            historyList.addAll(it)
            historyPoiAdapter.setList(historyList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the history so that changes made while another screen was in front show up.
        uiVM.getHistoryData()
    }
    override fun onDestroy() {
        super.onDestroy()
        uiVM.onDestroy()
    }

    companion object {
        private const val COLLECT_TYPE = "collectType"

        /**联网充值  type*/
        val GROUPID_TYPE_P = "01"

        /**加油卡 type*/
        val GROUPID_TYPE_OIL = "02"


        /**
         * Stores collectType in the arguments under COLLECT_TYPE.
         */
        fun newInstance(collectType: String): EtcExpandSearchFragment {
            val fragment = EtcExpandSearchFragment()
            val args = Bundle()
            args.putString(COLLECT_TYPE, collectType)
            fragment.arguments = args
            return fragment
        }
    }
}
