/*
 * Wraps the recent-city item layout in a holder that exposes its LinearLayout root and its
 * ScrollWithGridView child. Both inflate overloads end in bind, which either returns a holder with
 * every field set or throws an exception naming the missing id.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.ScrollWithGridView;

public final class LayoutRecentCityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollWithGridView recentCityGv;

    private LayoutRecentCityItemBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollWithGridView recentCityGv) {
        this.rootView = rootView;
        this.recentCityGv = recentCityGv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecentCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecentCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns the inflated root itself for bind. The
        // parent only lends layout params, and attaching happens next if it was asked for.
        View root = inflater.inflate(R.layout.layout_recent_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecentCityItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block leaves id holding the lookup that failed. The lines
        // after the block turn that id into a resource name for the error.
        missingId: {
            id = R.id.recent_city_gv;
            ScrollWithGridView recentCityGv = ViewBindings.findChildViewById(rootView, id);
            if (recentCityGv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new LayoutRecentCityItemBinding((LinearLayout) rootView, recentCityGv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
