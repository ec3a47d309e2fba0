/*
 * Declares typed fields for each view with an id in the activity_oil_charge layout, plus the
 * bindings of its two included layouts, and static methods that inflate or bind that layout. Every
 * factory path ends in a ViewDataBinding call given R.layout.activity_oil_charge, which creates
 * the concrete subclass; the protected constructor only stores the references it receives. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so those are
 * the ones callers normally use, while the deprecated overloads carry the actual call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.valriren.smarttravel.view.pagetab.SelectOilTabView;

/**
 * Abstract, and its only constructor is protected, so callers get instances through inflate or
 * bind rather than by constructing one.
 */
public abstract class ActivityOilChargeBinding extends ViewDataBinding {

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clList;

  /**
   * Binding object of an included layout, not a View; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutLogoNumberBinding incLogo;

  /**
   * Second included-layout binding, for the layout_oil_charge_deteils include; like incLogo it is
   * a binding, so its views and root are reached through it.
   */
  @NonNull
  public final LayoutOilChargeDeteilsBinding includeView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDrawIndicator;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final SelectOilTabView selectPageTabView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final UIShapeTextView tvCharge;

  @NonNull
  public final UIShapeTextView tvCharge1;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final UIShapeTextView tvPark;

  @NonNull
  public final UIShapeTextView tvParking1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UIShapeTextView tvToH5Oil;

  /**
   * Only assigns fields; _localFieldCount tells the base class how many observable slots the
   * subclass tracks, and the subclass passes views already cast from its slot array.
   */
  protected ActivityOilChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clDetails, ConstraintLayout clList,
      LayoutLogoNumberBinding incLogo, LayoutOilChargeDeteilsBinding includeView,
      ImageView ivCollect, ImageView ivDrawIndicator, ImageView ivList, ImageView ivLoc,
      ImageView ivNear, ImageView ivSearch, LinearLayout llContent, LinearLayout llTl,
      RecyclerView rv, RecyclerView rvDetails, SelectOilTabView selectPageTabView,
      TitleView titleView, TextView tvAddr, UIShapeTextView tvCharge, UIShapeTextView tvCharge1,
      TextView tvDistance, TextView tvMoney, TextView tvName, TextView tvOk,
      UIShapeTextView tvPark, UIShapeTextView tvParking1, TextView tvPhone, TextView tvTime,
      UIShapeTextView tvToH5Oil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clDetails = clDetails;
    this.clList = clList;
    this.incLogo = incLogo;
    this.includeView = includeView;
    this.ivCollect = ivCollect;
    this.ivDrawIndicator = ivDrawIndicator;
    this.ivList = ivList;
    this.ivLoc = ivLoc;
    this.ivNear = ivNear;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.llTl = llTl;
    this.rv = rv;
    this.rvDetails = rvDetails;
    this.selectPageTabView = selectPageTabView;
    this.titleView = titleView;
    this.tvAddr = tvAddr;
    this.tvCharge = tvCharge;
    this.tvCharge1 = tvCharge1;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPark = tvPark;
    this.tvParking1 = tvParking1;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvToH5Oil = tvToH5Oil;
  }

  @NonNull
  public static ActivityOilChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil, which is the
    // usual case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view;
    // inflateInternal then builds the binding for that view.
    return ViewDataBinding.<ActivityOilChargeBinding>inflateInternal(inflater, R.layout.activity_oil_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout parameters from a container; use
    // the three-argument overload when those matter.
    return ViewDataBinding.<ActivityOilChargeBinding>inflateInternal(inflater, R.layout.activity_oil_charge, null, false, component);
  }

  public static ActivityOilChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds or finds the binding for this view and layout id; the cast holds
    // because that layout id belongs to this binding type.
    return (ActivityOilChargeBinding)bind(component, view, R.layout.activity_oil_charge);
  }
}
