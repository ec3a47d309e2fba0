/*
 * Binds the date-time picker dialog layout. There are ten required children: five PickerViews for
 * day, hour, minute, month and year, then cancel, confirm, two unit labels and a title. inflate
 * creates the tree against the optional parent, adds it only when asked, and calls bind. bind
 * checks the ids one after another and returns a binding only when every one is found. At the
 * first gap it throws NullPointerException with that id's resource name, and it never checks the
 * ids after it.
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
import com.valriren.common.view.datepicker.PickerView;

public final class DialogDatePickerBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final PickerView dpvDay;

    public final PickerView dpvHour;

    public final PickerView dpvMinute;

    public final PickerView dpvMonth;

    public final PickerView dpvYear;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvHourUnit;

    public final TextView tvMinuteUnit;

    public final TextView tvTitle;

    private DialogDatePickerBinding(LinearLayout rootView, PickerView dpvDay, PickerView dpvHour, PickerView dpvMinute, PickerView dpvMonth, PickerView dpvYear, TextView tvCancel, TextView tvConfirm, TextView tvHourUnit, TextView tvMinuteUnit, TextView tvTitle) {
        this.rootView = rootView;
        this.dpvDay = dpvDay;
        this.dpvHour = dpvHour;
        this.dpvMinute = dpvMinute;
        this.dpvMonth = dpvMonth;
        this.dpvYear = dpvYear;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHourUnit = tvHourUnit;
        this.tvMinuteUnit = tvMinuteUnit;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent resolves the root's layout attributes against it, while false defers
        // attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDatePickerBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so the error path can name the missing view.
        int id;
        missingId:
        {
            // The order is alphabetical by id, not calendar order: day, hour, minute, month, year,
            // then the text views. If dpv_month and tv_title are both missing, the search breaks
            // at dpv_month, and tv_title is never checked.
            id = R.id.dpv_day;
            // Each lookup's result is cast to the field's type, so a view of another class under
            // one of these ids throws ClassCastException here instead.
            PickerView dpvDay = ViewBindings.findChildViewById(rootView, id);
            if (dpvDay == null) {
                break missingId;
            }

            id = R.id.dpv_hour;
            PickerView dpvHour = ViewBindings.findChildViewById(rootView, id);
            if (dpvHour == null) {
                break missingId;
            }

            id = R.id.dpv_minute;
            PickerView dpvMinute = ViewBindings.findChildViewById(rootView, id);
            if (dpvMinute == null) {
                break missingId;
            }

            id = R.id.dpv_month;
            PickerView dpvMonth = ViewBindings.findChildViewById(rootView, id);
            if (dpvMonth == null) {
                break missingId;
            }

            id = R.id.dpv_year;
            PickerView dpvYear = ViewBindings.findChildViewById(rootView, id);
            if (dpvYear == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The unit labels are required like the pickers, so a layout without them cannot be
            // bound at all.
            id = R.id.tv_hour_unit;
            TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvHourUnit == null) {
                break missingId;
            }

            id = R.id.tv_minute_unit;
            TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMinuteUnit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The root cast can still throw
            // ClassCastException if the layout root is not a LinearLayout.
            return new DialogDatePickerBinding((LinearLayout) rootView, dpvDay,
                    dpvHour, dpvMinute, dpvMonth, dpvYear, tvCancel, tvConfirm,
                    tvHourUnit, tvMinuteUnit, tvTitle);
        }
        // The name takes the form package:id/entry, for example ending in id/dpv_month in the case
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
