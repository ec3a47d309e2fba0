/*
 * Lists the stored history of ETC service points, which is loaded through EtcSearchViewModel and
 * reloaded on every resume. Each historyLiveData emission replaces historyList and shows or hides
 * the clear control depending on whether any rows exist. The adapter and the row click handlers
 * read that list by position. A tap on a row's navigation icon starts route planning to the
 * entry's coordinates, and a tap on its body opens EtcServiceScopeActivity with the entry's
 * service bean. Clearing the history goes through BottomSelectDialog before the list and the
 * stored records are wiped.
 */
package com.valriren.smarttravel.ui.home.etc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.search.core.PoiInfo
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.dao.business.BusinessEntity
import com.valriren.smarttravel.databinding.FragmentSearchEtcBinding
import com.valriren.smarttravel.databinding.LayoutSearchFootBinding
import com.valriren.smarttravel.ui.adapter.HistoryEtcNetAdapter
import com.valriren.smarttravel.ui.adapter.TrafficDetailsAdapter
import com.valriren.smarttravel.ui.dialog.BottomSelectDialog
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.viewmodel.etc.EtcSearchViewModel
import com.valriren.smarttravel.view.MyDividerItemDecoration

class EtcSearchFragment : BaseMvvmFragment<EtcSearchViewModel, FragmentSearchEtcBinding>(R.layout.fragment_search_etc) {
    /**
     * Holds the data behind searchAdapter, which gets the inflated footer view in initView.
     */
    private val adapterList = ArrayList<PoiInfo>()
    /**
     * Both the adapter and the click handlers index this list by position, so its order must match
     * the adapter's rows.
     */
    private val historyList = ArrayList<BusinessEntity>()
    private lateinit var bindingFooterView: LayoutSearchFootBinding
    private var searchAdapter = TrafficDetailsAdapter(adapterList)
    private var historyPoiAdapter = HistoryEtcNetAdapter(historyList)

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(EtcSearchViewModel::class.java)
    }

    override fun initView() {
        bindingFooterView = LayoutSearchFootBinding.inflate(layoutInflater)

        searchAdapter.addFooterView(bindingFooterView.root)

        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.adapter = historyPoiAdapter
        binding.rvHistory.addItemDecoration(MyDividerItemDecoration(requireActivity(), true))
        // The tap does not clear anything itself. It only opens the confirmation dialog.
        binding.tvDetect.setOnClickListener {
            showDialog()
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
                    var intent = Intent(requireContext(), EtcServiceScopeActivity::class.java)
                    intent.putExtra("ETCBean", historyList[position].getServiceBean())
                    // The fixed type value 1 goes with the service bean, and
                    // EtcServiceScopeActivity decides what it means.
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }

            }
        }
    }

    override fun initData() {
        uiVM.getHistoryData()
        uiVM.historyLiveData.observe(this){
            // Hiding the clear control on an empty result means it only shows when there is
            // history to delete. For example, an empty load sets it to GONE and a load with one or
            // more entries sets it back to VISIBLE.
            if(it.size == 0){
                binding.tvDetect.visibility =  View.GONE
            }else{
                binding.tvDetect.visibility =  View.VISIBLE
            }
            historyList.clear()
            historyList.addAll(it)
            historyPoiAdapter.setList(historyList)
        }
    }

    private fun showDialog() {
        val dialog = BottomSelectDialog(requireActivity())
        dialog.setListener(object : BottomSelectDialog.DialogListener {
            // The reported value is ignored. Any callback hides the clear control, and if rows
            // exist it also empties the list, refreshes the adapter and asks the ViewModel to
            // delete every record.
            override fun onClick(name: Int) {
                binding.tvDetect.visibility =  View.GONE
                if (historyList.size > 0) {
                    historyList.clear()
                    historyPoiAdapter.notifyDataSetChanged()
                    uiVM.deleteAll()
                }
            }
        })
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the history so that changes made while another screen was in front update both
        // the list and the clear control.
        uiVM.getHistoryData()
    }
    override fun onDestroy() {
        super.onDestroy()
        uiVM.onDestroy()
    }
    companion object {
        private const val COLLECT_TYPE = "collectType"

        /**圆通 type*/
        const val GROUPID_TYPE_YYT = "1"

        /**高速 type*/
        const val GROUPID_TYPE_GS = "2"

        /**驻站 type*/
        const val GROUPID_TYPE_ZZ = "8"



        fun newInstance(collectType: String): EtcSearchFragment {
            val fragment = EtcSearchFragment()
            val args = Bundle()
            args.putString(COLLECT_TYPE, collectType)
            // Stores collectType in the arguments under COLLECT_TYPE, so the value is kept when
            // the fragment is re-created.
            fragment.arguments = args
            return fragment
        }
    }
}
