/*
 * Holds the seven views of the activity_real_name_authentication layout as public final fields for
 * an activity to read and wire up: two ItemEditView rows, a TitleView, a LinearLayout and three
 * TextViews. Each static inflate or bind method ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The overloads without a component supply DataBindingUtil's default one.
 * ActivityRealNameAuthenticationBindingImpl maps the layout's ids to array slots and calls the
 * constructor below with the views in field order.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemEditView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityRealNameAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final ItemEditView ievCardNo;
    @NonNull
    public final ItemEditView ievName;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTip01;
    @NonNull
    public final TextView tvTips;

    /**
     * Parameter order is alphabetical by field name, not the order views appear in the layout, so
     * callers must match it exactly. Swapping two TextViews here still compiles and silently binds
     * the wrong view.
     */
    protected ActivityRealNameAuthenticationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ItemEditView ievCardNo, ItemEditView ievName,
            LinearLayout llContent, TitleView titleView, TextView tvOk, TextView tvTip01,
            TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ievCardNo = ievCardNo;
        this.ievName = ievName;
        this.llContent = llContent;
        this.titleView = titleView;
        this.tvOk = tvOk;
        this.tvTip01 = tvTip01;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated root to the given parent only when attachToRoot is true. A non-null
        // parent still supplies layout parameters otherwise.
        return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, null, false, component);
    }

    public static ActivityRealNameAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealNameAuthenticationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view already inflated from activity_real_name_authentication rather than
        // inflating a new one.
        return (ActivityRealNameAuthenticationBinding)bind(component, view, R.layout.activity_real_name_authentication);
    }
}
