/*
 * Holds references to the views of the fragment_car_pass_record layout, namely a CheckBox, a
 * LinearLayout, a RecyclerView and two TextViews, so callers reach them without looking each one
 * up. The static inflate overloads build a binding by inflating that layout, and the bind
 * overloads attach one to a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component on to its deprecated twin, which calls
 * ViewDataBinding with the layout id.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;

public abstract class FragmentCarPassRecordBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding always points at the
   * views it was built with, and a new view tree needs a new binding.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout clCar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this order.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentCarPassRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout clCar, RecyclerView rv, TextView tvOk, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clCar = clCar;
    this.rv = rv;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentCarPassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarPassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarPassRecordBinding>inflateInternal(inflater, R.layout.fragment_car_pass_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarPassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarPassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarPassRecordBinding>inflateInternal(inflater, R.layout.fragment_car_pass_record, null, false, component);
  }

  @NonNull
  public static FragmentCarPassRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarPassRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarPassRecordBinding)bind(component, view, R.layout.fragment_car_pass_record);
  }
}
