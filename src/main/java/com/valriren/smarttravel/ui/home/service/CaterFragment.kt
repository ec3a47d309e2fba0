/*
 * Shows a list of service merchants of one kind, chosen by the service_type argument that
 * newInstance stores. initView picks a row adapter for that type over the shared datas list. It
 * then asks the view model to load data for the type and id, and hands each result the view model
 * posts to that adapter.
 */
package com.valriren.smarttravel.ui.home.service

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.FragmentServiceParkBinding
import com.valriren.smarttravel.ui.adapter.CateAdapter
import com.valriren.smarttravel.ui.adapter.ChargeAdapter
import com.valriren.smarttravel.ui.adapter.ParkAdapter
import com.valriren.smarttravel.ui.adapter.RefuelAdapter
import com.valriren.smarttravel.ui.adapter.RestAreaAdapter
import com.valriren.smarttravel.ui.adapter.UpkeepAdapter
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.ui.viewmodel.service.CateAViewModel

class CaterFragment :
    BaseMvvmFragment<CateAViewModel, FragmentServiceParkBinding>(R.layout.fragment_service_park) {

    /**
     * Shared list given to whichever adapter initView creates for the service type.
     */
    val datas = mutableListOf<ServiceMerchantBean>()

    private var serviceType :String? = null

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[CateAViewModel::class.java]
    }

    override fun initView() {
        // Stops the list from dispatching nested scroll events to a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.rv, false)
        serviceType = arguments?.getString("service_type")
        // Stays null when service_type is missing or matches none of the cases below; the empty
        // view, the list and every result then go without an adapter.
        var adapter :BaseQuickAdapter<ServiceMerchantBean,*>? = null
        serviceType?.let {
            when(it) {
                "rest_area" -> adapter = RestAreaAdapter(datas)
                "stop" -> adapter = ParkAdapter(datas)
                "cater" -> adapter = CateAdapter(datas)
                "shop", "car_wash" -> adapter = UpkeepAdapter(datas)
                "upkeep" -> adapter = UpkeepAdapter(datas)
                "refuel" ->  adapter = RefuelAdapter(datas)
                "charge" ->  adapter = ChargeAdapter(datas)
            }
        }
        // Shown by the adapter whenever it has no rows, for example before the first result or
        // when a result is empty.
        val emptyView = layoutInflater.inflate(R.layout.layout_search_empty_hald, null)
        adapter?.setEmptyView(emptyView)
        binding.rv.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }

        // Both arguments are required: the !! throws if either is absent. Loading starts before
        // observing, but the result still arrives because LiveData delivers its latest value to a
        // new observer.
        uiVM.refresh(serviceType!!,arguments?.getString("service_type_id")!!)
        uiVM.searchLiveData.observe(this) { t ->
            adapter?.setList(t)
        }

    }



    companion object {

        /**
         * Stores the type and id in arguments, so they survive fragment recreation and are read
         * back in initView.
         */
        fun newInstance(collectType: String, id: String) = CaterFragment().apply {
            arguments = Bundle().apply {
                putString("service_type",collectType)
                putString("service_type_id",id)
            }
        }
    }
}
