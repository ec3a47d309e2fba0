/*
 * Binds the date dialog layout: cancel and confirm buttons plus the project's DatePicker, all
 * three required. inflate creates the tree, attaches it only when attachToParent is true, then
 * passes it to bind. bind finds each child by id in order and throws NullPointerException naming
 * the first absent id. The root must be a LinearLayout for the final cast to succeed.
 */
package com.valriren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.R;
import com.valriren.common.view.datepicker.date.DatePicker;

public final class DialogDateBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final Button btnDialogDateCancel;

    public final Button btnDialogDateDecide;

    public final DatePicker dayPickerDialog;

    private DialogDateBinding(LinearLayout rootView, Button btnDialogDateCancel, Button btnDialogDateDecide, DatePicker dayPickerDialog) {
        this.rootView = rootView;
        this.btnDialogDateCancel = btnDialogDateCancel;
        this.btnDialogDateDecide = btnDialogDateDecide;
        this.dayPickerDialog = dayPickerDialog;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    public static DialogDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDateBinding bind(View rootView) {

        int id;
        // id records the current lookup, so the error path after the block names the view that
        // stopped the search.
        missingId:
        {
            id = R.id.btn_dialog_date_cancel;
            Button btnDialogDateCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogDateCancel == null) {
                break missingId;
            }

            id = R.id.btn_dialog_date_decide;
            Button btnDialogDateDecide = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogDateDecide == null) {
                break missingId;
            }

            id = R.id.dayPicker_dialog;
            // The result is cast to DatePicker at this assignment, so any other view class under
            // dayPicker_dialog throws ClassCastException rather than the missing-id error.
            DatePicker dayPickerDialog = ViewBindings.findChildViewById(rootView, id);
            if (dayPickerDialog == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a wrong root type surfaces as
            // ClassCastException only when every id is present.
            return new DialogDateBinding((LinearLayout) rootView, btnDialogDateCancel,
                    btnDialogDateDecide, dayPickerDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
