/*
 * Shows a paged, pull-to-refresh list of favorites of one collect type. The type comes from the
 * arguments set by newInstance and is passed to the view model's refresh. Each page the view model
 * posts either replaces the rows or is appended, depending on the view model's page number. The
 * swipe layout's refresh and load-more gestures call back into the view model.
 */
package com.valriren.smarttravel.ui.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.LayoutCommonMvvmListBinding
import com.valriren.smarttravel.ui.adapter.FavoritesAdapter
import com.valriren.smarttravel.ui.bean.FavoritesBean
import com.valriren.smarttravel.ui.viewmodel.mine.FavoritesViewModel

class FavoritesAddressFragment :
    BaseMvvmFragment<FavoritesViewModel, LayoutCommonMvvmListBinding>(R.layout.layout_common_mvvm_list) {

    private lateinit var rescueAdapter: FavoritesAdapter

    /**
     * Local copy of every loaded row, kept in step with the adapter: reset on the first page and
     * extended on later ones.
     */
    val datas = mutableListOf<FavoritesBean>()

    var type: String = ""

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[FavoritesViewModel::class.java]
    }

    override fun initView() {


        // Starts empty; rows arrive only through the observer below.
        rescueAdapter = FavoritesAdapter(ArrayList())
        val emptyView = layoutInflater.inflate(R.layout.layout_search_empty, null)
        rescueAdapter!!.setEmptyView(emptyView)

        binding.rv.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = rescueAdapter
        }

        // Kept in a field so pull-to-refresh reloads the same type.
        type = arguments?.getString(COLLECT_TYPE).toString()

        uiVM.refresh(type)

        uiVM.favoritesLiveData.observe(this) { t ->
            if (uiVM.pageNum == 1) {
                binding.refreshLayout.finishRefresh()
                rescueAdapter.setList(t)
                datas.clear()
                datas.addAll(t)
            } else {
                rescueAdapter.addData(t)
                datas.addAll(t)
                binding.refreshLayout.finishLoadMore()
            }

            // Load-more stays on only after a full page: a 10-row page keeps it, while a 7-row
            // page is taken as the last and turns it off.
            binding.refreshLayout.setEnableLoadMore(t.size >= 10)

        }

        binding.refreshLayout.setOnRefreshListener { uiVM.refresh(type) }
        binding.refreshLayout.setOnLoadMoreListener { uiVM.loadMore() }
    }

    private var dosSum = 0

    override fun onResume() {
        super.onResume()

    }


    companion object {

        /**
         * Collect type codes, passed as strings; FavoritesActivity creates one fragment for each.
         */
        const val COLLECT_TYPE_ADDRESS = "1"
        const val COLLECT_TYPE_ETC = "2"
        const val COLLECT_TYPE_METHON = "3"

        private const val COLLECT_TYPE = "collectType"
        private const val ARG_PARAM2 = "param2"

        /**
         * Puts the collect type into arguments, where initView reads it back.
         */
        fun newInstance(collectType: String) = FavoritesAddressFragment().apply {
            arguments = Bundle().apply {
                putString(COLLECT_TYPE, collectType)
            }
        }
    }
}
