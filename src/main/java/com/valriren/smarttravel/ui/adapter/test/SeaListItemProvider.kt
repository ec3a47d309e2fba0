/*
 * Declares item view type 5 with the item_home_list layout. convert binds nothing, so each row
 * shows only what the layout itself contains.
 */
package com.valriren.smarttravel.ui.adapter.test

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.SeaMultiEntity

class SeaListItemProvider : BaseItemProvider<SeaMultiEntity>() {
    override val layoutId: Int
        get() = R.layout.item_home_list
    override val itemViewType: Int
        get() = 5

    override fun convert(helper: BaseViewHolder, item: SeaMultiEntity) {

    }
}
