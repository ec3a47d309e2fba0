/*
 * Declares the views of the search layout that callers use: a ConstraintLayout container, a
 * RecyclerView and a TextView, held as final fields that a subclass constructor sets. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with R.layout.fragment_search_etc,
 * and every bind overload funnels into the library's bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

import com.valriren.smarttravel.R;

public abstract class FragmentSearchEtcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvDetect;

  protected FragmentSearchEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView rvHistory, TextView tvDetect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvHistory = rvHistory;
    this.tvDetect = tvDetect;
  }

  @NonNull
  public static FragmentSearchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for R.layout.fragment_search_etc, with root and attachToRoot forwarded
    // as given.
    return ViewDataBinding.<FragmentSearchEtcBinding>inflateInternal(inflater, R.layout.fragment_search_etc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is detached.
    return ViewDataBinding.<FragmentSearchEtcBinding>inflateInternal(inflater, R.layout.fragment_search_etc, null, false, component);
  }

  @NonNull
  public static FragmentSearchEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_search_etc layout.
    return (FragmentSearchEtcBinding)bind(component, view, R.layout.fragment_search_etc);
  }
}
