/*
 * Binds DevicesTypeBean items to rows named from getOldText when isOld is true and from
 * getServerType otherwise. The row background is chosen by comparing each row's position with
 * selectedPosition.
 */
package com.valriren.smarttravel.ui.home.service;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.bean.DevicesTypeBean;

import java.util.List;

public class NewCameraListAdapter extends BaseQuickAdapter<DevicesTypeBean, BaseViewHolder> {

    /**
     * Its start value of -1 equals no adapter position, so no row counts as selected until a
     * caller sets it.
     */
    public  int selectedPosition = -1;

    public NewCameraListAdapter(List<DevicesTypeBean> data) {
        super(R.layout.item_new_camera_list_c, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DevicesTypeBean data) {

        if(data.isOld()){
            helper.setText(R.id.tv_name, data.getOldText());
        }else{
            helper.setText(R.id.tv_name, data.getServerType());
        }
        if (helper.getAbsoluteAdapterPosition() != selectedPosition) {
            helper.itemView.setBackgroundResource(R.drawable.shape_area_camera_normal);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.shape_area_camera_normal);
        }
    }
}
