/*
 * Shows a full-width popup, 300 dp tall, that lists entries from a copied string list, with a
 * close icon and one highlighted row. The constructor copies the list, then init inflates the
 * layout and wires the RecyclerView and its adapter, and then setPopupWindow sets the content view
 * and size. setPopupWindow uses the inflated view, so init must run first. Tapping a row reports
 * its position through the ItemClickListener, then moves the highlight to that row and redraws the
 * list.
 */
package com.valriren.smarttravel.ui.dialog.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valriren.common.util.DisplayUtil;
import com.valriren.smarttravel.R;

import java.util.ArrayList;
import java.util.List;

public class CustomPopupWindow extends PopupWindow implements View.OnClickListener {

    private RecyclerView rv_list;
    private View mPopView;
    private String title, content;
    private TextView tv_title;
    private OnItemClickListener mListener;
    /**
     * Holds its own copy of the caller's entries, so adding to or removing from the caller's list
     * later does not change the rows.
     */
    private List<String> mCustCodeList = new ArrayList<>();
    private ItemClickListener itemClickLinsten;

    public CustomPopupWindow(Context context, List<String> custCodeList) {
        super(context);
        mCustCodeList.addAll(custCodeList);
        init(context);
        setPopupWindow();

    }

    public void setItemClickListener(ItemClickListener myClickListener) {
        this.itemClickLinsten = myClickListener;
    }

    public interface ItemClickListener {
        void onClick(int position);
    }

    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }

    /**
     * The layout is inflated with a null parent, so its root layout params are not applied; width
     * and height come from setPopupWindow instead.
     */
    private void init(Context mContext) {
        mPopView = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_list_c, null);
        rv_list = mPopView.findViewById(R.id.rv_common);
        tv_title = mPopView.findViewById(R.id.tv_title);

        mPopView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        CommonListAdapter adapter = new CommonListAdapter(mCustCodeList);
        rv_list.setAdapter(adapter);

        // The ItemClickListener is called without a null check, so setItemClickListener must be
        // called before the first tap. After that the tapped position becomes selected and every
        // row rebinds, so tapping row 2 while row 0 is selected clears row 0's highlight and sets
        // row 2's.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            itemClickLinsten.onClick(position);
            adapter.selectedPosition =position;
            adapter.notifyDataSetChanged();
        });
    }


    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int height = DisplayUtil.dp2px(300);

        this.setHeight(height);
        this.setOutsideTouchable(false);
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if(mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

    /**
     * This is an inner class, so each adapter keeps a reference to the popup that created it.
     */
    public class CommonListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Starts at 0, so the first row is highlighted before any tap.
         */
        private int selectedPosition = 0;

        public CommonListAdapter(List<String> data) {
            super(R.layout.item_common_list_c, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String data) {
            // The label is fixed text followed by the one-based position, so position 2 ends in 3.
            // The entry string itself is never shown.
            helper.setText(R.id.tv_name, "服务区实时画面" + (helper.getAbsoluteAdapterPosition()+1));
            if (helper.getAbsoluteAdapterPosition() != selectedPosition) {
                helper.itemView.setBackgroundResource(R.drawable.shape_area_camera_normal);
            } else {
                helper.itemView.setBackgroundResource(R.drawable.shape_area_camera_selected);
            }
        }
    }

}
