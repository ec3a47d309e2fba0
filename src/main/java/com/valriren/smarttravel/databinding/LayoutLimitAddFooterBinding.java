/*
 * Binds the footer layout's root to a typed object that exposes its one image view, tvMore. Each
 * inflate or bind overload ends in inflateInternal or the base bind with the
 * layout_limit_add_footer resource. The shorter overloads only add DataBindingUtil's default
 * component, so a component installed there applies to every call that omits one.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public abstract class LayoutLimitAddFooterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the concrete subclass passes in the view
   * found in the inflated tree.
   */
  @NonNull
  public final ImageView tvMore;

  protected LayoutLimitAddFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutLimitAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLimitAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLimitAddFooterBinding>inflateInternal(inflater, R.layout.layout_limit_add_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLimitAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLimitAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<LayoutLimitAddFooterBinding>inflateInternal(inflater, R.layout.layout_limit_add_footer, null, false, component);
  }

  public static LayoutLimitAddFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLimitAddFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_limit_add_footer.
    return (LayoutLimitAddFooterBinding)bind(component, view, R.layout.layout_limit_add_footer);
  }
}
