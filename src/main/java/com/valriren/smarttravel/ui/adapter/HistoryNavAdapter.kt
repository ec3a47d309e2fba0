package com.valriren.smarttravel.ui.adapter

import android.text.TextUtils
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity

/**
 * 历史导航adapter
 */
class HistoryNavAdapter(data: List<HistoryPoiEntity>) :
    BaseQuickAdapter<HistoryPoiEntity, BaseViewHolder>(R.layout.item_history_nav,
        data as MutableList<HistoryPoiEntity>
    ),
    LoadMoreModule {

    //选中列表
    val historyListSelect : ArrayList<HistoryPoiEntity> =arrayListOf()

    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: HistoryPoiEntity
    ) {
        val checkBox = baseViewHolder.getView<CheckBox>(R.id.check_box)
        val name = item.name
        // A null name throws here. Names are cut to 24 width units, where each non-ASCII char
        // counts as 2.
        val handleText = handleText(name!!, 24)
        baseViewHolder.setText(R.id.tv_name, handleText)
        // The box state comes from the selection list, and the old listener is dropped first, so a
        // recycled row neither keeps nor edits the state of the item it showed before.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = historyListSelect.contains(item)

        // Keeps historyListSelect in step with the user's taps. Checking adds the item and
        // unchecking removes it.
        checkBox.setOnCheckedChangeListener { _, isCheck ->
            checkBox.isChecked = isCheck
            if (isCheck) {
                historyListSelect.add(item)
            } else {
                historyListSelect.remove(item)
            }
        }
    }

    /**
     * 按显示宽度截断文本（非ASCII字符计为2），超出maxLen时以...结尾
     */
    fun handleText(content: String, maxLen: Int): String {
        if (TextUtils.isEmpty(content)) return content
        val len = content.length
        var counter = 0
        var reIndex = 0
        var s = content
        for (i in 0 until len) {
            if (content[i].toInt() < 128) {
                ++counter
            } else {
                counter += 2
            }
            // reIndex is the last index where the width reaches maxLen exactly, or where a 2-wide
            // char overshoots it by 1. With maxLen 24 and 13 Chinese chars, the width reaches 24
            // at index 11, so 12 chars are kept and "..." is added.
            if (maxLen == counter || content[i].toInt() >= 128 && maxLen + 1 == counter) reIndex = i
        }
        // A string whose total width is at most maxLen is returned unchanged.
        if (counter > maxLen) {
            reIndex++
            s = content.substring(0, reIndex)
            s += "..."
        }
        return s
    }

    /**
     * 更新选择数据
     */
    fun update(isChecked: Boolean) {
        if (isChecked){
            // Select-all copies every item currently in data, once each. Deselect-all empties the
            // list.
            historyListSelect.clear()
            historyListSelect.addAll(data)
        }else{
            historyListSelect.clear()
        }
        // Rebinds every row so each box picks up the new selection.
        notifyDataSetChanged()
    }
}
