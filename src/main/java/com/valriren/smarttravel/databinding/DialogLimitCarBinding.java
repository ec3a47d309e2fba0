/*
 * Declares the data-binding type for the dialog_limit_car layout, exposing a back image, a
 * RecyclerView, a SwitchCompat and a text view as final fields over ViewDataBinding. Inflating and
 * binding both go through the data binding library with R.layout.dialog_limit_car and a binding
 * component. The overloads without a component use DataBindingUtil.getDefaultComponent(). Being
 * abstract, the class is reached only through these static methods.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;

public abstract class DialogLimitCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvTime;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the four view
   * references.
   */
  protected DialogLimitCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rv, SwitchCompat switchCompat, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.switchCompat = switchCompat;
    this.tvTime = tvTime;
  }

  /**
   * The library does the inflating and attaches to root only if attachToRoot is true.
   */
  @NonNull
  public static DialogLimitCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  @NonNull
  public static DialogLimitCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLimitCarBinding>inflateInternal(inflater, R.layout.dialog_limit_car, root, attachToRoot, component);
  }

  /**
   * Parentless variant: no layout params come from a parent and nothing is attached.
   */
  @NonNull
  public static DialogLimitCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  @NonNull
  public static DialogLimitCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLimitCarBinding>inflateInternal(inflater, R.layout.dialog_limit_car, null, false, component);
  }

  /**
   * Binds an existing dialog_limit_car view with the default component.
   */
  public static DialogLimitCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  public static DialogLimitCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the binding for dialog_limit_car; the generic
    // ViewDataBinding result is cast to this type.
    return (DialogLimitCarBinding)bind(component, view, R.layout.dialog_limit_car);
  }
}
