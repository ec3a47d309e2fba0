/*
 * Gives typed access to the three `FrameLayout` containers of the route plan layout, plus static
 * `inflate` and `bind` factories for `R.layout.activity_route_plan`. Each factory routes to
 * `inflateInternal` or the library's `bind` with that layout id, passing `DataBindingUtil`'s
 * default component when none is given.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public abstract class ActivityRoutePlanBinding extends ViewDataBinding {

    /**
     * All three fields are `FrameLayout` and are set once, in the constructor.
     */
    @NonNull
    public final FrameLayout fragmentContentPlan;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout mapContainerPlan;

    /**
     * Stores the views handed over by the concrete binding; it does no view lookup of its own.
     */
    protected ActivityRoutePlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContentPlan
        , FrameLayout frameLayout
        , FrameLayout mapContainerPlan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContentPlan = fragmentContentPlan;
        this.frameLayout = frameLayout;
        this.mapContainerPlan = mapContainerPlan;
    }

    /**
     * With `attachToRoot` true, the inflated view is added to `root`; otherwise `root` only
     * supplies layout params.
     */
    @NonNull
    public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoutePlanBinding>inflateInternal(inflater, R.layout.activity_route_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent, so no parent layout params are applied and the view comes back
     * detached.
     */
    @NonNull
    @Deprecated
    public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoutePlanBinding>inflateInternal(inflater, R.layout.activity_route_plan, null, false, component);
    }
    public static ActivityRoutePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for an already inflated root of `activity_route_plan`, cast to this
     * type.
     */
    @Deprecated
    public static ActivityRoutePlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRoutePlanBinding)bind(component, view, R.layout.activity_route_plan);
    }
}
