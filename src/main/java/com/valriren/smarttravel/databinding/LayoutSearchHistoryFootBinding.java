/*
 * Declares the data-binding holder for the search-history footer layout, exposing a single
 * TextView, tvMore. Every static factory resolves to ViewDataBinding. The inflate overloads go to
 * inflateInternal with layout_search_history_foot, and the bind overloads go to the inherited
 * bind. Those without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutSearchHistoryFootBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * The constructor is protected and the class abstract, so instances come from a subclass. The
   * factories below return that subclass typed as this one.
   */
  protected LayoutSearchHistoryFootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutSearchHistoryFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchHistoryFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchHistoryFootBinding>inflateInternal(inflater, R.layout.layout_search_history_foot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchHistoryFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchHistoryFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<LayoutSearchHistoryFootBinding>inflateInternal(inflater, R.layout.layout_search_history_foot, null, false, component);
  }

  public static LayoutSearchHistoryFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchHistoryFootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being of this type.
    return (LayoutSearchHistoryFootBinding)bind(component, view, R.layout.layout_search_history_foot);
  }
}
