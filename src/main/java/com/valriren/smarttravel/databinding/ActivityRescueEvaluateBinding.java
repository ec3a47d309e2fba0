/*
 * Gives typed access to the eleven id'd views of the rescue evaluation layout and offers inflate
 * and bind factories for it. Each inflate overload goes through inflateInternal with
 * R.layout.activity_rescue_evaluate, and bind hands an existing root view to the base class. A
 * subclass supplies the views through the protected constructor, and the fields never change after
 * that.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityRescueEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  /**
   * Typed as RatingBar so callers can read or set the rating without casting; no listener is
   * attached here.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Parameter order is alphabetical, and the subclass's arguments must match it. Seven parameters
   * are TextViews, so swapping two of them compiles without error but wires the wrong views.
   */
  protected ActivityRescueEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTip1, ImageView ivTip2, RatingBar ratingBar,
      TitleView titleView, TextView tvName, TextView tvNum, TextView tvOk, TextView tvScene,
      TextView tvStar, TextView tvTips1, TextView tvTips2) {
    // The local field count is handed straight to the base class, which uses it to size its
    // observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ratingBar = ratingBar;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvScene = tvScene;
    this.tvStar = tvStar;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static ActivityRescueEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRescueEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what inflateInternal builds, so it must stay in step with the cast
    // type.
    return ViewDataBinding.<ActivityRescueEvaluateBinding>inflateInternal(inflater, R.layout.activity_rescue_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRescueEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRescueEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityRescueEvaluateBinding>inflateInternal(inflater, R.layout.activity_rescue_evaluate, null, false, component);
  }

  public static ActivityRescueEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescueEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of activity_rescue_evaluate.
    return (ActivityRescueEvaluateBinding)bind(component, view, R.layout.activity_rescue_evaluate);
  }
}
