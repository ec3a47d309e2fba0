/*
 * Provides the TITLE row (type 1) of the home list as the static layout_home_title_view. Its
 * convert binds nothing from the entity, so every title row looks the same.
 */
package com.valriren.smarttravel.ui.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.bean.ProviderMultiEntity;

public class TitleItemProvider extends BaseItemProvider<ProviderMultiEntity> {

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {


    }
    @Override
    public void onClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position) {

    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position) {
        // Long clicks are reported as consumed, and short clicks are ignored.
        return true;
    }

    @Override
    public int getItemViewType() {
        // Type 1 is the same code that a ProviderMultiEntity built with TITLE returns from
        // getType.
        return ProviderMultiEntity.TITLE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_title_view;
    }
}
