package com.valriren.smarttravel.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.bdmap.RouteSortModel;

import java.util.List;

/**
 * Cells of the route-preference popup: one per RouteSortModel, its name over its icon; the cell of the
 * current preference is drawn selected. A tap reports the cell's preference value to the listener.
 */
public class PreferItemsAdapter extends RecyclerView.Adapter<PreferItemsAdapter.ViewHolder> {

    public interface ClickPreferListener {
        void onClickPrefer(int clickPrefer);
    }

    private Context mContext;
    private final List<RouteSortModel> mRouteSortList;
    /** Summaries of the routes last planned (set by the fragment after each plan). */
    private List<BNRoutePlanItem> mListRoutes;
    private ClickPreferListener mClickPreferListener;
    /** 0x01, the recommended preference, until updatePrefer says otherwise. */
    private int mCurrentPrefer = 0x01;

    public PreferItemsAdapter(Context context, List<RouteSortModel> routeSortList) {
        mContext = context;
        mRouteSortList = routeSortList;
    }

    public void setClickPreferListener(ClickPreferListener listener) {
        mClickPreferListener = listener;
    }

    public void updatePrefer(int prefer) {
        mCurrentPrefer = prefer;
    }

    public void setmListRoutes(List<BNRoutePlanItem> listRoutes) {
        mListRoutes = listRoutes;
    }

    /** Drops the context and the listener so the finished fragment is not held. */
    public void onDestroy() {
        mClickPreferListener = null;
        mContext = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prefer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RouteSortModel model = mRouteSortList.get(position);
        boolean selected = model.mPreferValue == mCurrentPrefer;
        holder.tv.setText(model.mItemName);
        holder.tv.setSelected(selected);
        holder.tv.setCompoundDrawablesWithIntrinsicBounds(0, model.getPreferIconId(selected), 0, 0);
        holder.itemView.setOnClickListener(v -> {
            if (mClickPreferListener != null) {
                mClickPreferListener.onClickPrefer(model.mPreferValue);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRouteSortList == null ? 0 : mRouteSortList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv;

        ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.nsdk_route_sort_item_tv);
        }
    }
}
