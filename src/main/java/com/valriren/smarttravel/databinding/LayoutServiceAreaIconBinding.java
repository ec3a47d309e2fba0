/*
 * Declares the data-binding holder for the service area icon layout: a ConstraintLayout Flow
 * helper and ten TextViews, each a public final field set once by the protected constructor. The
 * inflate overloads inflate R.layout.layout_service_area_icon through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public abstract class LayoutServiceAreaIconBinding extends ViewDataBinding {
  /**
   * Flow is a ConstraintLayout helper that arranges the views it references inside its parent
   * ConstraintLayout; it draws nothing itself.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvCy;

  @NonNull
  public final TextView tvCzd;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWc;

  @NonNull
  public final TextView tvXc;

  /**
   * Arguments are assigned in declaration order. Ten of them are TextViews, so their position, not
   * their type, decides which view each field receives.
   */
  protected LayoutServiceAreaIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, TextView tvCy, TextView tvCzd, TextView tvOil, TextView tvPark, TextView tvQx,
      TextView tvRest, TextView tvShop, TextView tvTime, TextView tvWc, TextView tvXc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.tvCy = tvCy;
    this.tvCzd = tvCzd;
    this.tvOil = tvOil;
    this.tvPark = tvPark;
    this.tvQx = tvQx;
    this.tvRest = tvRest;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvWc = tvWc;
    this.tvXc = tvXc;
  }

  @NonNull
  public static LayoutServiceAreaIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAreaIconBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Null parent and attachToParent false, so the root comes back unattached and the caller must
    // place it.
    return ViewDataBinding.<LayoutServiceAreaIconBinding>inflateInternal(inflater, R.layout.layout_service_area_icon, null, false, component);
  }

  @NonNull
  public static LayoutServiceAreaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAreaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the root is added to parent, which must then be non-null.
    return ViewDataBinding.<LayoutServiceAreaIconBinding>inflateInternal(inflater, R.layout.layout_service_area_icon, parent, attachToParent, component);
  }

  public static LayoutServiceAreaIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceAreaIconBinding bind(@NonNull View view, Object component) {
    // Casts the binding that ViewDataBinding.bind returns for layout_service_area_icon over this
    // view.
    return (LayoutServiceAreaIconBinding)bind(component, view, R.layout.layout_service_area_icon);
  }
}
