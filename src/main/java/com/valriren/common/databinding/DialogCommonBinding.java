/*
 * Binds the common dialog layout. inflate builds the tree against the optional parent, attaches it
 * only when asked, and hands the root to bind. bind requires five children in a fixed order:
 * cancel, confirm, content and title text views, plus a plain View named viewline. The first
 * missing id stops the search and raises NullPointerException with that id's resource name. Only a
 * binding whose fields are all non-null is ever returned.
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

public final class DialogCommonBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    public final View viewline;

    private DialogCommonBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle, View viewline) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewline = viewline;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent lets the parent's LayoutParams honour the root's layout attributes,
     * while false keeps inflation from attaching it; the explicit addView below attaches it only
     * on request.
     */
    public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCommonBinding bind(View rootView) {

        int id;
        // Each failed lookup breaks out of this labeled block to a single error path, so the throw
        // is written once.
        missingId:
        {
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

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewline;
            // Typed as plain View, so any view class under id viewline passes. The TextView
            // lookups above raise ClassCastException if their id holds a view that is not a
            // TextView.
            View viewline = ViewBindings.findChildViewById(rootView, id);
            if (viewline == null) {
                break missingId;
            }

            return new DialogCommonBinding((LinearLayout) rootView, tvCancel, tvConfirm,
                    tvContent, tvTitle, viewline);
        }
        // getResourceName gives the full name. For example, if only the title is missing, the
        // message ends with id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
