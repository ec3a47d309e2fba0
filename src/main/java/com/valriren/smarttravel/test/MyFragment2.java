/*
 * Builds a vertical list screen from the fragment_service_park layout and fills its RecyclerView
 * with three ServiceMerchantBean rows, each with the same fixed title, shown through a
 * CateAdapter; the list is assembled once each time the view is created.
 */
package com.valriren.smarttravel.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.adapter.CateAdapter;
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFragment2  extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_service_park, container, false);
        RecyclerView rv = view.findViewById(R.id.rv);
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager gives a
        // single vertical column.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<ServiceMerchantBean> beans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ServiceMerchantBean bean = new ServiceMerchantBean();
            bean.setTitle("AAAAAAAAAAAAAAA");
            beans.add(bean);
        }
        CateAdapter mAdapter = new CateAdapter(beans);
        rv.setAdapter(mAdapter);
        return view;
    }

    public void onLoadMore(final SmartRefreshLayout layout) {
    }
}
