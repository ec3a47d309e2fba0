/*
 * Exposes the two views of the activity_net_error layout, a ConstraintLayout container and a
 * BottomNavigationView, as public final fields on a data binding object. The static inflate
 * overloads create the layout, and bind attaches to an existing view. Each path hands the layout
 * id to ViewDataBinding, which constructs the concrete subclass. The overloads lacking a component
 * use DataBindingUtil's default.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityNetErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Called by subclasses with views already resolved from the layout. The base class receives the
   * component, the root and the observable field count.
   */
  protected ActivityNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navView = navView;
  }

  @NonNull
  public static ActivityNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetErrorBinding>inflateInternal(inflater, R.layout.activity_net_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityNetErrorBinding>inflateInternal(inflater, R.layout.activity_net_error, null, false, component);
  }

  public static ActivityNetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-taking overloads are marked deprecated. The one-argument bind forwards here
    // with the default component.
    return (ActivityNetErrorBinding)bind(component, view, R.layout.activity_net_error);
  }
}
