/*
 * Binds a list of strings to rows that show a fixed label numbered from one, with a distinct
 * background on the row whose position equals selectedPosition.
 */
package com.valriren.smarttravel.ui.home.service;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valriren.smarttravel.R;

import java.util.List;

public class CommonListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This field is public so callers can change it and then call notifyDataSetChanged to move the
     * highlight. Its start value of 0 marks the first row.
     */
    public  int selectedPosition = 0;

    public CommonListAdapter(List<String> data) {
        super(R.layout.item_common_list_c, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String data) {
        helper.setText(R.id.tv_name, "服务区实时画面" + (helper.getAbsoluteAdapterPosition()+1));
        if (helper.getAbsoluteAdapterPosition() != selectedPosition) {
            helper.itemView.setBackgroundResource(R.drawable.shape_area_camera_normal);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.shape_area_camera_selected);
        }
    }
}
