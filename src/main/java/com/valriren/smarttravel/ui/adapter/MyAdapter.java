/*
 * Binds a list of PathwayBean points to editable rows and reports user actions to the single
 * OnFocusListener set through setOnPathwayListener. Each bind fills the row's EditText and picks a
 * start icon, end icon or index number by position. It also toggles the delete icon and replaces
 * the row's TextWatcher, so edits are reported with the bound position. Focus, delete taps, text
 * changes and search actions all go to the listener with that position.
 */
package com.valriren.smarttravel.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.bean.PathwayBean;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLiLayoutInflater;
    private List<PathwayBean> datas;
    OnFocusListener listener;

    public MyAdapter(List<PathwayBean> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
        mLiLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLiLayoutInflater.inflate(R.layout.item_pathway_poi, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PathwayBean pathwayBean = datas.get(position);
        // The watcher of the row's previous bind is removed first, so this setText reaches none.
        holder.et_name.removeTextChangedListener(holder.watcher);
        holder.et_name.setText(pathwayBean.getName());
        // Puts the cursor after the last character of the name.
        holder.et_name.setSelection(pathwayBean.getName().length());
        // Position 0 is tested first, so a one-item list shows the start icon. For example, with
        // five items, positions 1 to 3 show their numbers and position 4 shows the end icon.
        if (position == 0) {
            holder.tv_num.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_plan_start));
        } else if (position == datas.size() - 1) {
            holder.tv_num.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_plan_end));
        } else {
            holder.img.setVisibility(View.GONE);
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.tv_num.setText(position + "");
        }

        if (pathwayBean.getShowDelete()) {
            holder.iv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.GONE);
        }
        // The lambdas capture this bind's position, and a later bind replaces them with ones for
        // the new position.
        holder.iv_delete.setOnClickListener(v -> listener.onDelete(position));
        holder.et_name.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && listener != null) {
                listener.onFocus(position, view);
            }
        });

        // Focus is requested only for the row whose bean has its focus flag set.
        if (pathwayBean.getFocus()) {
            holder.et_name.setFocusable(true);
            holder.et_name.setFocusableInTouchMode(true);
            holder.et_name.requestFocus();
        }

        // Kept on the holder so the next bind of this row can remove it before setText.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null)
                    listener.afterTextChanged(position, s.toString(), holder.et_name);
            }
        };
        holder.et_name.addTextChangedListener(holder.watcher);

        holder.et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search action is always consumed, but the listener hears it only when the text
                // is non-empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (listener != null && !v.getText().toString().isEmpty()) {
                        listener.onEditorAction(position, v.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Returns the adapter's own list, so a caller's changes show up on the next bind.
     */
    public List<PathwayBean> getItems() {
        return datas;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_num;
        EditText et_name;
        ImageView img;
        ImageView iv_delete, iv_move;
        /**
         * Holds the watcher attached by the last bind, or null before the first bind.
         */
        TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            et_name = itemView.findViewById(R.id.et_name);
            img = itemView.findViewById(R.id.iv_po);
            // The delete icon is looked up by R.id.iv_nav.
            iv_delete = itemView.findViewById(R.id.iv_nav);
            iv_move = itemView.findViewById(R.id.iv_move);
        }
    }

    public void setPos(int currentPos) {

    }

    public void setOnPathwayListener(OnFocusListener l) {
        listener = l;
    }

    /**
     * A host implements these callbacks to react to row focus, delete taps, text changes and
     * search actions; each call gets the row position.
     */
    public interface OnFocusListener {
        void onFocus(int position, View view);

        void onDelete(int position);

        void afterTextChanged(int position, String s, EditText et);

        void onEditorAction(int position, String s);
    }
}
