/*
 * Exposes every id'd view of the rescue screen layout as a public final field and offers factories
 * that inflate that layout or attach to an existing tree of it. Each inflate overload ends in
 * inflateInternal with R.layout.activity_rescue, and the bind overloads ask the base class to bind
 * an existing root view. In both cases a concrete subclass supplies the view references through
 * the protected constructor. The fields are assigned once there and never change, so callers can
 * keep them for the binding's lifetime. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.valriren.smarttravel.view.pagetab.PageIndicatorView;

public abstract class ActivityRescueBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clCarInfo;

  @NonNull
  public final ConstraintLayout clRescue;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flMap;

  /**
   * The project's own page indicator view; it is typed here so callers can reach its methods
   * without casting.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final LinearLayout llBd;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView star1;

  @NonNull
  public final TextView star2;

  @NonNull
  public final TextView star3;

  /**
   * The project's title bar view, typed the same way so no cast is needed.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvNoticeDetails;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass its views in exactly
   * this order. Many share a type (eleven TextViews, three ImageViews), so a swapped pair still
   * compiles but wires the wrong view to a field.
   */
  protected ActivityRescueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clCarInfo, ConstraintLayout clRescue, EditText etCarNum,
      EditText etPhone, FrameLayout flMap, PageIndicatorView indicator, ImageView ivJt,
      ImageView ivPhone, ImageView ivTip1, LinearLayout llBd, RadioGroup radioGroup,
      RadioButton radioNo, RadioButton radioYes, RecyclerView rvCard, RecyclerView rvMenu,
      TextView star, TextView star1, TextView star2, TextView star3, TitleView titleView,
      TextView tvCarNum, TextView tvNoticeDetails, TextView tvOk, TextView tvPassenger,
      TextView tvPassengerNum, TextView tvPhone, TextView tvScene, TextView tvTitleTips) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityRescueBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clCarInfo = clCarInfo;
    this.clRescue = clRescue;
    this.etCarNum = etCarNum;
    this.etPhone = etPhone;
    this.flMap = flMap;
    this.indicator = indicator;
    this.ivJt = ivJt;
    this.ivPhone = ivPhone;
    this.ivTip1 = ivTip1;
    this.llBd = llBd;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rvCard = rvCard;
    this.rvMenu = rvMenu;
    this.star = star;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.titleView = titleView;
    this.tvCarNum = tvCarNum;
    this.tvNoticeDetails = tvNoticeDetails;
    this.tvOk = tvOk;
    this.tvPassenger = tvPassenger;
    this.tvPassengerNum = tvPassengerNum;
    this.tvPhone = tvPhone;
    this.tvScene = tvScene;
    this.tvTitleTips = tvTitleTips;
  }

  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as the parent. When attachToRoot is false, root only supplies layout
    // params and the returned binding's root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal builds, so the type argument must stay in
    // step with R.layout.activity_rescue.
    return ViewDataBinding.<ActivityRescueBinding>inflateInternal(inflater, R.layout.activity_rescue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root view gets no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, matching the parent-less overload above.
    return ViewDataBinding.<ActivityRescueBinding>inflateInternal(inflater, R.layout.activity_rescue, null, false, component);
  }

  public static ActivityRescueBinding bind(@NonNull View view) {
    // Binds an already inflated root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of activity_rescue, because bind builds the binding for
    // that layout id.
    return (ActivityRescueBinding)bind(component, view, R.layout.activity_rescue);
  }
}
