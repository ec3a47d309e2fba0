/*
 * Shows a paged list of pass records for the car in the host activity's intent, lets the user
 * select records while a running total is shown, and then opens the invoice screen. The view model
 * loads data through refresh and loadMore and publishes lists on uiLiveData, which initData
 * observes to fill the adapter. Selection lives in dataSelect and priceTotal, updated both by the
 * adapter's per-item callback and by the select-all checkbox. initData uses myAdapter, which
 * initView creates, so initView must run first.
 */
package com.valriren.smarttravel.ui.mine.car

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.FragmentCarPassRecordBinding
import com.valriren.smarttravel.ui.adapter.CarPassRecordAdapter
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.bean.PassRecordBean
import com.valriren.smarttravel.ui.viewmodel.CarPassSelectRecordViewModel
import java.io.Serializable

class PassRecordFragment :
    BaseMvvmFragment<CarPassSelectRecordViewModel, FragmentCarPassRecordBinding>(R.layout.fragment_car_pass_record) {
    /**
     * Read from the "orderType" argument; "2" hides the car header, and the value is parsed to Int
     * for the adapter, so it must be numeric.
     */
    private var orderType: String? = ""
    private lateinit var myAdapter: CarPassRecordAdapter
    /**
     * Backing list given to the adapter; the selection callback indexes into it by position.
     */
    private val datas: MutableList<PassRecordBean> = ArrayList()
    /**
     * Records currently selected; its size is compared with datas to drive the select-all
     * checkbox.
     */
    private val dataSelect: MutableList<PassRecordBean> = ArrayList()
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(CarPassSelectRecordViewModel::class.java)
    }

    override fun initView() {
        initEvent()
        // The hosting activity must carry a CarBean under "carBean", or this cast throws.
        val bean = requireActivity().intent.getSerializableExtra("carBean") as CarBean
        orderType = arguments?.getString("orderType")
        if (orderType == "2") binding.clCar.visibility = View.GONE
        // Starts the first load with plate, colour number and order type.
        uiVM.refresh(
            bean.carNumber,
            bean.carColorNO,
            orderType
        )
        // The `!!` and toInt need the argument set through newInstance, which the activity calls
        // with "1" or "2".
        myAdapter = CarPassRecordAdapter(datas, orderType!!.toInt())
        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        binding.rv.adapter = myAdapter
        // Further pages are requested from the view model and arrive through uiLiveData.
        myAdapter.loadMoreModule.setOnLoadMoreListener { uiVM.loadMore() }
        // Tapping the tip label shows a toast chosen by the label's current text; any other text
        // does nothing.
        myAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.tv_tip) {
                if ((view as TextView).text.toString() == "温馨提示") {
                    ToastUtils.getInstance()
                        .show("温馨提示：\n当前订单为ETC订单，请前往查看开票指引")
                } else if ((view as TextView).text.toString() == "现场已开票") {
                    ToastUtils.getInstance()
                        .show("现场已开票：\n当前订单已由收费站提供纸质发票")
                } else if (view.text.toString() == "已开票") {
                    ToastUtils.getInstance()
                        .show("已开票：\n当前订单已开票，请留意邮箱信息，如有疑问，请联系客服。")
                }
            }
        })
        myAdapter.setListener(object : CarPassRecordAdapter.ItemListener {
            // Checked adds the record and its amount, unchecked removes them; selecting items of
            // 10.5 and 4.5 gives priceTotal 15.0, shown as ￥15.00.
            override fun onClick(p: Int, checked: Boolean, totalMoney: Double) {
                NetLog.e(dataSelect.size.toString() + " -----     " + p)
                if (checked) {
                    // A position of -1 is treated as the first record.
                    if (p == -1) dataSelect.add(datas[0]) else dataSelect.add(datas[p])
                } else {
                    dataSelect.remove(datas[p])
                }
                click = true
                // The checkbox turns on only when every record is selected, e.g. 3 of 3.
                binding.checkBox.setChecked(dataSelect.size == datas.size)
                if (checked) priceTotal += totalMoney
                else priceTotal -= totalMoney
                binding.tvPrice.text = String.format("￥%.2f", priceTotal)
            }
        })
        // Select-all resets the total, sets every record's flag to match the checkbox, and
        // rebuilds dataSelect from scratch.
        binding.checkBox.setOnClickListener {
            priceTotal = 0.0
            for (i in datas) {
                i.select = binding.checkBox.isChecked
                if (binding.checkBox.isChecked) priceTotal += i.totalMoney
            }
            // A full refresh is needed so each row redraws its changed select flag.
            myAdapter.notifyDataSetChanged()
            if (binding.checkBox.isChecked) {
                dataSelect.clear()
                dataSelect.addAll(datas)
                binding.tvPrice.text = String.format("%.2f", priceTotal)
            } else {
                dataSelect.clear()
                binding.tvPrice.text = String.format("%.2f", priceTotal)
            }
        }
    }

    private var click = false
    /**
     * Running sum of selected amounts, shared by the item callback and select-all.
     */
    var priceTotal = 0.0
    /**
     * Sums dataSelect and appends its order numbers to payOrderList without clearing the list
     * first.
     */
    fun chargePrice() {
        var total = 0.0
        for (i in dataSelect) {
            total += i.totalMoney
            payOrderList.add(i.payOrderListNo)
        }
        binding.tvPrice.text = String.format("%.2f", total)
    }

    private val payOrderList: MutableList<String> = ArrayList()
    override fun initData() {
        super.initData()
        val view = layoutInflater.inflate(R.layout.layout_content_empty, null)
        myAdapter.setEmptyView(view)
        // Each emission re-enables load-more, replaces the list, then marks loading as ended.
        uiVM.uiLiveData.observe(this) {
            myAdapter.loadMoreModule.isEnableLoadMore = true
            myAdapter.setList(it)
            myAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    fun initEvent() {
        binding.tvOk.setOnClickListener(View.OnClickListener { toOpenInvoiceActivity() })
    }

    fun toOpenInvoiceActivity() {
        if (dataSelect.size == 0) {
            ToastUtils.getInstance().show("请选择开票数据")
            return
        }
        // Cleared first so repeated taps do not pile up order numbers.
        payOrderList.clear()
        for (i in dataSelect.indices) {
            payOrderList.add(dataSelect[i].payOrderListNo)
        }
        val intent = Intent(requireActivity(), OpenInvoiceActivity::class.java)
        // The cast holds because payOrderList is created as an ArrayList.
        intent.putStringArrayListExtra("payOrderList", payOrderList as ArrayList<String>)
        intent.putExtra("passList", dataSelect as Serializable)
        startActivity(intent)
    }

    companion object {
        private const val COLLECT_TYPE = "orderType"
        /**
         * Stores the type under the same key that initView reads back.
         */
        fun newInstance(collectType: String): PassRecordFragment {
            val fragment = PassRecordFragment()
            val bundle = Bundle()
            bundle.putString(COLLECT_TYPE, collectType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
