/*
 * Gives typed access to the fourteen views of the activity_verify layout. These include step
 * labels, a reject-reason container of type UIShapeLinearLayout and a ViewPager2. Callers get an
 * instance only through the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding. The protected constructor then fills each final field once, so an instance
 * stays tied to the tree it was built from.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valriren.common.view.UIShapeLinearLayout;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRescue;

  @NonNull
  public final UIShapeLinearLayout llRejectReason;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Click;

  @NonNull
  public final TextView tvStep1Tips;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Click;

  @NonNull
  public final TextView tvStep2Tips;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the arguments by position, and nine of them share the type TextView. A swap in the
   * caller would compile yet bind the wrong view.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRescue, UIShapeLinearLayout llRejectReason, TitleView titleView,
      TextView tvOk, TextView tvReason, TextView tvState, TextView tvStep1, TextView tvStep1Click,
      TextView tvStep1Tips, TextView tvStep2, TextView tvStep2Click, TextView tvStep2Tips, View vLine,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRescue = clRescue;
    this.llRejectReason = llRejectReason;
    this.titleView = titleView;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvStep1 = tvStep1;
    this.tvStep1Click = tvStep1Click;
    this.tvStep1Tips = tvStep1Tips;
    this.tvStep2 = tvStep2;
    this.tvStep2Click = tvStep2Click;
    this.tvStep2Tips = tvStep2Tips;
    this.vLine = vLine;
    this.viewPager2 = viewPager2;
  }

  /**
   * When root is non-null, its layout parameters apply to the inflated root, and attachToRoot true
   * also adds the root to it as a child.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed on unchanged; only the fixed layout id decides which binding
   * comes back.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a window or to a parent.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  /**
   * Expects the root of an activity_verify tree and returns the binding for it, cast from the
   * inherited bind result.
   */
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
