/*
 * Shows the user's cars as a paged list and sends a tapped car either to its details screen or to
 * its pass records, depending on the "source" extra. onResume asks the view model to refresh, and
 * loadMore is requested when the list reaches its end. The uiLiveData observer replaces or appends
 * rows based on uiVM.pageNum and keeps datas in step with the adapter. Click handling reads cars
 * back from datas by position. A car with no carColorNO cannot be opened and instead offers an
 * update that leads to the add-license screen.
 */
package com.valriren.smarttravel.ui.mine.car

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.common.dialog.CommonDialog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityCarListBinding
import com.valriren.smarttravel.ui.adapter.CarAdapter
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.viewmodel.CarViewModel
import com.valriren.smarttravel.utils.WeChatShareUtils

class CarListActivity : BaseMvvmActivity<CarViewModel, ActivityCarListBinding>(R.layout.activity_car_list) {


    private lateinit var myAdapter: CarAdapter
    /**
     * 0 means details mode. Any other value means pass-record mode in realName, though only 1
     * changes the title.
     */
    private var source = 0
    /**
     * Mirror of the adapter rows, indexed by click position. It must be updated in the same order
     * as the adapter or taps would open the wrong car.
     */
    private val datas: MutableList<CarBean> = mutableListOf()

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(CarViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so cars added, edited or unbound on other screens show up
        // here.
        uiVM.refresh()
    }

    override fun initUI() {
        source = intent.getIntExtra("source", 0)
        if (source == 1) {
            binding.titleView.title.text = "通行记录"
        }


        myAdapter = CarAdapter(datas)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@CarListActivity)
            adapter = myAdapter
        }

        myAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()
        }
        myAdapter.setOnItemClickListener { adapter, view, position ->
            realName(position)
        }
    }

    override fun initData() {
        super.initData()
        // The empty view is shown by the adapter whenever the list has no rows.
        val view = layoutInflater.inflate(R.layout.layout_content_empty, null)
        view.findViewById<ImageView>(R.id.iv_empty)!!.setImageResource(R.drawable.ic_empty_car)
        myAdapter.setEmptyView(view)

        uiVM.uiLiveData.observe(this, Observer {
            // Re-enabled on every delivery, so loading can resume after an earlier page ended it.
            myAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 means a fresh load, such as after refresh, so the old rows are dropped rather
            // than appended to.
            if (uiVM.pageNum == 1) {
                myAdapter.setList(it)
                datas.clear()
                datas.addAll(it)
            } else {
                myAdapter.addData(it)
                datas.addAll(it)
            }
            // Treats 10 as the page size. For example, a page of 7 stops further loading, while a
            // page of exactly 10 allows one more request; if that request returns 0 rows, loading
            // ends.
            if (it.size < 10) {
                myAdapter.loadMoreModule.loadMoreEnd()
            } else {
                myAdapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    override fun initEvent() {

        binding.tvOk.setOnClickListener {
            startActivity(Intent(this@CarListActivity, CarAddLicenseActivity::class.java))
        }
    }


    /**
     * A null carColorNO marks a car whose record must be updated before it can be opened in either
     * mode.
     */
    private fun realName(position: Int) {
        val carBean = datas[position]
        carBean.carColorNO?.let {
            if (source == 0) {
                val intent = Intent(this@CarListActivity, CarDetailsActivity::class.java)
                intent.putExtra("id", datas[position].id)
                startActivity(intent)
            } else {
                // Only ownerType "1" is blocked; every other value, including null, continues to
                // the pass records.
                if (carBean.ownerType == "1") {
                    showCompanyDialog("暂不支持企业车辆\n查看通行记录")
                    return
                }
                val intent = Intent(this@CarListActivity, CarPassRecordActivity::class.java)
                intent.putExtra("carBean", datas[position])
                startActivity(intent)
            }
            return
        }
        // The position is kept so that the dialog's button sends that same car to the edit screen.
        showUpdateDialog("为更好提供相应服务\n当前车辆信息需更新", "立即更新", position)
    }

    private fun showCompanyDialog(msg: String) {
        var commonDialog = CommonDialog(this@CarListActivity, "无法查看", msg, "确认")

        commonDialog.setOKClickListener(object : CommonDialog.OKClickListener { override fun onClick() {
            commonDialog.dismiss()
        } })

        commonDialog.show()
    }

    private fun showRealNameDialog(msg: String) {
        var commonDialog = CommonDialog(this@CarListActivity, "无法查看", msg, "前往小程序认证")

        commonDialog.setOKClickListener(object : CommonDialog.OKClickListener { override fun onClick() {
            WeChatShareUtils.getInstance(this@CarListActivity)?.realNameAuthenticate()
            commonDialog.dismiss()
        } })

        commonDialog.show()
    }

    /**
     * The row is read from datas only when the button is pressed, not when the dialog is built.
     */
    private fun showUpdateDialog(msg: String, txtConfirm: String = "", position: Int) {
        var commonDialog = CommonDialog(this@CarListActivity, "无法查看", msg, txtConfirm)

        commonDialog.setOKClickListener(object : CommonDialog.OKClickListener { override fun onClick() {
            val intent = Intent(this@CarListActivity, CarAddLicenseActivity::class.java)
            intent.putExtra("carBean", datas[position])
            startActivity(intent)
        } })

        commonDialog.show()
    }
}
