/*
 * Holds the title and content text views of layout_permission_exp so callers can fill them in. The
 * inflate overloads build a fresh tree, optionally under a parent, while bind attaches to a view
 * already inflated from that layout. Each path goes through ViewDataBinding with this layout id
 * and falls back to DataBindingUtil's default component when given none.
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

import com.valriren.smarttravel.R;

public abstract class LayoutPermissionExpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views in the order tvContent, tvTitle; the concrete binding must match this
   * order, since both are TextViews and a swap would still compile.
   */
  protected LayoutPermissionExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPermissionExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<LayoutPermissionExpBinding>inflateInternal(inflater, R.layout.layout_permission_exp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPermissionExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPermissionExpBinding>inflateInternal(inflater, R.layout.layout_permission_exp, null, false, component);
  }

  public static LayoutPermissionExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissionExpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_permission_exp.
    return (LayoutPermissionExpBinding)bind(component, view, R.layout.layout_permission_exp);
  }
}
