/*
 * Multi-type adapter for SeaMultiEntity rows. It registers an AD provider, a header-menu provider
 * and a list provider, and chooses among them by the type code each entity carries.
 */
package com.valriren.smarttravel.ui.adapter.test;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.valriren.smarttravel.ui.bean.SeaMultiEntity;

import java.util.List;

public class SeaProviderMultiAdapter extends BaseProviderMultiAdapter<SeaMultiEntity> implements LoadMoreModule {

    public SeaProviderMultiAdapter() {
        addItemProvider(new SeaADItemProvider());
        addItemProvider(new HearMenuProvider());
        addItemProvider(new SeaListItemProvider());

    }

    @Override
    protected int getItemType(List<? extends SeaMultiEntity> data, int position) {
        // The type is the constructor argument of the entity at that position.
        return data.get(position).getType();
    }
}
