/*
 * Keeps final references to the sixteen views of the activity_mileage_details layout: a map view,
 * a title view, a car image, four LinearLayout groups and the TextViews that show times, nodes,
 * speeds, duration and integral. Static inflate and bind methods give the two ways to get an
 * instance: inflating the layout fresh, or wrapping a root view that already exists. The overloads
 * without a component fetch DataBindingUtil's default component and pass it on to the deprecated
 * versions. Those versions pass R.layout.activity_mileage_details to ViewDataBinding, and the
 * library creates the concrete subclass that supplies every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityMileageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout clMine1;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvDrivingDuration;

  @NonNull
  public final TextView tvEndNode;

  @NonNull
  public final TextView tvFastestSpeed;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvStartNode;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical field order, from bmapView to tvTime, and a subclass must pass
   * its views in exactly that order. Swapping two views of the same type, such as two TextViews,
   * would compile but point the fields at the wrong views.
   */
  protected ActivityMileageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, LinearLayout clMine1, ConstraintLayout clSearch,
      ImageView ivCar, LinearLayout llCoupon, LinearLayout llIntegral, LinearLayout llMileage,
      LinearLayout llOrder, TitleView titleView, TextView tvAverageSpeed, TextView tvDrivingDuration,
      TextView tvEndNode, TextView tvFastestSpeed, TextView tvIntegral, TextView tvStartNode,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clMine1 = clMine1;
    this.clSearch = clSearch;
    this.ivCar = ivCar;
    this.llCoupon = llCoupon;
    this.llIntegral = llIntegral;
    this.llMileage = llMileage;
    this.llOrder = llOrder;
    this.titleView = titleView;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvDrivingDuration = tvDrivingDuration;
    this.tvEndNode = tvEndNode;
    this.tvFastestSpeed = tvFastestSpeed;
    this.tvIntegral = tvIntegral;
    this.tvStartNode = tvStartNode;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMileageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: supplies the default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must match the subclass the library picks, or the result cannot be
    // used as this type.
    return ViewDataBinding.<ActivityMileageDetailsBinding>inflateInternal(inflater, R.layout.activity_mileage_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMileageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's own top view, unattached.
    return ViewDataBinding.<ActivityMileageDetailsBinding>inflateInternal(inflater, R.layout.activity_mileage_details, null, false, component);
  }

  public static ActivityMileageDetailsBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMileageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that are already inflated from activity_mileage_details instead of inflating new
    // ones, then casts the result to this type.
    return (ActivityMileageDetailsBinding)bind(component, view, R.layout.activity_mileage_details);
  }
}
