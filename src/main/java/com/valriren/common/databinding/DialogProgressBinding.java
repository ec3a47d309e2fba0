/*
 * Binds the progress dialog layout: a message TextView and a ProgressBar, both required. inflate
 * creates the tree, attaches it only when attachToParent is true, then calls bind. bind looks up
 * both ids in order and returns a binding only when both are found. Otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.valriren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.R;

public final class DialogProgressBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final TextView dialogMessage;

    public final ProgressBar pbLoad;

    private DialogProgressBinding(LinearLayout rootView, TextView dialogMessage,
                                  ProgressBar pbLoad) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.pbLoad = pbLoad;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogProgressBinding bind(View rootView) {
        int id;
        missingId:
        {
            // If both views are missing, the search stops here, and the message names
            // dialogMessage; pbLoad is never checked.
            id = R.id.dialogMessage;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.pbLoad;
            // The result is cast to ProgressBar at this assignment, so another view class under
            // pbLoad throws ClassCastException.
            ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
            if (pbLoad == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a non-LinearLayout root fails only when
            // both children exist.
            return new DialogProgressBinding((LinearLayout) rootView, dialogMessage, pbLoad);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
