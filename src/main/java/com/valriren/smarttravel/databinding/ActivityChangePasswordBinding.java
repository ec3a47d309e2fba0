/*
 * Declares the typed view fields for activity_change_password and the static calls that create or
 * find its binding. The inflate overloads without a component take the default one from
 * DataBindingUtil and pass it on. The two overloads that take a component call inflateInternal
 * with this layout id, and the bind pair ends in the base bind lookup for the same id. A concrete
 * subclass fills the fields through the protected constructor.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

/**
 * Typed handles to the views of activity_change_password. Each field is set once in the constructor.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  public final EditText etConfirmPassword;

  public final EditText etNewpwd;

  public final EditText etOldpwd;

  public final TitleView titleView;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConfirmPassword, EditText etNewpwd, EditText etOldpwd,
      TitleView titleView) {
    // The subclass passes 0 for the local field count, so the binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewpwd = etNewpwd;
    this.etOldpwd = etOldpwd;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if nothing was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller must place binding.getRoot() in a view
    // hierarchy.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_change_password, because the result is cast to this type.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // narrowed to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
