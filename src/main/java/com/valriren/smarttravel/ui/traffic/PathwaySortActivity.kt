/*
 * Lets the user edit an ordered list of route points, seeded from the BNRoutePlanNode list passed
 * in the intent. Each row can be filled from search suggestions or from saved history, reordered
 * by dragging or reversal, added or deleted, and then returned as a Serializable "result" extra.
 * currentPos, the index of the row that receives selections, is shared state: the row adapter's
 * focus callback sets it, addNewNode, onDelete and onEditorAction move it, and the history and
 * search pickers write into that row. Typing runs a view-model search only while the soft keyboard
 * is detected, and results arrive through searchLiveData. History loads in pages through
 * historyLiveData, and a footer button requests the next page.
 */
package com.valriren.smarttravel.ui.traffic

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.databinding.FragmentPathwaySortBinding
import com.valriren.smarttravel.databinding.LayoutSearchHistoryFootBinding
import com.valriren.smarttravel.ui.adapter.HistoryPoiAdapter
import com.valriren.smarttravel.ui.adapter.MyAdapter
import com.valriren.smarttravel.ui.adapter.SearchAdapter
import com.valriren.smarttravel.ui.bean.PathwayBean
import com.valriren.smarttravel.ui.dialog.BottomSelectDialog
import com.valriren.smarttravel.ui.mine.CollectActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.RouteSortViewModel
import com.valriren.smarttravel.view.MyDividerItemDecoration

import java.io.Serializable
import java.util.Collections

class PathwaySortActivity :
    BaseMvvmActivity<RouteSortViewModel, FragmentPathwaySortBinding>(R.layout.fragment_pathway_sort) {

    private lateinit var myAdapter: MyAdapter
    /**
     * Rows shown by MyAdapter, which receives this list in initDragView; every mutation here is
     * followed by an adapter notification.
     */
    private var datas: MutableList<PathwayBean> = mutableListOf()
    private val adapterList = ArrayList<SuggestionResult.SuggestionInfo>()
    private val historyList: ArrayList<HistoryPoiEntity> = ArrayList()
    private val historyPoiAdapter = HistoryPoiAdapter(historyList)
    private val searchAdapter = SearchAdapter(adapterList)
    /**
     * Remaining number of points that may be added: addNewNode refuses at 0 and decrements,
     * onDelete increments.
     */
    private var count = 16
    /**
     * Index of the row that history and search selections write into.
     */
    private var currentPos: Int = 0
    /**
     * Updated by the global layout listener in doMonitorSoftKeyWord and read before starting a
     * search.
     */
    private var isShowKeyboard: Boolean = false
    /**
     * Last text sent to search, so repeated change events with the same text don't search again.
     */
    private var oldTxt: String = ""
    private var isMove = true
    private var focusableEnabled = true
    /**
     * Latest typed text; when empty, any incoming search result is discarded.
     */
    private var currentKeyword = ""
    /**
     * History page index; page 0 replaces the list, later pages append to it.
     */
    private var sqlPageNum = 0
    /**
     * Stays true until a page arrives with fewer than 10 entries; after that, footer clicks no
     * longer request pages.
     */
    private var loadMoreEnd = true
    private lateinit var historyFooterView: LayoutSearchHistoryFootBinding


    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[RouteSortViewModel::class.java]
    }

    /**
     * initDragView must run before initEvent, because initEvent registers a listener on myAdapter,
     * which is a lateinit created in initDragView.
     */
    override fun initUI() {
        super.initUI()
        datas.clear()
        initDragView()
        initEvent()
        doMonitorSoftKeyWord(binding.root)
        historyFooterView = LayoutSearchHistoryFootBinding.inflate(layoutInflater)
        historyPoiAdapter.addFooterView(historyFooterView.root)
        historyFooterView.tvMore.setOnClickListener {
            if (loadMoreEnd) {
                sqlPageNum += 1
                uiVM.getHistoryData(sqlPageNum)
            }
        }
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = historyPoiAdapter

        binding.rvSearchPoi.layoutManager = LinearLayoutManager(this)
        binding.rvSearchPoi.adapter = searchAdapter
        binding.rvSearchPoi.addItemDecoration(MyDividerItemDecoration(this, true))

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvCollect.setOnClickListener {
            if (!UserInfoCache.isLogin) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(this, CollectActivity::class.java))
        }
        // Reverses the row order in place, e.g. [A,B,C] becomes [C,B,A], then redraws everything.
        binding.ivSort.setOnClickListener {
            datas.reverse()
            myAdapter.notifyDataSetChanged()
        }
        binding.tvAuto.setOnClickListener { backRoute() }
        binding.tvSort.setOnClickListener { backRoute() }
        binding.ivAddAddress.setOnClickListener { addNewNode() }
        binding.tvNodeTips.setOnClickListener { addNewNode() }
    }

    /**
     * Refuses to finish while any row has a blank name, so every point must be chosen before the
     * list is returned with RESULT_OK.
     */
    private fun backRoute() {
        for (bean in datas) {
            if (bean.name.isNullOrBlank()) {
                ToastUtils.getInstance().show("请选择下方搜索地址")
                return
            }
        }
        val intent = Intent()
        intent.putExtra(
            "result",
            datas as Serializable
        )
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun initData() {
        super.initData()
        uiVM.getHistoryData(sqlPageNum)
        uiVM.historyLiveData.observe(this) {
            // Only the first page resets the list and decides whether the clear-history button is
            // shown.
            if (sqlPageNum == 0) {
                historyList.clear()
                if (it.isEmpty()) binding.tvDetect.visibility = View.GONE else binding.tvDetect.visibility =
                    View.VISIBLE
            }
            historyList.addAll(it)
            historyPoiAdapter.setList(historyList)
            // A short page is taken as the last one, e.g. pages of 10 then 3 rows: after the
            // second page the footer reads no more records.
            if (it.size < 10) {
                loadMoreEnd = false
                historyPoiAdapter.loadMoreModule.loadMoreEnd()
                historyFooterView.tvMore.text = "无更多记录"
            } else {
                historyPoiAdapter.loadMoreModule.loadMoreComplete()
            }

        }
        intent?.let {
            // The node list extra is required; the !! throws if it is absent.
            val nodeList = it.getParcelableArrayListExtra<BNRoutePlanNode>("nodeList")!!
            // 666 marks a missing pos; 0 focuses the first row and 999 the last, and any other
            // value leaves currentPos at 0.
            val pos = it.getIntExtra("pos", 666)
            NetLog.e("initData: $nodeList")
            for (node in nodeList) {
                val bean = PathwayBean()
                bean.name = node.name
                bean.latitude = node.latitude
                bean.longitude = node.longitude
                datas.add(bean)
            }
            when (pos) {
                0 -> {
                    datas[0].focus = true
                }

                999 -> {
                    currentPos = datas.size - 1
                    datas[datas.size - 1].focus = true

                }

            }
            // With no pos and exactly two nodes, an empty row is inserted between them, e.g. [S,E]
            // becomes [S,"",E], without an adapter notification.
            if (pos == 666 && nodeList.size == 2) {
                addNewNode(false)
            }
        }

        uiVM.searchLiveData.observe(this) {
            NetLog.e("currentPos  " + currentPos)

            // Results that arrive after the field was cleared are dropped and the suggestion list
            // stays hidden.
            if (currentKeyword.isEmpty()) {
                adapterList.clear()
                binding.rvSearchPoi.visibility = View.GONE
                return@observe
            }
            adapterList.clear()
            if (it.size > 0) {
                adapterList.addAll(it)
            }
            binding.rvSearchPoi.visibility = View.VISIBLE
            searchAdapter.searchContent = currentKeyword
            searchAdapter.setList(adapterList)
        }
    }

    /**
     * Inserts an empty, focused row just after currentPos, but never after the last point. For
     * example, with 3 rows and currentPos 2, the index becomes 3, is clamped back to 2, and the
     * new row lands before the final point.
     */
    private fun addNewNode(isNotify: Boolean = true) {
        if (count == 0) {
            ToastUtils.getInstance().show("最多可以添加16个点")
            return
        }
        val bean = PathwayBean()
        bean.focus = true
        bean.name = ""
        currentPos += 1
        if (currentPos >= datas.size) {
            currentPos = datas.size - 1
        }
        myAdapter.setPos(currentPos)

        datas.add(currentPos, bean)

        // With more than two rows the end points become deletable.
        if (datas.size > 2) {
            datas[0].showDelete = true
            datas[datas.size - 1].showDelete = true
        }
        // Focus is made exclusive to the new row.
        for (i in 0 until datas.size) {
            datas[i].focus = i == currentPos
        }
        // The text is computed before the decrement, so with count 16 it shows 15 remaining.
        binding.tvNodeTips.text = "还可添加${count - 1}个途径点"

        count--
        if (isNotify) myAdapter.notifyDataSetChanged()
        commonViewModel.reqPointEvent("place_add", "添加途径点", "出行", "travel", params = poiParams)
    }

    private fun addNewHistoryNode(entity: HistoryPoiEntity) {
        // the last focused item wins
        for (i in 0 until datas.size) {
            if (datas[i].focus) {
                NetLog.e(" addNewHistoryNode    $i")
                currentPos = i
            }
        }
        // A history entry with a null name throws here; only the changed row is rebound.
        datas[currentPos].name = entity.name!!
        datas[currentPos].latitude = entity.latitude
        datas[currentPos].longitude = entity.longitude
        myAdapter.setPos(currentPos)
        myAdapter.notifyItemChanged(currentPos)
    }


    /**
     * Unlike the history path, this uses currentPos as it stands, without rescanning focus flags.
     */
    private fun addSearchNode(entity: SuggestionResult.SuggestionInfo) {
        datas[currentPos].name = entity.key
        datas[currentPos].latitude = entity.pt.latitude
        datas[currentPos].longitude = entity.pt.longitude
        myAdapter.setPos(currentPos)
        myAdapter.notifyItemChanged(currentPos)
    }

    override fun initEvent() {
        // Both views are registered, but only the content area fills a row; a tap on iv_nav
        // changes nothing else.
        historyPoiAdapter.addChildClickViewIds(R.id.ll_content, R.id.iv_nav)
        historyPoiAdapter.setOnItemChildClickListener { _, view, position ->
            val entity = historyList[position]
            focusableEnabled = true
            if (view.id != R.id.iv_nav) {
                addNewHistoryNode(entity)
            }
        }

        // Choosing a suggestion fills the current row and hides the suggestion list.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            focusableEnabled = false
            val entity = adapterList[position]
            addSearchNode(entity)
            binding.rvSearchPoi.visibility = View.GONE
        }
        myAdapter.setOnPathwayListener(object : MyAdapter.OnFocusListener {
            override fun onFocus(position: Int, editText: View) {
                NetLog.e("$position   onFocus -------")
                currentPos = position
            }

            // Empty text also clears the row's name, so backRoute will reject the list until the
            // row is filled again.
            override fun afterTextChanged(position: Int, txt: String, editText: EditText) {
                currentKeyword = txt
                if (txt.isEmpty()) {
                    datas[position].name = ""
                    binding.rvSearchPoi.visibility = View.GONE
                    return
                }
                // Text changes made while the keyboard is hidden do not search.
                if (isShowKeyboard && oldTxt != txt) {
                    uiVM.searchOption(txt)
                    oldTxt = txt
                }
            }

            // Every empty row from position to the end is flagged focused and rebound, and
            // currentPos ends at the last one. For example, rows [A,"",B,""] from 0 flag rows 1
            // and 3 and leave currentPos 3. Earlier focus flags are not cleared.
            override fun onEditorAction(position: Int, txt: String) {
                for (i in position until datas.size) {
                    if (datas[i].name.isEmpty()) {
                        datas[i].focus = true
                        currentPos = i
                        datas[i].focus = true
                        myAdapter.notifyItemChanged(i)
                    }
                }
            }

            override fun onDelete(position: Int) {
                focusableEnabled = false
                count += 1
                binding.tvNodeTips.text = "还可添加${count}个途径点"
                NetLog.e("$currentPos----$position")
                datas.removeAt(position)
                // Keeps currentPos on the same row or in range. For example, with 4 rows,
                // currentPos 3 and row 1 deleted, 3 rows remain and currentPos becomes 2.
                if (currentPos > position || currentPos >= datas.size) {
                    currentPos -= 1
                }
                // When only two points remain, delete is hidden on all of them, which requires a
                // full refresh rather than a single removal. Otherwise the rows after it are rebound,
                // as their positions shift.
                if (datas.size == 2) {
                    for (i in 0 until datas.size) {
                        datas[i].showDelete = false
                    }
                    myAdapter.notifyDataSetChanged()
                } else {
                    myAdapter.notifyItemRemoved(position)
                    // Rows after the removed one are rebound, since their positions shifted.
                    myAdapter.notifyItemRangeChanged(position, datas.size - position)
                }
            }

        })

        binding.tvDetect.setOnClickListener {
            showDialog()
        }
    }


    /**
     * Attaches the drag helper whose callback reorders datas directly.
     */
    private fun initDragView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        myAdapter = MyAdapter(datas, this)
        binding.recyclerView.adapter = myAdapter
        val itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback())
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * 监听软键盘是否显示
     */
    fun doMonitorSoftKeyWord(rootView: View): ViewTreeObserver.OnGlobalLayoutListener {
        // Keyboard height is the root height minus the bottom of the visible frame. It counts as
        // shown above a third of the screen, e.g. 2400 − 1500 = 900 > 800.
        val listener: ViewTreeObserver.OnGlobalLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                val tempRect = Rect()
                rootView.getWindowVisibleDisplayFrame(tempRect)
                // 获取屏幕的高度
                val screenHeight = rootView.rootView.height
                // 计算软键盘的高度
                val keypadHeight = screenHeight - tempRect.bottom
                isShowKeyboard = if (keypadHeight > screenHeight / 3) {
                    // 软键盘显示了
                    true
                } else {
                    // 软键盘隐藏了
                    false
                }
            }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return listener
    }

    /**
     * Any onClick clears the in-memory history and the stored records through deleteAll; the value
     * passed in is not examined, and an already empty list is left alone.
     */
    private fun showDialog() {
        val dialog = BottomSelectDialog(this)
        dialog.setListener(object : BottomSelectDialog.DialogListener {
            override fun onClick(name: Int) {
                if (historyList.size > 0) {
                    historyList.clear()
                    historyPoiAdapter.notifyDataSetChanged()
                    uiVM.deleteAll()
                    binding.tvDetect.visibility = View.GONE
                }
            }
        })
        dialog.show()
    }

    /**
     * Allows vertical dragging only; swiping is disabled by the zero swipe flags.
     */
    inner class ItemTouchHelperCallback() : ItemTouchHelper.Callback() {

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            //允许拖动
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0
            )
        }


        /**
         * Moves the row by adjacent swaps, so the rows in between shift by one. For example,
         * moving 1 to 3 in [A,B,C,D] gives [A,C,D,B].
         */
        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = source.adapterPosition
            val toPosition = target.adapterPosition

            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(datas, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(datas, i, i - 1)
                }
            }
            myAdapter.notifyItemMoved(fromPosition, toPosition)

            NetLog.e("$fromPosition 前  onMove 后 $toPosition"
            )
            focusableEnabled = false
            isMove = true
            return true
        }


        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }


        /**
         * Once the drag ends, every row is rebound, so each one reflects its new position.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            myAdapter.notifyDataSetChanged()
            NetLog.e("clearView")
            isMove = false
        }
    }


}
