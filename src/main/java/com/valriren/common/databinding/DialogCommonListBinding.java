/*
 * Binds the list dialog layout: two button text views, a RecyclerView, a title and a plain View
 * named viewline, all required. inflate creates the tree, attaches it to the parent only on
 * request, and then calls bind. bind checks each id in turn and stops at the first one missing,
 * throwing NullPointerException with that id's resource name. The root is cast to LinearLayout, so
 * any other root type throws ClassCastException.
 */
package com.valriren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.R;

public final class DialogCommonListBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final TextView btnCancel;

    public final TextView btnConfirm;

    public final RecyclerView rvCommon;

    public final TextView tvTitle;

    public final View viewline;

    private DialogCommonListBinding(LinearLayout rootView, TextView btnCancel, TextView btnConfirm, RecyclerView rvCommon, TextView tvTitle, View viewline) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.rvCommon = rvCommon;
        this.tvTitle = tvTitle;
        this.viewline = viewline;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With the null parent, the root's layout attributes are not resolved and the view is returned
     * detached.
     */
    public static DialogCommonListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCommonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCommonListBinding bind(View rootView) {

        int id;
        missingId:
        {
            // Lookups run in field order. If rv_common is absent, btn_cancel and btn_confirm are
            // found first, id stays at R.id.rv_common, and the message ends with id/rv_common.
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rv_common;
            // The assignment casts the found view to RecyclerView, so a different view class under
            // rv_common throws ClassCastException here, not the missing-id error.
            RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
            if (rvCommon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewline;
            View viewline = ViewBindings.findChildViewById(rootView, id);
            if (viewline == null) {
                break missingId;
            }

            // This is reached only after all five lookups succeed, so no field of a returned
            // binding is null.
            return new DialogCommonListBinding((LinearLayout) rootView, btnCancel,
                    btnConfirm, rvCommon, tvTitle, viewline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
