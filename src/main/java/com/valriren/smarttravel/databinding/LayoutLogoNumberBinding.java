/*
 * Wraps a view tree inflated from layout_logo_number and holds its image view ivJt and linear
 * layout llBd as final fields. The inflate overloads create the tree and the bind overloads attach
 * to an existing one. Each path ends in ViewDataBinding.inflateInternal or the base bind, keyed by
 * the same layout id, with the default component filled in when none is passed.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public abstract class LayoutLogoNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final LinearLayout llBd;

  /**
   * The local field count goes unchanged to the base class, which uses it to size its table of
   * observed fields; the two views are stored as given.
   */
  protected LayoutLogoNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJt, LinearLayout llBd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJt = ivJt;
    this.llBd = llBd;
  }

  @NonNull
  public static LayoutLogoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLogoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view to a container.
    return ViewDataBinding.<LayoutLogoNumberBinding>inflateInternal(inflater, R.layout.layout_logo_number, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLogoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLogoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLogoNumberBinding>inflateInternal(inflater, R.layout.layout_logo_number, null, false, component);
  }

  public static LayoutLogoNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLogoNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLogoNumberBinding)bind(component, view, R.layout.layout_logo_number);
  }
}
