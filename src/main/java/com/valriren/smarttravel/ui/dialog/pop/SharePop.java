package com.valriren.smarttravel.ui.dialog.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valriren.smarttravel.databinding.PopNavAddressBinding;

/**
 * Small popup under an anchor with two choices (pop_nav_address): position 1 is the first row
 * (修改), position 2 the second (删除). A click dismisses the popup and reports the position.
 */
public class SharePop {

    public interface OnClickListener {
        void onClickPhoto(int position);
    }

    public static class Build {
        private final PopupWindow popupWindow;
        private OnClickListener listener;

        public Build(Context context) {
            PopNavAddressBinding binding = PopNavAddressBinding.inflate(LayoutInflater.from(context));
            binding.tvQq.setText("修改");
            binding.tvWeixin.setText("删除");
            binding.tvQq.setOnClickListener(v -> onClick(1));
            binding.tvWeixin.setOnClickListener(v -> onClick(2));
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            popupWindow.setOutsideTouchable(true);
        }

        public Build setOnClickListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        private void onClick(int position) {
            popupWindow.dismiss();
            if (listener != null) {
                listener.onClickPhoto(position);
            }
        }

        public void show(View anchor) {
            popupWindow.showAsDropDown(anchor);
        }
    }
}
