/*
 * Shows a paged list of rescue records to verify, filtered by a type string supplied through
 * newInstance. The view model loads pages and emits each one on listLiveData. The observer here
 * writes each page into both the adapter and datas, replacing the list on page 1 and appending
 * otherwise. onResume, pull-to-refresh and initData each reload page 1 with the stored type, and
 * load-more requests the next page.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.LayoutCommonMvvmListBinding
import com.valriren.smarttravel.ui.adapter.RescueWriteOffAdapter
import com.valriren.smarttravel.ui.bean.RescueRecordBean
import com.valriren.smarttravel.ui.viewmodel.rescue.RescueWriteOffViewModel

/*
 * 功能描述：救援服务核销
 */

class RescueRescueWriteOffFragment : BaseMvvmFragment<RescueWriteOffViewModel, LayoutCommonMvvmListBinding>(R.layout.layout_common_mvvm_list) {
    private lateinit var rescueAdapter: RescueWriteOffAdapter
    /**
     * Mirrors the adapter's items so a clicked position maps back to its record; the observer
     * updates both together.
     */
    val datas: MutableList<RescueRecordBean> = mutableListOf()

    /**
     * Empty until initData reads the argument; every refresh sends whatever is stored here.
     */
    var type = ""


    companion object {
        private const val _TYPE = "_TYPE"

        fun newInstance(param1: String) = RescueRescueWriteOffFragment().apply {
            arguments = Bundle().apply {
                putString(_TYPE, param1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        uiVM.refresh(
            type
        )
    }

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(RescueWriteOffViewModel::class.java)
    }

    override fun initView() {
        rescueAdapter = RescueWriteOffAdapter(datas)
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = rescueAdapter
        rescueAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = datas[position]
            // Sends the record's id and verifyState with a fixed type of 1.
            startActivity(
                Intent(requireActivity(), UploadVerifyActivity2::class.java)
                    .putExtra("sourceId", data.id)
                    .putExtra("type", 1)
                    .putExtra("verifyState", data.verifyState)
            )
        }
        binding.refreshLayout.setOnRefreshListener {
            uiVM.refresh(
                type
            )
        }
        rescueAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()
        }
    }

    override fun initData() {
        super.initData()
        // The !! throws when the fragment was built without newInstance, since the argument is
        // then missing.
        type = arguments?.getString(_TYPE)!!
        uiVM.refresh(type)
        uiVM.listLiveData.observe(this) { list ->
            rescueAdapter.loadMoreModule.isEnableLoadMore=true
            if (uiVM.pageNum == 1) {
                binding.refreshLayout.finishRefresh()
                val emptyView =
                    layoutInflater.inflate(R.layout.layout_content_empty, null)
                rescueAdapter.setEmptyView(emptyView)
                rescueAdapter.setList(list)
                datas.clear()
                datas.addAll(list)
            } else {
                rescueAdapter.addData(list)
                datas.addAll(list)
            }
            // Fewer than 10 items counts as the last page: 7 items ends load-more and also turns
            // off the refresh layout's own load-more, while exactly 10 leaves it open for another
            // request.
            if (list.size < 10) {
                rescueAdapter.loadMoreModule.loadMoreEnd(false)
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                rescueAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
