/*
 * Declares the data-binding type for the dialog_business_license layout, exposing five of its
 * views as final fields on top of ViewDataBinding. Every inflate and bind overload funnels into
 * the library's inflateInternal or ViewDataBinding.bind with this layout id and a binding
 * component. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so callers obtain instances only from these static factory methods, typed as
 * this class.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public abstract class DialogBusinessLicenseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuss;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  /**
   * Passes the component, root and local field count to ViewDataBinding unchanged before storing
   * the five view references.
   */
  protected DialogBusinessLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivBack, ImageView ivBuss, TextView tvOk,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBuss = ivBuss;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  /**
   * Here root is declared non-null, and attaching is left to the library through attachToRoot.
   */
  @NonNull
  public static DialogBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  @NonNull
  public static DialogBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBusinessLicenseBinding>inflateInternal(inflater, R.layout.dialog_business_license, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DialogBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  @NonNull
  public static DialogBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBusinessLicenseBinding>inflateInternal(inflater, R.layout.dialog_business_license, null, false, component);
  }

  /**
   * Binds an already inflated dialog_business_license view using the default component.
   */
  public static DialogBusinessLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  public static DialogBusinessLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding for that layout; the returned
    // ViewDataBinding is cast down to this type.
    return (DialogBusinessLicenseBinding)bind(component, view, R.layout.dialog_business_license);
  }
}
