/*
 * Binds the date-picker activity layout. inflate builds the view tree without attaching it, adds
 * it to a parent only on request, then passes the root to bind. bind looks up the four required
 * children by id in a fixed order. It returns a binding only when all four exist; otherwise it
 * throws NullPointerException naming the first missing id. A root that is not a LinearLayout fails
 * the final cast with ClassCastException.
 */
package com.valriren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.R;

public final class ActivityDatePickerBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final LinearLayout llDate;

    public final LinearLayout llTime;

    public final TextView tvSelectedDate;

    public final TextView tvSelectedTime;

    private ActivityDatePickerBinding(LinearLayout rootView, LinearLayout llDate, LinearLayout llTime, TextView tvSelectedDate, TextView tvSelectedTime) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.llTime = llTime;
        this.tvSelectedDate = tvSelectedDate;
        this.tvSelectedTime = tvSelectedTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent leaves the root's own layout attributes with no parent to resolve
     * against, and the view stays detached.
     */
    public static ActivityDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_date_picker, parent, false);
        // If attachToParent is true and parent is null, this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDatePickerBinding bind(View rootView) {

        // Keeps the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.ll_date;
            // The library lookup searches only the root's descendants and returns null when
            // rootView is not a ViewGroup, so a bare view as root fails here, on ll_date.
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_selected_date;
            TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDate == null) {
                break missingId;
            }

            id = R.id.tv_selected_time;
            TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedTime == null) {
                break missingId;
            }

            return new ActivityDatePickerBinding((LinearLayout) rootView,
                    llDate, llTime, tvSelectedDate, tvSelectedTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
