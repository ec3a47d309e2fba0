/*
 * Wraps the select-city location item layout in a holder that exposes its LinearLayout root and
 * four children found by id. Three of them are TextViews (cityItemHintTv, curCityNameTv and
 * curCityReGetLocationTv), and curCityNoDataLl is a LinearLayout. Both inflate overloads end in
 * bind, which looks the four up in order and throws at the first missing one. A returned holder
 * therefore has no null field.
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

public final class LayoutSelectCityLocationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityItemHintTv;

    @NonNull
    public final TextView curCityNameTv;

    @NonNull
    public final LinearLayout curCityNoDataLl;

    @NonNull
    public final TextView curCityReGetLocationTv;

    private LayoutSelectCityLocationItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cityItemHintTv, @NonNull TextView curCityNameTv,
            @NonNull LinearLayout curCityNoDataLl, @NonNull TextView curCityReGetLocationTv) {
        this.rootView = rootView;
        this.cityItemHintTv = cityItemHintTv;
        this.curCityNameTv = curCityNameTv;
        this.curCityNoDataLl = curCityNoDataLl;
        this.curCityReGetLocationTv = curCityReGetLocationTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the item's own root for bind. The parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.layout_select_city_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectCityLocationItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, so a break leaves id on the failing view. When several
        // views are absent, the order decides which one is reported: a missing cityItemHintTv
        // hides any later gaps.
        missingId: {
            id = R.id.city_item_hint_tv;
            TextView cityItemHintTv = ViewBindings.findChildViewById(rootView, id);
            if (cityItemHintTv == null) {
                break missingId;
            }

            id = R.id.cur_city_name_tv;
            TextView curCityNameTv = ViewBindings.findChildViewById(rootView, id);
            if (curCityNameTv == null) {
                break missingId;
            }

            id = R.id.cur_city_no_data_ll;
            // findChildViewById is generic, so the declared type LinearLayout decides the cast. A
            // view of another type under this id throws ClassCastException here.
            LinearLayout curCityNoDataLl = ViewBindings.findChildViewById(rootView, id);
            if (curCityNoDataLl == null) {
                break missingId;
            }

            id = R.id.cur_city_re_get_location_tv;
            TextView curCityReGetLocationTv = ViewBindings.findChildViewById(rootView, id);
            if (curCityReGetLocationTv == null) {
                break missingId;
            }

            // Only reached once all four lookups have succeeded.
            return new LayoutSelectCityLocationItemBinding((LinearLayout) rootView, cityItemHintTv,
                    curCityNameTv, curCityNoDataLl, curCityReGetLocationTv);
        }
        // The message uses the resource name of the id that failed rather than its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
