/*
 * Gives typed access to the activity_pass_service layout, which exposes two image views and a
 * header view. Instances come from an inflate overload that builds a new tree, or from a bind
 * overload that wraps an existing one. Both kinds forward the layout id to ViewDataBinding, which
 * builds the concrete subclass and fills the three final fields through the constructor.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityPassServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCar01;

  @NonNull
  public final ImageView ivCar02;

  @NonNull
  public final TitleView titleView;

  /**
   * Each view argument is stored by position, so ivCar01, ivCar02 and titleView must arrive in
   * that order.
   */
  protected ActivityPassServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar01, ImageView ivCar02, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar01 = ivCar01;
    this.ivCar02 = ivCar02;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityPassServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the component overload, using the default component with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassServiceBinding>inflateInternal(inflater, R.layout.activity_pass_service, null, false, component);
  }

  @NonNull
  public static ActivityPassServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassServiceBinding>inflateInternal(inflater, R.layout.activity_pass_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_pass_service.
    return (ActivityPassServiceBinding)bind(component, view, R.layout.activity_pass_service);
  }
}
