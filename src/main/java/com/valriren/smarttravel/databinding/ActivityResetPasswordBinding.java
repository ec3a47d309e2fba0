/*
 * Holds typed references to the nine id-bearing views of activity_reset_password and offers static
 * factories that inflate that layout or attach to an already inflated root. Each shorter inflate
 * or bind overload fills in DataBindingUtil's default component and forwards to a fuller one,
 * ending in ViewDataBinding.inflateInternal or the base's protected bind with
 * R.layout.activity_reset_password. ActivityResetPasswordBindingImpl supplies the instance,
 * casting its mapped view slots into the constructor parameters below.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

/**
 * Typed handles to the views of activity_reset_password. Each field is set once in the constructor.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's mapped view array, the view with id check_box.
   */
  public final CheckBox checkBox;

  /**
   * Slot 2, id checkBox_eye; each later field takes the next slot in declaration order, ending
   * with tvUserProtocol in slot 9.
   */
  public final CheckBox checkBoxEye;

  public final EditText etPhone;

  public final EditText etPhoneCode;

  public final EditText etPwd;

  public final TextView tvOk;

  public final TextView tvPrivacyProtocol;

  public final TextView tvSendCode;

  public final TextView tvUserProtocol;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CheckBox checkBoxEye, EditText etPhone, EditText etPhoneCode,
      EditText etPwd, TextView tvOk, TextView tvPrivacyProtocol, TextView tvSendCode,
      TextView tvUserProtocol) {
    // _localFieldCount sizes the base class's table of observed fields;
    // ActivityResetPasswordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxEye = checkBoxEye;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.etPwd = etPwd;
    this.tvOk = tvOk;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvSendCode = tvSendCode;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view, and attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_reset_password, because the result is cast to this type.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Fills in the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base returns a binding of another type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
