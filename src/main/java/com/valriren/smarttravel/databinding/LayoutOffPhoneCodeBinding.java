/*
 * Gives typed access to the two controls of layout_off_phone_code: tvCancel, a UIShapeTextView,
 * and tvOk, a plain TextView. Callers either inflate a new tree, optionally into a parent, or bind
 * to a tree already inflated. All overloads end in the base class's inflateInternal or bind, keyed
 * by that layout, and the default component is supplied whenever the caller gives none.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public abstract class LayoutOffPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final UIShapeTextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Both views arrive already found and cast by the concrete binding; they are stored as given and
   * never change.
   */
  protected LayoutOffPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIShapeTextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutOffPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOffPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOffPhoneCodeBinding>inflateInternal(inflater, R.layout.layout_off_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOffPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOffPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root has no parent until the caller adds it.
    return ViewDataBinding.<LayoutOffPhoneCodeBinding>inflateInternal(inflater, R.layout.layout_off_phone_code, null, false, component);
  }

  public static LayoutOffPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOffPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from layout_off_phone_code.
    return (LayoutOffPhoneCodeBinding)bind(component, view, R.layout.layout_off_phone_code);
  }
}
