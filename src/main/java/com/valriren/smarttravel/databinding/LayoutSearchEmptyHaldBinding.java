/*
 * Wraps the layout_search_empty_hald layout in a holder that exposes its LinearLayout root and a
 * single TextView, textDashboard. Every inflate path ends in bind, which returns a filled holder
 * or throws with the view id it could not find.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class LayoutSearchEmptyHaldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textDashboard;

    private LayoutSearchEmptyHaldBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textDashboard) {
        this.rootView = rootView;
        this.textDashboard = textDashboard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchEmptyHaldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchEmptyHaldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. Passing it to inflate with attach false
        // keeps the inflated root as the value bind receives.
        View root = inflater.inflate(R.layout.layout_search_empty_hald, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchEmptyHaldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_dashboard;
            // A null result means the layout has no child with this id. Control then leaves the
            // block and reaches the error.
            TextView textDashboard = ViewBindings.findChildViewById(rootView, id);
            if (textDashboard == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new LayoutSearchEmptyHaldBinding((LinearLayout) rootView, textDashboard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
