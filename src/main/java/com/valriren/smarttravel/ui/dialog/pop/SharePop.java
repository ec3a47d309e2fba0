/*
 * SharePop.Build collects the context and an optional listener, and show builds the popup through
 * the private constructor, displays it as a drop-down under the anchor and returns it so the
 * caller can dismiss it later. The constructor inflates the two-option layout, sizes the window to
 * its content and wires each option to dismiss and then notify.
 */
package com.valriren.smarttravel.ui.dialog.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valriren.smarttravel.databinding.PopNavAddressBinding;

/**
 * Popup below an anchor with two options (pop_nav_address). A tap closes it and reports the
 * option: 1 for the first, 2 for the second.
 */
public class SharePop extends PopupWindow {

    /**
     * Receives 1 when tvQq is tapped and 2 when tvWeixin is tapped; by then the popup is already
     * dismissed.
     */
    public interface OnClickListener {
        void onClickPhoto(int position);
    }

    public static class Build {
        private final Context context;
        /**
         * May stay null; a tap on either option then only closes the popup.
         */
        private OnClickListener listener;

        public Build(Context context) {
            this.context = context;
        }

        public Build setOnClickListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public SharePop show(View anchor) {
            SharePop pop = new SharePop(context, listener);
            pop.showAsDropDown(anchor);
            return pop;
        }
    }

    private SharePop(Context context, OnClickListener listener) {
        super(context);
        PopNavAddressBinding binding = PopNavAddressBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus and outside touch, with a background drawable set, let a tap outside the popup or
        // the Back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvQq.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickPhoto(1);
            }
        });
        binding.tvWeixin.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickPhoto(2);
            }
        });
    }
}
