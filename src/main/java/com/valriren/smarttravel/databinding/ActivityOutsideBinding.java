/*
 * Binds the activity_outside layout, which exposes no child views, so an instance only holds the
 * root view and the data-binding lifecycle. The inflate overloads build a new tree, and the bind
 * overloads wrap one already inflated. Both kinds pass this layout id to ViewDataBinding, which
 * supplies the concrete subclass.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public abstract class ActivityOutsideBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids to expose.
   */
  protected ActivityOutsideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutsideBinding>inflateInternal(inflater, R.layout.activity_outside, null, false, component);
  }

  @NonNull
  public static ActivityOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutsideBinding>inflateInternal(inflater, R.layout.activity_outside, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutsideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_outside. The layout id lets the library
    // pick the matching subclass.
    return (ActivityOutsideBinding)bind(component, view, R.layout.activity_outside);
  }
}
