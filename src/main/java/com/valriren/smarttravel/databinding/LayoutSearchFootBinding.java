/*
 * Declares the data-binding holder for the search footer layout, exposing its tvMore TextView. The
 * static inflate and bind methods delegate to ViewDataBinding, which builds the binding for
 * layout_search_foot. The overloads without a component argument fill in DataBindingUtil's default
 * component.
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

public abstract class LayoutSearchFootBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * The first three arguments go unchanged to ViewDataBinding; only tvMore is stored here.
   */
  protected LayoutSearchFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutSearchFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutSearchFootBinding>inflateInternal(inflater, R.layout.layout_search_foot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchFootBinding>inflateInternal(inflater, R.layout.layout_search_foot, null, false, component);
  }

  public static LayoutSearchFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for layout_search_foot being of this type.
    return (LayoutSearchFootBinding)bind(component, view, R.layout.layout_search_foot);
  }
}
