/*
 * Provides the binding entry points for the fragment_rescue_record layout, which exposes no view
 * fields of its own. The inflate overloads all reach ViewDataBinding.inflateInternal and the bind
 * overloads reach ViewDataBinding.bind, each with R.layout.fragment_rescue_record. Callers
 * therefore get only the root view, through the base class.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public abstract class FragmentRescueRecordBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root and local field count, since there are no views to store.
     */
    protected FragmentRescueRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentRescueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRescueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRescueRecordBinding>inflateInternal(inflater, R.layout.fragment_rescue_record, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRescueRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRescueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, which leaves the caller to attach the
        // returned binding's root.
        return ViewDataBinding.<FragmentRescueRecordBinding>inflateInternal(inflater, R.layout.fragment_rescue_record, null, false, component);
    }
    public static FragmentRescueRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRescueRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_rescue_record.
        return (FragmentRescueRecordBinding)bind(component, view, R.layout.fragment_rescue_record);
    }
}
