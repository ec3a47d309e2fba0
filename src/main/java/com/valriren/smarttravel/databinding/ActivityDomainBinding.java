/*
 * Exposes typed, final references to the four views of the domain layout (two Buttons, a TitleView
 * and a TextView), plus static factories for R.layout.activity_domain. Inflate overloads call
 * ViewDataBinding.inflateInternal and bind overloads call ViewDataBinding's bind, each with this
 * layout id. DataBindingUtil.getDefaultComponent() is substituted when no component is given. The
 * concrete subclass that populates the fields through the protected constructor is supplied by the
 * data-binding library.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityDomainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRel;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView version;

  /**
   * Each view is stored once in a final field; _localFieldCount is handed to ViewDataBinding to
   * size its observed-field table.
   */
  protected ActivityDomainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRel, Button btnTest, TitleView titleView, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRel = btnRel;
    this.btnTest = btnTest;
    this.titleView = titleView;
    this.version = version;
  }

  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityDomainBinding>inflateInternal(inflater, R.layout.activity_domain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDomainBinding>inflateInternal(inflater, R.layout.activity_domain, null, false, component);
  }

  public static ActivityDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDomainBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds this view's binding by layout id and casts it.
    return (ActivityDomainBinding)bind(component, view, R.layout.activity_domain);
  }
}
