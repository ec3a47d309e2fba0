/*
 * Adapter for the home screen list that chooses a row layout by entity type. Each registered
 * provider claims one type code, and getItemType reads that code straight from the entity at the
 * given position.
 */
package com.valriren.smarttravel.ui.adapter.provider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.valriren.smarttravel.ui.bean.ProviderMultiEntity;

import java.util.List;

public class HomeProviderMultiAdapter extends BaseProviderMultiAdapter<ProviderMultiEntity> implements LoadMoreModule {

    public HomeProviderMultiAdapter() {
        // Rows are matched to providers by each provider's getItemViewType value, not by the order
        // in which they are added here.
        addItemProvider(new ADItemProvider());
        addItemProvider(new TitleItemProvider());
        addItemProvider(new HomeMenuProvider());
        addItemProvider(new HomeTabProvider());
        addItemProvider(new ListItemProvider());

    }

    @Override
    protected int getItemType(List<? extends ProviderMultiEntity> data, int position) {
        return data.get(position).getType();
    }
}
