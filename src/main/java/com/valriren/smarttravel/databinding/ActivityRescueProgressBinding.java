/*
 * Exposes the twenty-three id'd views of the rescue progress layout as typed public final fields
 * and provides inflate and bind factories for that layout. Every inflate path reaches
 * inflateInternal with R.layout.activity_rescue_progress, and bind attaches to an already inflated
 * root. A subclass passes the views in through the protected constructor in alphabetical field
 * order. The fields stay fixed for the life of the binding, so callers can cache them.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityRescueProgressBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView ivCarTips;

  @NonNull
  public final ImageView ivDrawIndicator;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTip1;

  /**
   * Typed as ConstraintLayout despite its prefix, as is llVerification, so code using either must
   * treat them as constraint layouts.
   */
  @NonNull
  public final ConstraintLayout llPlan;

  @NonNull
  public final LinearLayout llScene;

  @NonNull
  public final LinearLayout llSceneNot;

  @NonNull
  public final ConstraintLayout llVerification;

  /**
   * Typed as NestedScrollView so callers can scroll it directly through this field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  /**
   * Two RecyclerViews share this layout, rv and rvVerification, and each needs its own adapter
   * from the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvVerification;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerification;

  /**
   * Parameters are alphabetical, and many share a type (six ImageViews, six TextViews), so a
   * subclass that passes two of them in swapped order still compiles but binds the wrong widgets.
   */
  protected ActivityRescueProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, ImageView ivCarTips, ImageView ivDrawIndicator,
      ImageView ivMore, ImageView ivState, ImageView ivTip1, ConstraintLayout llPlan,
      LinearLayout llScene, LinearLayout llSceneNot, ConstraintLayout llVerification,
      NestedScrollView nestedScrollView, RadioGroup radioGroup, RadioButton radioNo,
      RadioButton radioYes, RecyclerView rv, RecyclerView rvVerification, TitleView titleView,
      TextView tvName, TextView tvNameTips, TextView tvOk, TextView tvScene, TextView tvTips,
      TextView tvVerification) {
    // The local field count goes straight to the base class, which uses it for observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.ivCarTips = ivCarTips;
    this.ivDrawIndicator = ivDrawIndicator;
    this.ivMore = ivMore;
    this.ivState = ivState;
    this.ivTip1 = ivTip1;
    this.llPlan = llPlan;
    this.llScene = llScene;
    this.llSceneNot = llSceneNot;
    this.llVerification = llVerification;
    this.nestedScrollView = nestedScrollView;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rv = rv;
    this.rvVerification = rvVerification;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
    this.tvOk = tvOk;
    this.tvScene = tvScene;
    this.tvTips = tvTips;
    this.tvVerification = tvVerification;
  }

  @NonNull
  public static ActivityRescueProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as the parent. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRescueProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the binding that inflateInternal returns, so it must match the cast
    // type.
    return ViewDataBinding.<ActivityRescueProgressBinding>inflateInternal(inflater, R.layout.activity_rescue_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRescueProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent view and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRescueProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, leaving the returned root detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityRescueProgressBinding>inflateInternal(inflater, R.layout.activity_rescue_progress, null, false, component);
  }

  public static ActivityRescueProgressBinding bind(@NonNull View view) {
    // Binds an existing root view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescueProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of activity_rescue_progress.
    return (ActivityRescueProgressBinding)bind(component, view, R.layout.activity_rescue_progress);
  }
}
