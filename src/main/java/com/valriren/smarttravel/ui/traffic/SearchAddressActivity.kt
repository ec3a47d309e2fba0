/*
 * Lets the user pick an address from places near the current location or from keyword search
 * results. A reverse geocoder fills the lower list one page at a time, and the list footer asks
 * for the next page. Typing or pressing search sends the keyword to the view model, and its
 * LiveData fills the upper search list. Tapping an item in either list sends name, address,
 * longitude, latitude and the intent's type to the view model. The screen closes once the view
 * model reports success.
 */
package com.valriren.smarttravel.ui.traffic

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivitySearchAddressBinding
import com.valriren.smarttravel.databinding.LayoutSearchFootBinding
import com.valriren.smarttravel.ui.adapter.SearchAdapter
import com.valriren.smarttravel.ui.adapter.SearchAddressAdapter
import com.valriren.smarttravel.ui.viewmodel.TrafficSearchViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.view.MyDividerItemDecoration
import java.util.Locale

/**
 * 搜索地址
 */
class SearchAddressActivity :
    BaseMvvmActivity<TrafficSearchViewModel, ActivitySearchAddressBinding>(R.layout.activity_search_address) {
    /**
     * Reverse-geocode page to request. Page 0 replaces the nearby list, and higher pages append to
     * it. The footer raises it to at most 5.
     */
    private var pageNum = 0
    /**
     * Read from the intent extra "type" in initUI, with 1 as the default, and passed unchanged
     * with every picked address.
     */
    private var type: Int = 1
    private lateinit var cardAdapter: SearchAddressAdapter
    private lateinit var bindingFooterView: LayoutSearchFootBinding
    val datas: MutableList<PoiInfo> = mutableListOf()
    /**
     * Used only for reverse lookups of the current location, and released in onDestroy.
     */
    val mCoder = GeoCoder.newInstance()
    private var searchAdapter: SearchAdapter = SearchAdapter(ArrayList(), 1)
    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[TrafficSearchViewModel::class.java]
    }

    override fun initUI() {
        type = intent.getIntExtra("type", 1)
        with(binding.rvSearch) {
            layoutManager = LinearLayoutManager(this@SearchAddressActivity)
            adapter = searchAdapter
            addItemDecoration(
                MyDividerItemDecoration(
                    this@SearchAddressActivity,
                    true
                )
            )
        }
        cardAdapter = SearchAddressAdapter(datas)
        bindingFooterView = LayoutSearchFootBinding.inflate(layoutInflater)
        cardAdapter.addFooterView(bindingFooterView.root)
        with(binding.rv) {
            layoutManager = LinearLayoutManager(this@SearchAddressActivity)
            adapter = cardAdapter
        }
        mCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {

            }

            // Page 0 replaces the list, with null when the result has no places. Later pages
            // append only non-empty results. They set the footer text when a page brings fewer
            // than 10 places or the page number is above 4, for example on page 5.
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                if (pageNum == 0) {
                    cardAdapter.setList(result?.poiList)
                } else {
                    if ((result?.poiList?.size ?: 0) > 0) {
                        cardAdapter.addData(result!!.poiList!!)
                    }
                    if ((result?.poiList?.size ?: 0) < 10 || pageNum > 4) {
                        bindingFooterView.tvMore.text = "没有更多数据"
                    }
                }
            }

        })
        // Requests page 0 only after the result listener is set, so the first answer has a
        // handler.
        getAddressData()
        cardAdapter.setOnItemClickListener { _, _, position ->
            val poiInfo = cardAdapter.data[position]
            uiVM.userNavigationAddress(
                poiInfo.name,
                poiInfo.address,
                poiInfo.location.longitude,
                poiInfo.location.latitude,
                type
            )
        }
        searchAdapter.setOnItemClickListener { _, _, position ->
            val result = searchAdapter.data[position]
            uiVM.userNavigationAddress(
                result.key,
                result.address,
                result.pt.longitude,
                result.pt.latitude,
                 type
            )
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The keyboard search key searches the raw text and consumes the action. Any other action
        // returns false, which leaves it to default handling.
        binding.etKeyword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!binding.etKeyword.text.toString().isBlank()) {
                    uiVM.searchOption(binding.etKeyword.text.toString())
                } else {
                    ToastUtils.getInstance().show("请输入名称或地址搜索")
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                val value: CharSequence = binding.etKeyword.text.toString()

                // 去除首尾空白字符
                val len = value.length
                // Only characters with code at or below 0x20 are trimmed. For example, "  Ab "
                // ends with st 2 and end 3, and after lowercasing the search text is "ab".
                var st = 0
                var end = len - 1
                var notSpace = false
                while (st <= end) {
                    val index = if (notSpace) end else st
                    val b = value[index].code <= 0x20
                    if (!notSpace) {
                        if (!b) {
                            notSpace = true
                        } else {
                            st++
                        }
                    } else {
                        if (!b) {
                            break
                        }
                        end--
                    }
                }
                val text = value.subSequence(st, end + 1).toString().lowercase(Locale.getDefault())
                // Text that is empty or all blank, including a cleared field, shows the hint toast
                // instead of searching.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.getInstance().show("请输入名称或地址搜索")

                    return
                }
                // Searches on a text change only when ClickUtils.searchEnable() returns true.
                if (ClickUtils.searchEnable()) uiVM.searchOption(text)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        bindingFooterView.tvMore.setOnClickListener {
            // Taps do nothing once page 5 has been requested.
            if (pageNum < 5) {
                pageNum++
                getAddressData()
            }
        }
    }

    private fun getAddressData() {
        // Asks for places within radius 500 around the position from AppLocUtils, on the current
        // page.
        mCoder.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude()))
                .newVersion(500)
                .pageNum(pageNum)
                .radius(500)
        )
    }

    override fun initData() {
        super.initData()
        uiVM.searchLiveData.observe(this) {
            // An empty keyword hides the search list without clearing its items.
            if (binding.etKeyword.text.toString().length == 0) {
                binding.rvSearch.visibility = View.GONE
            } else {
                binding.rvSearch.visibility = View.VISIBLE
                searchAdapter.setList(it)
            }
        }
        // Any value emitted here is taken as a saved address: it shows a toast, then closes the
        // screen.
        uiVM.isSuccess().observe(this) {
            ToastUtils.getInstance().show("添加成功")
            finish()
        }
    }

    override fun onDestroy() {
        // Releases the geocoder before the base class's own teardown.
        mCoder.destroy()
        super.onDestroy()
    }
}
