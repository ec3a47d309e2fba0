/*
 * Exposes typed, final references to six views of the traffic-record layout, among them a
 * RecyclerView, an ImageView and two TextViews, plus static factories that create the binding from
 * R.layout.activity_car_traffic_record. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding's bind, each with
 * this layout id. Those without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass that fills the fields via the protected constructor is picked by the
 * data-binding library.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityCarTrafficRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each view once; the final fields are never reassigned, so the binding stays tied to the
   * tree it was built from.
   */
  protected ActivityCarTrafficRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clCar, ImageView ivCar, RecyclerView rv,
      TitleView titleView, TextView tvColor, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCar = clCar;
    this.ivCar = ivCar;
    this.rv = rv;
    this.titleView = titleView;
    this.tvColor = tvColor;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCarTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true adds the inflated layout to root; with false, root is
    // only used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarTrafficRecordBinding>inflateInternal(inflater, R.layout.activity_car_traffic_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarTrafficRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root comes back detached.
    return ViewDataBinding.<ActivityCarTrafficRecordBinding>inflateInternal(inflater, R.layout.activity_car_traffic_record, null, false, component);
  }

  public static ActivityCarTrafficRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarTrafficRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout by layout id and casts the result.
    return (ActivityCarTrafficRecordBinding)bind(component, view, R.layout.activity_car_traffic_record);
  }
}
