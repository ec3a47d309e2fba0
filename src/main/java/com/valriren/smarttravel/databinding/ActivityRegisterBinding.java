/*
 * Abstract binding for activity_register that holds one final reference per view with an id and
 * offers static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_register, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated
 * instead of inflating a new one. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

/**
 * Typed handles to the views of activity_register. Each field is set once in the constructor.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final CheckBox checkBoxEye;

  public final EditText etPhone;

  public final EditText etPhoneCode;

  public final EditText etPwd;

  public final ImageView ivLogo;

  public final TitleView titleView;

  public final TextView tvOk;

  public final TextView tvPrivacyProtocol;

  public final TextView tvScene;

  public final TextView tvSendCode;

  public final TextView tvUserProtocol;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CheckBox checkBoxEye, EditText etPhone, EditText etPhoneCode,
      EditText etPwd, ImageView ivLogo, TitleView titleView, TextView tvOk,
      TextView tvPrivacyProtocol, TextView tvScene, TextView tvSendCode, TextView tvUserProtocol) {
    // The base sizes its observer slots from _localFieldCount. The assignments that follow only
    // copy arguments, so swapping two arguments of the same type, such as checkBox and
    // checkBoxEye, both CheckBox, would compile and silently put each view in the other field.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxEye = checkBoxEye;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.etPwd = etPwd;
    this.ivLogo = ivLogo;
    this.titleView = titleView;
    this.tvOk = tvOk;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvScene = tvScene;
    this.tvSendCode = tvSendCode;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the deprecated overload that takes
    // only a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent, when given, supplies the layout params for the root; with attachToRoot true the
    // inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_register, because the result is cast to this type.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the binding class that matches the view's layout; the cast
    // then narrows the result to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
