/*
 * Exposes the service park layout's single RecyclerView, rv, as a final field that a subclass
 * constructor sets. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_service_park, and the bind overloads reach the library's bind. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;

public abstract class FragmentServiceParkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected FragmentServiceParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentServiceParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for R.layout.fragment_service_park, with root and attachToRoot forwarded
    // unchanged.
    return ViewDataBinding.<FragmentServiceParkBinding>inflateInternal(inflater, R.layout.fragment_service_park, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is detached.
    return ViewDataBinding.<FragmentServiceParkBinding>inflateInternal(inflater, R.layout.fragment_service_park, null, false, component);
  }

  @NonNull
  public static FragmentServiceParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceParkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_service_park layout.
    return (FragmentServiceParkBinding)bind(component, view, R.layout.fragment_service_park);
  }
}
