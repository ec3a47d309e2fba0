/*
 * Holds typed references to the views of the activity_service_area2 layout and provides static
 * factories that either inflate that layout or attach to an existing view tree. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart calls into ViewDataBinding and casts the result to this type.
 * ActivityServiceArea2BindingImpl locates the views and hands them to the protected constructor,
 * which stores them in public final fields.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.valriren.smarttravel.view.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityServiceArea2Binding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveScrollerLayout clDetails;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivDrawIndicator2;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final LinearLayout llZheLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCy;

  @NonNull
  public final TextView tvCzd;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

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

  @NonNull
  public final ConsecutiveViewPager2 viewPager;

  /**
   * The view arguments must arrive in exactly this order, because each one is assigned to the
   * field of the same name. The subclass passes 0 for _localFieldCount, since it observes no
   * fields.
   */
  protected ActivityServiceArea2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout clDetails, Flow flow, ImageView ivDrawIndicator2, ImageView ivNear,
      LinearLayout llZheLine, TabLayout tabLayout, TextView tvAddr, TextView tvCy, TextView tvCzd,
      TextView tvDistance, TextView tvName, TextView tvOil, TextView tvPark, TextView tvQx,
      TextView tvRest, TextView tvShop, TextView tvTime, TextView tvWc, TextView tvXc,
      ConsecutiveViewPager2 viewPager) {
    // The superclass records the component, root and observed-field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.flow = flow;
    this.ivDrawIndicator2 = ivDrawIndicator2;
    this.ivNear = ivNear;
    this.llZheLine = llZheLine;
    this.tabLayout = tabLayout;
    this.tvAddr = tvAddr;
    this.tvCy = tvCy;
    this.tvCzd = tvCzd;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOil = tvOil;
    this.tvPark = tvPark;
    this.tvQx = tvQx;
    this.tvRest = tvRest;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvWc = tvWc;
    this.tvXc = tvXc;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityServiceArea2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers never have to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceArea2Binding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the layout root is neither added to
    // any parent nor given a parent's layout params.
    return (ActivityServiceArea2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_area2, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityServiceArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // A non-null root supplies layout params for the inflated view, and the view is added to root
    // only when attachToRoot is true.
    return (ActivityServiceArea2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_area2, root, attachToRoot, bindingComponent);
  }

  public static ActivityServiceArea2Binding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceArea2Binding bind(@NonNull View view, Object bindingComponent) {
    // Calls ViewDataBinding's bind with this layout's id so the result can be cast to this binding
    // type.
    return (ActivityServiceArea2Binding)bind(bindingComponent, view, R.layout.activity_service_area2);
  }
}
