/*
 * Declares the data-binding holder for the service area selection layout. It holds an ImageView,
 * eleven LinearLayout rows, a UIShapeConstraintLayout and two TextViews as public final fields,
 * each set once by the protected constructor. The inflate overloads inflate
 * R.layout.layout_service_area_select through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and then follow the same path as the deprecated ones.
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

import com.valriren.common.view.UIShapeConstraintLayout;
import com.valriren.smarttravel.R;

/**
 * Abstract, so every instance is a subclass that calls the protected constructor with views it has
 * already found.
 */
public abstract class LayoutServiceAreaSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  /**
   * Eleven fields share the LinearLayout type. Only their position in the constructor call keeps
   * each field on its own row.
   */
  @NonNull
  public final LinearLayout llBabyRoom;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llCdz;

  @NonNull
  public final LinearLayout llFreeRestRoom;

  @NonNull
  public final LinearLayout llOil;

  @NonNull
  public final LinearLayout llPark;

  @NonNull
  public final LinearLayout llQx;

  /**
   * Although named like a LinearLayout, this field is a UIShapeConstraintLayout. The Impl fills it
   * from slot 0, so it is the root view, the same object getRoot() returns.
   */
  @NonNull
  public final UIShapeConstraintLayout llSelect;

  @NonNull
  public final LinearLayout llSelfPickUp;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSjzj;

  @NonNull
  public final LinearLayout llWc;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in parameter order. llSelect sits ninth among the views, so callers must
   * pass the root there and not first.
   */
  protected LayoutServiceAreaSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, LinearLayout llBabyRoom, LinearLayout llCate,
      LinearLayout llCdz, LinearLayout llFreeRestRoom, LinearLayout llOil, LinearLayout llPark,
      LinearLayout llQx, UIShapeConstraintLayout llSelect, LinearLayout llSelfPickUp,
      LinearLayout llShop, LinearLayout llSjzj, LinearLayout llWc, TextView tvRest,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llBabyRoom = llBabyRoom;
    this.llCate = llCate;
    this.llCdz = llCdz;
    this.llFreeRestRoom = llFreeRestRoom;
    this.llOil = llOil;
    this.llPark = llPark;
    this.llQx = llQx;
    this.llSelect = llSelect;
    this.llSelfPickUp = llSelfPickUp;
    this.llShop = llShop;
    this.llSjzj = llSjzj;
    this.llWc = llWc;
    this.tvRest = tvRest;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutServiceAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Null parent and attachToParent false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutServiceAreaSelectBinding>inflateInternal(inflater, R.layout.layout_service_area_select, null, false, component);
  }

  @NonNull
  public static LayoutServiceAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the root is added to parent, which must then be non-null.
    return ViewDataBinding.<LayoutServiceAreaSelectBinding>inflateInternal(inflater, R.layout.layout_service_area_select, parent, attachToParent, component);
  }

  public static LayoutServiceAreaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceAreaSelectBinding bind(@NonNull View view, Object component) {
    // Casts the binding that ViewDataBinding.bind returns for layout_service_area_select over this
    // view.
    return (LayoutServiceAreaSelectBinding)bind(component, view, R.layout.layout_service_area_select);
  }
}
