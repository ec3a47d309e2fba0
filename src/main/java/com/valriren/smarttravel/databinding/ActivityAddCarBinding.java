/*
 * Exposes the five views of R.layout.activity_add_car as final fields, which a subclass fills
 * through the protected constructor once ViewDataBinding has located them. The static methods
 * offer two routes: inflating a fresh view tree or wrapping one already inflated. Each convenience
 * overload supplies DataBindingUtil.getDefaultComponent() before forwarding, so both routes reach
 * the library with this layout id.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityAddCarBinding extends ViewDataBinding {
  /**
   * Typed CheckBox, so its checked state and change listeners are reached through this field
   * without a cast.
   */
  @NonNull
  public final CheckBox ivTip2;

  @NonNull
  public final TitleView titleView;

  /**
   * A UIShapeTextView rather than a plain TextView, unlike tvName and tvOk.
   */
  @NonNull
  public final UIShapeTextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  /**
   * The views must arrive in field order, because each parameter is assigned to the field of the
   * same name.
   */
  protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivTip2, TitleView titleView, UIShapeTextView tvAddress, TextView tvName,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip2 = ivTip2;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwarding the root with attachToRoot false lets the parent supply layout parameters while
    // leaving attachment to the caller, for example a fragment that returns the root from
    // onCreateView.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
  }

  public static ActivityAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree rather than inflating, so no new views are created. The view must be
    // the root of R.layout.activity_add_car for the cast to hold.
    return (ActivityAddCarBinding)bind(component, view, R.layout.activity_add_car);
  }
}
