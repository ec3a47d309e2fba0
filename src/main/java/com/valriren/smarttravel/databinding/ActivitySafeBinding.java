/*
 * Holds typed references to the five ItemTxtView rows of activity_safe and provides static
 * factories that inflate the layout or attach to an existing root. The shorter inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * call the ViewDataBinding base with R.layout.activity_safe. ActivitySafeBindingImpl supplies the
 * instance, casting mapped slots 1 to 5 in the parameter order below.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;

/**
 * Typed handles to the views of activity_safe. Each field is set once in the constructor.
 */
public abstract class ActivitySafeBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped array, id itv_about; the fields below take slots 2 to 5 in declaration
   * order.
   */
  public final ItemTxtView itvAbout;

  public final ItemTxtView itvIdCard;

  public final ItemTxtView itvPhone;

  public final ItemTxtView itvPwd;

  public final ItemTxtView itvWx;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected ActivitySafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTxtView itvAbout, ItemTxtView itvIdCard, ItemTxtView itvPhone, ItemTxtView itvPwd,
      ItemTxtView itvWx) {
    // _localFieldCount sizes the base class's table of observed fields; ActivitySafeBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itvAbout = itvAbout;
    this.itvIdCard = itvIdCard;
    this.itvPhone = itvPhone;
    this.itvPwd = itvPwd;
    this.itvWx = itvWx;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component last stored by DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view, and attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied and nothing is attached, so the caller adds the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_safe, because the result is cast to this type.
   */
  public static ActivitySafeBinding bind(@NonNull View view) {
    // Fills in the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base returns a binding of another type.
    return (ActivitySafeBinding)bind(component, view, R.layout.activity_safe);
  }
}
