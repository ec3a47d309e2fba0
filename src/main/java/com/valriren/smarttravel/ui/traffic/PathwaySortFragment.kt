/*
 * Lets the user edit an ordered list of route points held in datas and shown by myAdapter, with
 * drag-to-reorder through an ItemTouchHelper. Typing in a row asks RouteSortViewModel for place
 * suggestions; tapping a suggestion or a saved history entry writes its name and coordinates into
 * the focused row. currentPos tracks the focused row, and the add, delete, focus and pick handlers
 * keep it in step. The flags focusableEnabled and requestEnabled each skip one focus or text
 * callback, so rebinds caused by the fragment itself do not move focus or start searches. The
 * finished list goes back through LiveDataBus.
 */
package com.valriren.smarttravel.ui.traffic

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.blankj.utilcode.util.ToastUtils
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.databinding.FragmentPathwaySortBinding
import com.valriren.smarttravel.ui.adapter.HistoryPoiAdapter
import com.valriren.smarttravel.ui.adapter.MyAdapter
import com.valriren.smarttravel.ui.adapter.SearchAdapter
import com.valriren.smarttravel.ui.bean.PathwayBean
import com.valriren.smarttravel.ui.dialog.BottomSelectDialog
import com.valriren.smarttravel.ui.viewmodel.RouteSortViewModel
import com.valriren.smarttravel.view.MyDividerItemDecoration
import java.util.Collections

@SuppressLint("NotifyDataSetChanged")
class PathwaySortFragment :
    BaseMvvmFragment<RouteSortViewModel, FragmentPathwaySortBinding>(R.layout.fragment_pathway_sort) {

    /**
     * Main-looper handler, used only to delay the rebind that follows a drag in onMove.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private lateinit var myAdapter: MyAdapter


    /**
     * List handed to MyAdapter and posted back through LiveDataBus; each change here is followed
     * by a notify call on myAdapter so the rows redraw.
     */
    private val datas: MutableList<PathwayBean> = ArrayList()

    private val adapterList = arrayListOf<SuggestionInfo>()
    private val historyList = arrayListOf<HistoryPoiEntity>()
    private var historyPoiAdapter = HistoryPoiAdapter(historyList)
    private var searchAdapter = SearchAdapter(adapterList)
    /**
     * Index in datas of the focused row.
     */
    private var currentPos = 0
    /**
     * Inserts still allowed to addNewNode; it counts down from 16, and onDelete gives one back.
     */
    private var count = 16
    /**
     * Last text passed to searchOption, so unchanged text is not searched twice.
     */
    private var oldTxt = ""

    /**
     * Page index for history loads; page 0 replaces the list rather than appending to it.
     */
    private var sqlPageNum = 0
    /**
     * Gate that allows only one delayed rebind to be pending during a drag.
     */
    private var isMove = true
    /**
     * When false, the next afterTextChanged is ignored and the flag turns back on; it is cleared
     * before rebinds done by code, so rewritten text does not start a search.
     */
    private var requestEnabled = true
    /**
     * When false, the next onFocus leaves currentPos alone and the flag turns back on.
     */
    private var focusableEnabled = true

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[RouteSortViewModel::class.java]
    }

    /**
     * initDragView creates myAdapter, so it must run before initEvent registers a listener on it
     * and before anything calls addNewNode.
     */
    override fun initView() {
        initDragView()
        initEvent()
        with(binding.rvHistory) {
            layoutManager = LinearLayoutManager(activity)
            adapter = historyPoiAdapter
        }
        with(binding.rvSearchPoi) {
            layoutManager = LinearLayoutManager(activity)
            adapter = searchAdapter
            addItemDecoration(MyDividerItemDecoration(activity, true))
        }

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Reverses the route in place, e.g. A,B,C becomes C,B,A; the full rebind rewrites every
        // text field, so the next text callback is skipped.
        binding.ivSort.setOnClickListener {
            datas.reverse()
            requestEnabled = false
            myAdapter.notifyDataSetChanged()
        }
        // Both buttons post the current list on the "from_main" channel and close the screen.
        binding.tvAuto.setOnClickListener {
            LiveDataBus.with("from_main").value = datas
            requireActivity().onBackPressed()
        }
        binding.tvSort.setOnClickListener {
            LiveDataBus.with("from_main").value = datas
            requireActivity().onBackPressed()
        }

        binding.ivAddAddress.setOnClickListener {
            addNewNode()
        }
        binding.tvNodeTips.setOnClickListener {
            addNewNode()
        }
    }


    override fun initData() {
        super.initData()
        uiVM.getHistoryData(sqlPageNum)
        // On page 0 the list is replaced and the clear-history link shows only when results exist;
        // later pages append.
        uiVM.historyLiveData.observe(this) {
            if (sqlPageNum == 0) {
                historyList.clear()
                if (it.size == 0) {
                    binding.tvDetect.visibility = View.GONE
                } else {
                    binding.tvDetect.visibility = View.VISIBLE
                }

            }

            historyList.addAll(it)
            historyPoiAdapter.setList(historyList)
        }

        // pos picks the row that starts focused: 0 gives the first row, 999 the last, any other
        // value none. With no pos given (666) and exactly two nodes, a blank waypoint is inserted
        // between them without a refresh.
        arguments?.apply {
            val nodeList = getCharSequenceArrayList("nodeList")!!
            val pos = getInt("pos", 666)

            NetLog.e("initData: $nodeList")
            nodeList.forEach {
                // Each entry is cast to BNRoutePlanNode, and its coordinates are converted to
                // Double for PathwayBean.
                it as BNRoutePlanNode

                datas.add(PathwayBean().apply {
                    name = it.name
                    latitude = it.latitude.toDouble()
                    longitude = it.longitude.toDouble()
                })
            }

            when (pos) {
                0 -> {
                    datas[0].focus = true

                }
                999 -> {
                    datas[datas.size - 1].focus = true
                }
                else -> {}
            }
            if (pos == 666 && nodeList.size == 2) addNewNode(false)

        }

        // Results are shown only if the focused row is laid out and its text is still non-empty;
        // if the field was cleared before results arrived, the list is hidden instead.
        uiVM.searchLiveData.observe(this) {
            with(binding.recyclerView) {
                val itemView = layoutManager!!.findViewByPosition(currentPos) ?: return@observe
                with(itemView.findViewById<EditText>(R.id.et_name)!!) {
                    if (text.toString().isEmpty()) {
                        adapterList.clear()
                        binding.rvSearchPoi.visibility = View.GONE
                    } else {
                        adapterList.clear()
                        if (it.size > 0) {
                            adapterList.addAll(it)
                        }
                        binding.rvSearchPoi.visibility = View.VISIBLE
                        searchAdapter.searchContent = text.toString()
                        searchAdapter.setList(adapterList)

                    }
                }

            }


        }
    }

    /**
     * Inserts a blank, focused point right after the focused row, but never after the last row, so
     * the end point stays last. Example: with two points and currentPos 1, currentPos becomes 2,
     * is clamped back to 1, and the new point goes in before the end. With more than two points,
     * the first and last rows get a delete button.
     */
    private fun addNewNode(refresh: Boolean = true) {
        if (count == 0) {
            ToastUtils.showShort("最多可以添加16个点")
            return
        }
        val p = PathwayBean().apply {
            focus = true
            name = ""
        }
        currentPos += 1

        if (currentPos >= datas.size) {
            currentPos = datas.size - 1
        }
        myAdapter.setPos(currentPos)
        datas.add(currentPos, p)

        if (datas.size > 2) {
            datas[0].showDelete = true
            datas[datas.size - 1].showDelete = true
        }

        datas.forEachIndexed { i, pathwayBean ->
            pathwayBean.focus = i == currentPos

        }
        // The insert moves focus by code, so the next onFocus is ignored, while the next text
        // change may still search.
        focusableEnabled = false
        requestEnabled = true
        // The tip shows how many inserts remain after this one, hence count - 1 before the
        // decrement.
        binding.tvNodeTips.text = "还可添加${count - 1}个途径点"

        count--
        if (refresh) {
            myAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Writes a history entry into the focused row; if several rows are flagged as focused, the
     * last of them wins.
     */
    private fun addNewHistoryNode(historyPoiEntity: HistoryPoiEntity) {
        datas.forEachIndexed { i, pathwayBean ->
            if (pathwayBean.focus) {
                NetLog.e(" addNewHistoryNode    $i")
                currentPos = i
            }

        }
        datas[currentPos].apply {
            name = historyPoiEntity.name
            latitude = historyPoiEntity.latitude
            longitude = historyPoiEntity.longitude
        }
        myAdapter.setPos(currentPos)
        myAdapter.notifyItemChanged(currentPos)
    }

    /**
     * Works like addNewHistoryNode, but takes the key and point of a search suggestion.
     */
    private fun addSearchNode(searchHistoryEntity: SuggestionInfo) {
        datas.forEachIndexed { i, pathwayBean ->
            if (pathwayBean.focus) {
                NetLog.e(" addNewHistoryNode    $i")
                currentPos = i
            }

        }
        datas[currentPos].apply {
            name = searchHistoryEntity.key
            latitude = searchHistoryEntity.pt.latitude
            longitude = searchHistoryEntity.pt.longitude
        }
        myAdapter.setPos(currentPos)
        myAdapter.notifyItemChanged(currentPos)
    }


    private fun initEvent() {
        historyPoiAdapter.addChildClickViewIds(R.id.ll_content, R.id.iv_nav)
        // Taps on the nav icon do nothing; any other tracked child fills the focused row, and the
        // next text change is skipped so the filled-in name does not trigger a search.
        historyPoiAdapter.setOnItemChildClickListener { _, view, pos ->
            val historyPoiEntity = historyList[pos]
            focusableEnabled = true
            requestEnabled = false
            when (view.id) {
                R.id.iv_nav -> {

                }
                else -> {

                    addNewHistoryNode(historyPoiEntity)
                }
            }
        }

        // Picking a suggestion fills the focused row and hides the list; both flags are cleared so
        // the rebind neither moves focus nor searches again.
        searchAdapter.setOnItemClickListener { _, _, pos ->
            focusableEnabled = false
            requestEnabled = false
            val searchHistoryEntity = adapterList[pos]
            addSearchNode(searchHistoryEntity)
            binding.rvSearchPoi.visibility = View.GONE
        }
        myAdapter.setOnPathwayListener(object : MyAdapter.OnFocusListener {
            // Moves the focus flag from the old row to pos, unless an earlier step asked to skip
            // one focus event.
            override fun onFocus(pos: Int, view: View) {

                if (focusableEnabled) {
                    datas[currentPos].focus = false

                    currentPos = pos

                    datas[currentPos].focus = true
                }
                focusableEnabled = true
            }

            // Empty text clears the name of row currentPos (not pos) and hides suggestions. Other
            // text is searched only when ClickUtils.searchEnable allows it and the text differs
            // from oldTxt.
            override fun afterTextChanged(pos: Int, txt: String, et: EditText) {
                if (requestEnabled) {
                    if (txt.isEmpty()) {
                        NetLog.e("afterTextChanged  1111111111111111111111111$txt")
                        datas[currentPos].name = ""
                        binding.rvSearchPoi.visibility = View.GONE
                    } else {
                        if (ClickUtils.searchEnable()) {
                            NetLog.e("afterTextChanged  $txt")
                            if (oldTxt != txt) {
                                uiVM.searchOption(txt)
                                oldTxt = txt
                            }
                        }
                    }
                    return
                }
                requestEnabled = true


            }

            // Focuses every row from pos onward whose name is still empty, and leaves currentPos
            // on the last of them.
            override fun onEditorAction(pos: Int, txt: String) {
                for (i in pos until datas.size) {
                    if (datas[i].name.isEmpty()) {
                        datas[i].focus = true
                        currentPos = i

                        datas[i].focus = true
                        myAdapter.notifyItemChanged(i)
                    }

                }


            }

            // Gives one slot back to count, updates the tip, then removes the row.
            override fun onDelete(pos: Int) {
                focusableEnabled = false
                requestEnabled = false
                count += 1
                binding.tvNodeTips.text = "还可添加${count}个途径点"

                datas.removeAt(pos)
                // keep the focused index pointing at the same item after removal, or at the new
                // last item when the current last one was removed
                if (currentPos > pos || currentPos >= datas.size) {
                    currentPos -= 1
                }


                // With only start and end left, neither may be deleted, so every delete button is
                // hidden and all rows rebind.
                if (datas.size == 2) {
                    for (i in 0 until datas.size) {
                        datas[i].showDelete = false
                    }
                    myAdapter.notifyDataSetChanged()
                } else {
                    // The row at pos goes; only rows from pos onward change index, so only those are
                    // rebound.
                    myAdapter.notifyItemRemoved(pos)
                    myAdapter.notifyItemRangeChanged(pos, datas.size - pos)
                }


            }
        })

        binding.tvDetect.setOnClickListener {
            showDialog()
        }
    }


    /**
     * Lets rows be dragged to reorder datas; swiping is off.
     */
    inner class ItemTouchHelperCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // 3 is ItemTouchHelper.UP (1) plus DOWN (2), so rows move vertically only.
            val dragFlags = 3
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {

            // Moves the item by adjacent swaps so the other rows keep their order; moving from 1
            // to 3 swaps (1,2) and then (2,3), which lands the item at 3.
            val fromPosition: Int = source.adapterPosition
            val movePosition = target.adapterPosition
            if (fromPosition < movePosition) {
                for (i in fromPosition until movePosition) {
                    Collections.swap(datas, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo movePosition + 1) {
                    Collections.swap(datas, i, i - 1)
                }
            }
            myAdapter.notifyItemMoved(fromPosition, movePosition)
            focusableEnabled = false
            requestEnabled = false
            // Instead of rebinding on every step of a drag, one rebind of the two rows is posted
            // 700 ms later; isMove stops more from being queued meanwhile.
            if (isMove) {
                isMove = false
                handler.postDelayed({
                    isMove = true
                    myAdapter.notifyItemChanged(fromPosition)
                    myAdapter.notifyItemChanged(movePosition)
                    Log.e("TAG", "onMove: 22222")
                }, 700)
            }

            return true
        }

        /**
         * Not reached in practice, since the swipe flags are 0.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            Log.e("TAG", "onSwiped:3333 ")
        }

    }

    /**
     * Creates myAdapter over datas and attaches drag support to the list.
     */
    private fun initDragView() {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        // 设置适配器
        myAdapter = MyAdapter(datas, requireContext())
        binding.recyclerView.adapter = myAdapter
        // 创建ItemTouchHelper.Callback对象
        val callback: ItemTouchHelper.Callback = ItemTouchHelperCallback()
        // 创建ItemTouchHelper对象，并关联ItemTouchHelper.Callback对象
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.recyclerView)

    }

    /**
     * Confirm dialog for clearing history: the chosen option is ignored, and if history exists,
     * the shown list, the stored rows (through deleteAll) and the clear link are all cleared.
     */
    private fun showDialog() {
        val selectDialog = BottomSelectDialog(
            requireActivity()
        )
        selectDialog.setListener(object : BottomSelectDialog.DialogListener {
            override fun onClick(name: Int) {
                if (historyList.size > 0) {
                    historyList.clear()
                    historyPoiAdapter.notifyDataSetChanged()
                    uiVM.deleteAll()
                    binding.tvDetect.visibility = View.GONE
                }
            }

        })
        selectDialog.show()
    }
}
