/*
 * Holds typed references to the tab bar, title view and view pager of the rescue record layout.
 * Static factories inflate that layout or bind to an already inflated view. Every overload ends in
 * `inflateInternal` or the library's `bind` with `R.layout.activity_rescue_record`, and the result
 * is returned as this abstract type.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRescueRecordBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Called by the concrete binding with views already looked up from the inflated tree.
     * `_localFieldCount` is the number of observable fields that binding tracks, and it is passed
     * straight to `ViewDataBinding`.
     */
    protected ActivityRescueRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , TitleView titleView
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * Supplies the default component set on `DataBindingUtil` to the component-taking overload.
     */
    @NonNull
    public static ActivityRescueRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRescueRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRescueRecordBinding>inflateInternal(inflater, R.layout.activity_rescue_record, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ActivityRescueRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRescueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRescueRecordBinding>inflateInternal(inflater, R.layout.activity_rescue_record, null, false, component);
    }
    /**
     * Expects `view` to be the root of an inflated `activity_rescue_record` layout; the result is
     * cast to this type.
     */
    public static ActivityRescueRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRescueRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRescueRecordBinding)bind(component, view, R.layout.activity_rescue_record);
    }
}
