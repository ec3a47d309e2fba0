/*
 * Lists rescue records for one status filter taken from the fragment arguments. It refreshes on
 * every resume and on pull-to-refresh, and pages further through load-more. The listLiveData
 * observer replaces rows on page 1 and appends on later pages, keeping datas as a copy used to
 * look up the clicked record's id.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.LayoutCommonMvvmListBinding
import com.valriren.smarttravel.ui.adapter.RescueRecordAdapter
import com.valriren.smarttravel.ui.bean.RescueRecordBean
import com.valriren.smarttravel.ui.viewmodel.rescue.RescueRecordViewModel

class RescueRecordFragment : BaseMvvmFragment<RescueRecordViewModel, LayoutCommonMvvmListBinding>(R.layout.layout_common_mvvm_list) {
    /**
     * Copy of the adapter's rows, indexed by the click position to read the record id.
     */
    val datas = mutableListOf<RescueRecordBean>()
    private lateinit var rescueAdapter: RescueRecordAdapter
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(RescueRecordViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so changes made in the opened screens show
        // up on return.
        uiVM.refresh(type)
    }

    var type: String = ""
    override fun initView() {
        rescueAdapter = RescueRecordAdapter(datas)
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = rescueAdapter
        // clDetails opens the progress screen with the record id as id. tv_upload opens the upload
        // screen with the same id as sourceId.
        rescueAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.clDetails -> {
                    //跳转到救援进度页面
                    startActivity(
                        Intent(requireActivity(), RescueProgressActivity::class.java)
                            .putExtra("id", datas[position].id))
                }
                R.id.tv_upload -> {
                    startActivity(
                        Intent(requireActivity(), RescueUploadImgActivity::class.java)
                            .putExtra("sourceId", datas[position].id))


                }
            }
        }

        // Pull-to-refresh starts again from the first page with the same status filter.
        binding.refreshLayout.setOnRefreshListener {
            uiVM.refresh(type)
        }
        rescueAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()

        }
    }

    override fun initData() {
        super.initData()
        // Requires creation through newInstance with a non-null value, because !! throws when the
        // arguments or the string are missing.
        type = arguments?.getString(_TYPE)!!
        uiVM.listLiveData.observe(this) {
            rescueAdapter.loadMoreModule.isEnableLoadMore = true
            // pageNum 1 is the first page: it ends the refresh animation, replaces the rows and
            // sets the empty layout shown when nothing comes back.
            if (uiVM.pageNum == 1) {
                binding.refreshLayout.finishRefresh()
                rescueAdapter.setList(it)
                datas.clear()
                //没有数据时显示空布局
                val emptyView = layoutInflater.inflate(R.layout.layout_content_empty, null)
                rescueAdapter.setEmptyView(emptyView)
                datas.addAll(it)

            } else {
                rescueAdapter.addData(it)
                datas.addAll(it)
            }
            // Page size is 10. For example, 10 rows allow another page, while 6 end load-more and
            // also switch off the refresh layout's own load-more.
            if (it.size < 10) { //数据全部加载完毕
                rescueAdapter.loadMoreModule.loadMoreEnd()
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                rescueAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    companion object {
        private const val _TYPE = "_TYPE"
        /**
         * Stores param1 under _TYPE, which initData reads back as the status filter.
         */
        fun newInstance(param1: String?): RescueRecordFragment {
            val fragment = RescueRecordFragment()
            val args = Bundle()
            args.putString(_TYPE, param1)
            fragment.arguments = args
            return fragment
        }
    }

}
