/*
 * Declares the typed view fields for the fragment_pathway_sort layout and the static entry points
 * that create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, each with R.layout.fragment_pathway_sort.
 * The returned object is therefore built by a concrete subclass, which supplies the views through
 * the protected constructor. The fields are final and are set once in that constructor, after the
 * base constructor has run.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public abstract class FragmentPathwaySortBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivAddAddress;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvSearchPoi;
    /**
     * tvAuto is declared as UIShapeTextView, as is tvSort, unlike the other tv fields, which are
     * plain TextView.
     */
    @NonNull
    public final UIShapeTextView tvAuto;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvDetect;
    @NonNull
    public final TextView tvDetectTips;
    @NonNull
    public final TextView tvNodeTips;
    @NonNull
    public final UIShapeTextView tvSort;

    /**
     * Arguments are matched by position, not by name. Several of them share a type, such as the
     * four TextView and three RecyclerView parameters, so a subclass that passes them in the wrong
     * order still compiles but wires the wrong view.
     */
    protected FragmentPathwaySortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTop
        , ImageView ivAddAddress
        , ImageView ivBack
        , ImageView ivSort
        , RecyclerView recyclerView
        , RecyclerView rvHistory
        , RecyclerView rvSearchPoi
        , UIShapeTextView tvAuto
        , TextView tvCollect
        , TextView tvDetect
        , TextView tvDetectTips
        , TextView tvNodeTips
        , UIShapeTextView tvSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivAddAddress = ivAddAddress;
        this.ivBack = ivBack;
        this.ivSort = ivSort;
        this.recyclerView = recyclerView;
        this.rvHistory = rvHistory;
        this.rvSearchPoi = rvSearchPoi;
        this.tvAuto = tvAuto;
        this.tvCollect = tvCollect;
        this.tvDetect = tvDetect;
        this.tvDetectTips = tvDetectTips;
        this.tvNodeTips = tvNodeTips;
        this.tvSort = tvSort;
    }

    @NonNull
    public static FragmentPathwaySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component and leaves the work to the four-argument
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPathwaySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPathwaySortBinding>inflateInternal(inflater, R.layout.fragment_pathway_sort, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPathwaySortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPathwaySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent's layout params are applied
        // and the caller must add the root view itself.
        return ViewDataBinding.<FragmentPathwaySortBinding>inflateInternal(inflater, R.layout.fragment_pathway_sort, null, false, component);
    }
    public static FragmentPathwaySortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPathwaySortBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_pathway_sort and casts the generic result to
        // this type.
        return (FragmentPathwaySortBinding)bind(component, view, R.layout.fragment_pathway_sort);
    }
}
