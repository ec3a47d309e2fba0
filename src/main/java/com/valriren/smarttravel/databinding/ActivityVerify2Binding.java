/*
 * Gives typed access to the ten views of the activity_verify2 layout, among them two step labels,
 * a divider and a ViewPager2. The inflate overloads build the tree from that layout, and the bind
 * overloads wrap a tree that already exists. Both pass the layout id to ViewDataBinding, which
 * returns an instance whose final fields the protected constructor filled once.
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

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityVerify2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final TitleView titleView;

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
   * Fields are assigned by position, and several arguments share the type TextView. The subclass
   * must therefore keep exactly this order, or a field ends up holding the wrong view.
   */
  protected ActivityVerify2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStep, TitleView titleView, TextView tvStep1, TextView tvStep1Click,
      TextView tvStep1Tips, TextView tvStep2, TextView tvStep2Click, TextView tvStep2Tips, View vLine,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStep = clStep;
    this.titleView = titleView;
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
   * A non-null parent supplies layout parameters for the root, and attachToRoot decides whether
   * the root is also added to it.
   */
  @NonNull
  public static ActivityVerify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerify2Binding>inflateInternal(inflater, R.layout.activity_verify2, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root view itself.
   */
  @NonNull
  public static ActivityVerify2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerify2Binding>inflateInternal(inflater, R.layout.activity_verify2, null, false, component);
  }

  /**
   * The view must be the root of an activity_verify2 tree, because that layout id drives the
   * lookup.
   */
  public static ActivityVerify2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerify2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerify2Binding)bind(component, view, R.layout.activity_verify2);
  }
}
