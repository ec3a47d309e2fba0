/*
 * Binds the loading dialog layout. The root LinearLayout is exposed both as the root and as
 * dialogLoadingView, and one TextView, tipTextView, is required. inflate builds the tree, attaches
 * it only on request, then calls bind. bind throws NullPointerException naming tipTextView's id
 * when that view is absent.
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

public final class DialogLoadingBinding implements ViewBinding {


    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind assigns the one cast root to both fields.
     */
    public final LinearLayout dialogLoadingView;

    public final TextView tipTextView;

    private DialogLoadingBinding(LinearLayout rootView, LinearLayout dialogLoadingView,
                                 TextView tipTextView) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.tipTextView = tipTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets its LayoutParams apply to the root's layout attributes; false leaves
     * attaching to the addView call below.
     */
    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingBinding bind(View rootView) {
        // The root layout doubles as the loading view
        LinearLayout dialogLoadingView = (LinearLayout) rootView;


        // The cast above runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException and never reaches the missing-id error.
        int id;
        missingId:
        {
            id = R.id.tipTextView;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            // The single lookup is the only check, so a returned binding always has a non-null
            // tipTextView.
            return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView,
                    tipTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
