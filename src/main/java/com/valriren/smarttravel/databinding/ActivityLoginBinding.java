/*
 * Holds typed references to nine views of the activity_login layout and provides static factories
 * that either inflate that layout or bind an existing root view through ViewDataBinding. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. Those deprecated overloads make the actual inflateInternal or
 * bind call with R.layout.activity_login.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

/**
 * Typed handles to the views of activity_login that LoginActivity reads. Each field is set once in
 * the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final EditText etPhone;

  public final EditText etPhoneCode;

  public final EditText etPwd;

  public final TextView tvForget;

  public final TextView tvLoginType;

  public final TextView tvOk;

  public final TextView tvRegister;

  public final TextView tvSendCode;

  public final TextView tvWx;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etPhoneCode, EditText etPwd, TextView tvForget,
      TextView tvLoginType, TextView tvOk, TextView tvRegister, TextView tvSendCode, TextView tvWx) {
    // _localFieldCount is the number of observed local fields; the shown subclass passes 0 because
    // it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.etPwd = etPwd;
    this.tvForget = tvForget;
    this.tvLoginType = tvLoginType;
    this.tvOk = tvOk;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: it goes through the component overload, which passes a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; the parent and the attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login under the given parent and returns the
    // matching binding with the generic type fixed to this class.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login, because the result is cast to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component, so the result is the same as calling the deprecated overload
    // with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id is checked against activity_login; a root from
    // another layout would yield a different binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
