/*
 * Shows a city picker made of a location row, a grid of hot cities and an alphabetical list of all
 * cities, with an incremental search and a side letter index. City data is read from a bundled
 * JSON file into three lists: hot cities, the full indexed list and a searchable subset. The
 * adapter for the full list builds a letter-to-position map that the letter index and the scroll
 * overlay both use. A floating overlay TextView added through WindowManager shows the current
 * letter, and one shared Handler hides it after 700 ms. Choosing a city from any source goes
 * through showSetCityDialog, which stores it in AppLocUtils, sets the activity result, posts to
 * LiveDataBus and finishes.
 */
package com.valriren.smarttravel.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.AbsListView.OnScrollListener
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.valriren.common.util.JsonReadUtil
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.databinding.ActivityCitySelectBinding
import com.valriren.smarttravel.ui.adapter.HotCityListAdapter
import com.valriren.smarttravel.ui.adapter.SearchCityListAdapter
import com.valriren.smarttravel.ui.bean.CityEntity
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.view.LetterListView
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 选择城市
 */
class CitySelectActivity : BaseActivity<ActivityCitySelectBinding>(R.layout.activity_city_select),
    OnScrollListener {

    /**
     * Maps each index label to the position of the first row with that key; it is filled in
     * CityListAdapter's init, so it must not be read before initData builds the adapter.
     */
    private lateinit var alphaIndexer: HashMap<String, Int>
    /**
     * True only while the user drags or flings the list, so onScroll updates the overlay for
     * manual scrolling but not for jumps made from the letter index.
     */
    private var isScroll = false
    private val hotCityList = mutableListOf<CityEntity>()
    private val totalCityList = mutableListOf<CityEntity>()
    /**
     * Searchable cities: the full list minus hot entries and the entries keyed "0" and "1".
     */
    private val curCityList = mutableListOf<CityEntity>()
    private val searchCityList = mutableListOf<CityEntity>()
    /**
     * City selected so far, read from AppLocUtils when the screen opens.
     */
    private var curSelCity: String? = null
    /**
     * City shown in the location row; it starts equal to curSelCity and is replaced after a
     * relocation.
     */
    private var locationCity: String? = null
    private lateinit var overlay: TextView
    private var mReady = false //mReady主要是用来判断initOverlay是否已经准备好了

    /**
     * The handler and the runnable are shared by the scroll and letter callbacks, so only one
     * pending hide of the overlay exists at a time.
     */
    private lateinit var handler: Handler
    private lateinit var overlayThread: OverlayThread

    private lateinit var cityListAdapter: CityListAdapter
    private lateinit var searchCityListAdapter: SearchCityListAdapter

    companion object {
        private const val CityFileName = "allcity.json"
    }


    override fun initUI() {
        super.initUI()

        // Keeps the keyboard hidden when the screen opens, even though it has a search field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // initView must run first because it creates the handler, the hide runnable and the search
        // adapter that later steps use.
        initView()

        initData()

        initListener()
    }

    private fun initView() {
        handler = Handler(Looper.getMainLooper())
        overlayThread = OverlayThread()
        searchCityListAdapter = SearchCityListAdapter(this@CitySelectActivity, searchCityList)
        binding.searchCityLv.setAdapter(searchCityListAdapter)

        curSelCity = AppLocUtils.selectCity
        // Until the user relocates, the location row shows the currently selected city.
        locationCity = curSelCity
    }


    override fun initData() {
        initTotalCityList()

        cityListAdapter = CityListAdapter(this@CitySelectActivity, totalCityList, hotCityList)
        binding.totalCityLv.setAdapter(cityListAdapter)
        binding.totalCityLv.setOnScrollListener(this@CitySelectActivity)
        // Positions 0 and 1 are the location row and the hot city grid, which handle their own
        // clicks, so only city rows from position 2 open a selection.
        binding.totalCityLv.setOnItemClickListener {
            parent, view, position, id ->
            if (position > 1) {
                val cityEntity = totalCityList[position]
                val curCity = cityEntity.name
                val cityCode = cityEntity.cityCode
                showSetCityDialog(curCity, cityCode)
            }
        }
        binding.lettersLv.setOnTouchingLetterChangedListener(LetterListViewListener())

        // The overlay is created last; onScroll stays a no-op until mReady is set here.
        initOverlay()
    }

    private fun initListener() {
        binding.searchCityLv.setOnItemClickListener { parent, view, position, id ->
            val cityEntity = searchCityList[position]
            val cityName = cityEntity.name
            val cityCode = cityEntity.cityCode
            showSetCityDialog(cityName, cityCode)
        }

        /**
         * 搜索
         */
        binding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trims spaces and control characters at both ends, then lowercases, so matching
                // ignores the case of the typed text.
                val trim = binding.etSearchContent.text.toString().trim { it <= ' ' }
                val currentCityStr = trim.lowercase(Locale.getDefault())
                setSearchCityList(currentCityStr)
            }
        })
        // The search key also hides the keyboard, and returning true consumes the action; other
        // actions fall through to the default handling.
        binding.etSearchContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput(binding.etSearchContent.windowToken)
                val trim = binding.etSearchContent.text.toString().trim { it <= ' ' }
                val currentCityStr = trim.lowercase(Locale.getDefault())
                setSearchCityList(currentCityStr)

                true
            } else {
                false
            }
        }
    }

    /**
     * 搜索
     * @param currentCityStr
     */
    private fun setSearchCityList(currentCityStr: String) {
        // The result list is rebuilt on every call, so stale matches never remain after the text
        // changes.
        searchCityList.clear()
        if (!TextUtils.isEmpty(currentCityStr)) {
            //隐藏热门城市和索引
            binding.totalCityLv.setVisibility(View.GONE)
            binding.lettersLv.setVisibility(View.GONE)
            // 根据汉字,根据拼音,根据拼音首字母 查询
            for (i in curCityList.indices) {
                val curCityEntity = curCityList[i]
                val cityName = curCityEntity.name
                // The checks are chained with else, so each city is added at most once, even when
                // its name, full pinyin and initials all match.
                if (cityName.contains(currentCityStr)) {
                    searchCityList.add(curCityEntity)
                } else {
                    val pinyin = curCityEntity.pinyin
                    if (pinyin.contains(currentCityStr)) {
                        searchCityList.add(curCityEntity)
                    } else {
                        val synonymyKey = curCityEntity.first
                        if (synonymyKey.contains(currentCityStr)) {
                            searchCityList.add(curCityEntity)
                        }
                    }
                }
            }

            // Shows either the result list or the no-result message, never both.
            if (searchCityList.size != 0) {
                binding.tvNoSearchResult.setVisibility(View.GONE)
                binding.searchCityLv.setVisibility(View.VISIBLE)
            } else {
                binding.tvNoSearchResult.setVisibility(View.VISIBLE)
                binding.searchCityLv.setVisibility(View.GONE)
            }
            searchCityListAdapter.notifyDataSetChanged()
        } else {
            // An empty query restores the full list and index and hides both search views.
            binding.totalCityLv.setVisibility(View.VISIBLE)
            binding.lettersLv.setVisibility(View.VISIBLE)
            binding.searchCityLv.setVisibility(View.GONE)
            binding.tvNoSearchResult.setVisibility(View.GONE)
        }
    }

    /**
     * 读取城市 JSON，拆分为热门城市、全部城市和可搜索的城市
     */
    fun initTotalCityList() {
        // All three lists are cleared first, so calling this again does not duplicate entries.
        hotCityList.clear()
        totalCityList.clear()
        curCityList.clear()
        val cityListJson: String =
             JsonReadUtil.getJsonStr(this@CitySelectActivity, CityFileName)
        // Each entry must have the string fields name, key, full, first and code; a missing field
        // throws JSONException, and the lists then keep only the entries parsed before it.
        try {
            //调用Json工具转换为Json对象
            val root = JSONObject(cityListJson)
            //取出源数据
            val cityList: JSONArray = root.getJSONArray("City")
            //遍历生成城市集合（简化字段）
            for (i in 0 until cityList.length()) {
                val city: JSONObject = cityList.getJSONObject(i)
                val name: String = city.getString("name")
                val key: String = city.getString("key")
                val full: String = city.getString("full")
                val first: String = city.getString("first")
                val code: String = city.getString("code")
                val cityEntity = CityEntity()
                cityEntity.name = name
                cityEntity.key = key
                cityEntity.pinyin = full
                cityEntity.first = first
                cityEntity.cityCode = code
                // Entries with this escaped key go only to the hot list, so they appear in the
                // grid but not in the alphabetical list or the search.
                if (key == "\u70ed\u95e8") {
                    hotCityList.add(cityEntity)
                } else {
                    // Entries keyed "0" and "1" stay in the full list to fill the two header
                    // positions, but are kept out of search results.
                    if (cityEntity.key != "0" && cityEntity.key != "1") {
                        curCityList.add(cityEntity)
                    }
                    totalCityList.add(cityEntity)
                }
            }
        } catch (e: JSONException) {
            // On a parse error the exception is only printed, and the screen shows whatever was
            // parsed.
            e.printStackTrace()
        }

    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // An idle state clears the flag, so the overlay does not react to layout changes or
        // programmatic scrolling.
        isScroll = scrollState == OnScrollListener.SCROLL_STATE_FLING || scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
    }

    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        if (!isScroll)
            return

        if (mReady) {
            // The first visible position indexes totalCityList directly because the adapter count
            // equals that list's size; keys "0" and "1" show as their header labels.
            val curKey = totalCityList[firstVisibleItem].key
            val alpha = getAlpha(curKey)
            overlay.setText(alpha)
            overlay.visibility = View.VISIBLE
            // Removing the pending hide before posting again restarts the timer, so the overlay
            // disappears 700 ms after the last scroll event.
            handler.removeCallbacks(overlayThread)
            // 延迟后执行，让overlay为不可见
            handler.postDelayed(overlayThread, 700)
        }
    }

    /**
     * A plain Runnable posted on the main-looper handler, not a separate thread; it only hides the
     * overlay.
     */
    private inner class OverlayThread : Runnable {
        override fun run() {
            overlay.visibility = View.GONE
        }
    }


    /**
     * Draws position 0 as the location row, position 1 as the hot city grid and every later
     * position as an alphabetical city row.
     */
    private inner class CityListAdapter(
        private val context: Context,
        private var totalCityList: List<CityEntity>,
        private val hotCityList: List<CityEntity>
    ) : BaseAdapter() {

        private val inflater: LayoutInflater

        /**
         * Three view types let ListView recycle only between rows of the same kind.
         */
        val VIEW_TYPE = 3

        init {
            inflater = LayoutInflater.from(context)
            //数据准备
            alphaIndexer = HashMap<String, Int>()
            for (i in totalCityList.indices) {
                val key = totalCityList.get(i).key
                val mKey: String
                mKey = if (i - 1 >= 0) {
                    totalCityList.get(i - 1).key
                } else {
                    " "
                }
                if (mKey != key) {
                    val alphaLabel = getAlpha(key)
                    alphaIndexer.put(alphaLabel, i)
                }
            }

        }

        override fun getViewTypeCount(): Int {
            return VIEW_TYPE
        }

        override fun getCount(): Int {
            return totalCityList.size
        }

        override fun getItem(position: Int): Any {
            return totalCityList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong();
        }

        override fun getItemViewType(position: Int): Int {
            // Maps 0 to 0 and 1 to 1, and every position from 2 onward to type 2.
            return if (position >= 2) 2 else position
        }

        override fun getView(position: Int, view: View?, container: ViewGroup): View {
            val convertView: View?
            val type = getItemViewType(position)

            when (type) {
                0 -> {
                    // Header rows are inflated fresh on every call, so notifyDataSetChanged always
                    // redraws them with the current locationCity.
                    convertView = inflater.inflate(R.layout.layout_select_city_location_item, null);
                    val noDataLayout =
                        convertView.requireViewById<LinearLayout>(R.id.cur_city_no_data_ll);
                    val reGetLocationTv =
                        convertView.requireViewById<TextView>(R.id.cur_city_re_get_location_tv)
                    val curCityNameTv =
                        convertView.requireViewById<TextView>(R.id.cur_city_name_tv)
                    // With no location city, the row shows the no-data layout instead of a
                    // clickable name.
                    if (TextUtils.isEmpty(locationCity)) {
                        noDataLayout.setVisibility(View.VISIBLE)
                        curCityNameTv.setVisibility(View.GONE)
                    } else {
                        noDataLayout.setVisibility(View.GONE)
                        curCityNameTv.setVisibility(View.VISIBLE)
                        curCityNameTv.setText(locationCity)
                        curCityNameTv.setOnClickListener {
                            this@CitySelectActivity.selectLocationCity(
                                curCityNameTv
                            )
                        }
                    }
                    // Relocation shows a loading state and then, after the delay, saves the new
                    // city and redraws the list.
                    reGetLocationTv.setOnClickListener {
                        showLoading("重新定位中")
                        val handler = Handler(Looper.getMainLooper())
                        // After a fixed 3000 ms, shows whatever AppLocUtils.city holds then and
                        // stores it in the locationCity field.
                        handler.postDelayed(
                            {
                                curCityNameTv.text = AppLocUtils.city
                                locationCity = AppLocUtils.city
                                //重新定位后恢复为定位到的城市，不再视为用户手动选择
                                AppLocUtils.selectCity = AppLocUtils.city
                                AppLocUtils.userSelectedCity = false
                                hideLoading()
                                notifyDataSetChanged()
                            },
                            3000
                        )
                    }
                }
                1 -> {
                    convertView = inflater.inflate(R.layout.layout_recent_city_item, null);
                    val hotCityGv = convertView.requireViewById<GridView>(R.id.recent_city_gv)
                    // The hot grid gets a new adapter each time this row is drawn; tapping a hot
                    // city selects it directly.
                    val cityGvAdapter = HotCityListAdapter(context, hotCityList)
                    hotCityGv.setAdapter(cityGvAdapter)
                    hotCityGv.setOnItemClickListener { parent, view, position, id ->
                        val cityEntity = hotCityList[position]
                        val hotCityName = cityEntity.name
                        val cityCode = cityEntity.cityCode
                        showSetCityDialog(hotCityName, cityCode)
                    }
                }
                else -> {
                    val viewHolder: ViewHolder
                    // A null view means nothing to recycle, so the row is inflated and its holder
                    // is stored in the tag; a recycled view of this type always carries that
                    // holder.
                    if (view == null) {
                        convertView = inflater.inflate(R.layout.layout_city_list_item, null)
                        viewHolder = ViewHolder()
                        viewHolder.cityKeyTv =
                            convertView.findViewById<View>(R.id.city_key_tv) as TextView
                        viewHolder.cityNameTv =
                            convertView.findViewById<View>(R.id.city_name_tv) as TextView
                        convertView.tag = viewHolder
                    } else {
                        convertView = view
                        viewHolder = convertView.tag as ViewHolder
                    }
                    val date = totalCityList[position]
                    viewHolder.cityKeyTv.setVisibility(View.VISIBLE)
                    viewHolder.cityKeyTv.setText(getAlpha(date.key))
                    viewHolder.cityNameTv.setText(date.name)
                    // The letter header is shown only on the first row of each key group, found by
                    // comparing the key with the row above; type 2 rows start at position 2, so
                    // the row above always exists.
                    if (position >= 1) {
                        val nextCity = totalCityList[position - 1]
                        if (nextCity.key == date.key) {
                            viewHolder.cityKeyTv.setVisibility(View.GONE)
                        } else {
                            viewHolder.cityKeyTv.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
            // Every branch assigns convertView, so the non-null assertion holds.
            return convertView!!
        }

        private inner class ViewHolder {
            lateinit var cityKeyTv: TextView
            lateinit var cityNameTv: TextView
        }
    }


    /**
     * 字母索引触摸回调：根据字母找到列表中的位置并跳转，同时显示 overlay 提示
     */
    private inner class LetterListViewListener :
        LetterListView.OnTouchingLetterChangedListener {
        override fun onTouchingLetterChanged(alpha: String) {
            // Clearing the flag keeps the setSelection jump from triggering the scroll overlay
            // logic.
            isScroll = false
            // Letters with no matching group are ignored, with no jump and no overlay.
            if (alphaIndexer.get(alpha) != null) {
                val position = alphaIndexer.get(alpha)
                if (position != null) {
                    binding.totalCityLv.setSelection(
                        position
                    )
                }

                overlay.text = alpha
                overlay.visibility = View.VISIBLE
                handler.removeCallbacks(overlayThread)
                // 延迟后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 700)
            }
        }
    }

    private fun selectLocationCity(curCityNameTv: TextView) {
        //定位城市与当前选择的城市不同时，查找定位城市的编码
        if (locationCity != curSelCity) {
            // Finds the code of the location city by a linear search on name in the searchable
            // list; if no name matches, an empty code is passed on.
            var cityCode = ""
            for (cityEntity in curCityList) {
                val cityName = cityEntity.name
                if (cityName == locationCity) {
                    cityCode = cityEntity.cityCode
                    break
                }
            }

            showSetCityDialog(locationCity, cityCode)

        } else {
            showSetCityDialog(locationCity, "cityCode")
        }
    }

    /**
     * 快速定位
     * @param key
     * @return
     */
    private fun getAlpha(key: String): String {
        // Turns keys "0" and "1" into their header labels; any other key is returned unchanged as
        // its own index label.
        var fastKey = key
        if (fastKey.equals("0")) {
            fastKey = "定位";
        } else if (fastKey.equals("1")) {
            fastKey = "热门";
        }
        return fastKey;
    }

    private fun initOverlay() {
        // Set before the overlay is assigned; both steps run on the main thread, so onScroll
        // cannot see the flag without the view.
        mReady = true
        val inflater = LayoutInflater.from(this)
        overlay =
            inflater.inflate(R.layout.layout_city_overlay, null) as TextView
        overlay.visibility = View.INVISIBLE
        // The overlay neither takes touches nor focus, so the list and search field below it keep
        // working.
        val lp = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        val windowManager = this
            .getSystemService(WINDOW_SERVICE) as WindowManager
        // The overlay is attached to the window outside the layout and must be removed in
        // onDestroy, or the window leaks it.
        windowManager.addView(overlay, lp)
    }

    override fun onDestroy() {
        // The overlay exists only if initOverlay ran; the pending hide is cancelled before the
        // view is removed, so the runnable cannot touch a detached view.
        if (::overlay.isInitialized) {
            handler.removeCallbacks(overlayThread)
            (getSystemService(WINDOW_SERVICE) as WindowManager).removeViewImmediate(overlay)
        }
        super.onDestroy()
    }


    /**
     * 保存选中的城市并返回首页
     * @param curCity 已选定的城市
     */
    private fun showSetCityDialog(
        curCity: String?,
        cityCode: String
    ) {
        // Requires a non-null city name; the selection is stored globally and marked as chosen by
        // the user.
        AppLocUtils.selectCity = curCity!!
        AppLocUtils.userSelectedCity = true

        //跳转到首页更新
        val data = Intent()
        data.putExtra("data", curCity) // 把选中的城市存到data当中，前一页面通过onActivityResult方法拿到
        setResult(RESULT_OK, data) //最后setResult，必须setResult，否则onActivityResult收不到回调
        // Posts 1 under the key "selectCity" so observers of that key know the city changed.
        LiveDataBus.with("selectCity").value = 1

        // Closes the picker right after the result is set; no dialog is shown despite the method
        // name.
        finish()

    }

    fun hideSoftInput(token: IBinder?) {
        // A null token, such as a field not yet attached to a window, is ignored.
        if (token != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun setSystemBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
