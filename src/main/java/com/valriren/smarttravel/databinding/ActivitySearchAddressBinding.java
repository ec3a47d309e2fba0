/*
 * Holds the views of the address search layout: a search bar container, a `MultiEditTextView`
 * keyword field, two `RecyclerView` lists, a title view and a search label. Static factories
 * inflate or bind `R.layout.activity_search_address`. The concrete binding calls the protected
 * constructor with views it has mapped, and callers reach an instance through `inflate` or `bind`
 * and use the final fields.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.MultiEditTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivitySearchAddressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSearch;
    /**
     * The keyword input is a `MultiEditTextView` from the common view module, not a standard
     * `EditText`.
     */
    @NonNull
    public final MultiEditTextView etKeyword;
    /**
     * `rv` and `rvSearch` are two separate lists; nothing in this class decides what either shows.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvSearch;

    /**
     * The parameter order must match the concrete binding's positional call, since each view is
     * assigned by position.
     */
    protected ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSearch
        , MultiEditTextView etKeyword
        , RecyclerView rv
        , RecyclerView rvSearch
        , TitleView titleView
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.etKeyword = etKeyword;
        this.rv = rv;
        this.rvSearch = rvSearch;
        this.titleView = titleView;
        this.tvSearch = tvSearch;
    }

    /**
     * Uses the default component from `DataBindingUtil`.
     */
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component and inflates the view with no parent.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, null, false, component);
    }
    public static ActivitySearchAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the library's result, so `view` must be the root of this layout.
     */
    @Deprecated
    public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchAddressBinding)bind(component, view, R.layout.activity_search_address);
    }
}
