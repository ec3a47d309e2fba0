/*
 * Wraps the rescue card layout in a holder that exposes only its ConstraintLayout root, because no
 * child views are looked up. Each inflate path passes through bind, which rejects a null root
 * before casting it.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valriren.smarttravel.R;

public final class LayoutRescueCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutRescueCardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRescueCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRescueCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. Attaching is a separate step, so the inflated root,
        // not the parent, reaches bind.
        View root = inflater.inflate(R.layout.layout_rescue_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRescueCardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new LayoutRescueCardBinding((ConstraintLayout) rootView);
    }
}
