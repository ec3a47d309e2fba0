/*
 * Shows the pass records of one vehicle as a paged list. The vehicle arrives as a CarBean intent
 * extra, and its number and colour code drive the first refresh on the view model. Further pages
 * are requested through the adapter's load-more hook. Every batch comes back through uiLiveData,
 * where the view model's page number decides whether the batch replaces the list or extends it.
 * Row buttons then branch on the text they display.
 */
package com.valriren.smarttravel.ui.mine.car

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityCarTrafficRecordBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.CarPassRecordAdapter
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.bean.PassRecordBean
import com.valriren.smarttravel.ui.viewmodel.CarPassRecordViewModel

class CarPassRecordActivity : BaseMvvmActivity<CarPassRecordViewModel, ActivityCarTrafficRecordBinding>(R.layout.activity_car_traffic_record) {

    private lateinit var myAdapter: CarPassRecordAdapter
    private val datas: MutableList<PassRecordBean> = mutableListOf()

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[CarPassRecordViewModel::class.java]
    }

    override fun initUI() {
        // The extra is cast directly, so the activity must be started with a CarBean under
        // "carBean"; the same bean is forwarded when the invoicing screen is opened.
        val carBean = intent.getSerializableExtra("carBean") as CarBean

        binding.tvName.text = carBean.carNumber
        binding.tvColor.text = "(${carBean.getCarColorName()})"

        // The first page is requested before the adapter exists; results are only applied by the
        // observer registered in initData.
        uiVM.refresh(carBean.carNumber, carBean.carColorNO)

        myAdapter = CarPassRecordAdapter(datas, 0)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = myAdapter

        // Each scroll to the end asks the view model for the next page, and the observer later
        // re-enables loading and marks it ended or complete.
        myAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()
        }

        // Clicks are told apart first by view id and then by the text the adapter put on the view,
        // so every branch depends on those exact strings.
        myAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_ok) {
                val view2 = view as TextView
                // Only this exact text opens the record manager with the vehicle; any other text
                // on the button opens the guide web page instead.
                if (view2.text.toString() == "去开票") {
                    val intent = Intent(this@CarPassRecordActivity, PassRecordMangerActivity::class.java)
                    intent.putExtra("carBean", carBean)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@CarPassRecordActivity, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "开票指引")
                    intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=10")
                    startActivity(intent)
                }
            } else if (view.id == R.id.tv_tip) {
                val view2 = view as TextView
                // Text matching none of the three labels shows no toast.
                if (view2.text.toString() == "温馨提示") {
                    ToastUtils.getInstance().show("温馨提示：\n当前订单为ETC订单，请前往查看开票指引")
                } else if (view2.text.toString() == "现场已开票") {
                    ToastUtils.getInstance().show("现场已开票：\n当前订单已由收费站提供纸质发票")
                } else if (view2.text.toString() == "已开票") {
                    ToastUtils.getInstance().show("已开票：\n当前订单已开票，请留意邮箱信息，如有疑问，请联系客服。")
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        // This reads myAdapter, which is lateinit, so initUI must already have assigned it.
        val emptyView = layoutInflater.inflate(R.layout.layout_content_empty, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty)!!.setImageResource(R.drawable.ic_empty_car)
        myAdapter.setEmptyView(emptyView)

        uiVM.uiLiveData.observe(this) {
            myAdapter.loadMoreModule.isEnableLoadMore = true

            // Page 1 is a fresh load, so the batch replaces both the adapter list and datas; any
            // later page is appended to both.
            if (uiVM.pageNum == 1) {
                myAdapter.setList(it)
                datas.clear()
                datas.addAll(it)
            } else {
                myAdapter.addData(it)
                datas.addAll(it)
            }

            // A batch shorter than 10 items counts as the last page. For example, 7 items ends
            // load-more, while exactly 10 keeps it armed for another request.
            if (it.size < 10) {
                myAdapter.loadMoreModule.loadMoreEnd()
            } else {
                myAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun initEvent() {

    }

}
