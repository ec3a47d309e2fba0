/*
 * Binds the views of dialog_single_btn to typed fields. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent themselves, and pass the root to bind. bind
 * looks up each child by id in turn, and the first one missing ends the lookup with a
 * NullPointerException that names its resource. Only when all three are found is the binding
 * built, with the root cast to LinearLayout.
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

/**
 * View binding for dialog_single_btn (SingleBtnTipsDialog). Every child is required.
 */
public final class DialogSingleBtnBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final TextView tvContent;

    public final TextView tvOk;

    public final TextView tvTitle;

    private DialogSingleBtnBinding(LinearLayout rootView, TextView tvContent, TextView tvOk, TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSingleBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSingleBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent,
        // which is what bind needs. When attachToParent is true, parent must not be null, or
        // addView fails.
        View root = inflater.inflate(R.layout.dialog_single_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSingleBtnBinding bind(View rootView) {

        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // holding the missing id. For example, a layout that has tv_content but no tv_ok throws
        // naming tv_ok.
        missingId:
        {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSingleBtnBinding((LinearLayout) rootView, tvContent, tvOk, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
