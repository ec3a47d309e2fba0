/*
 * Abstract data-binding class for the layout_common_mvvm_list layout, holding the same pair of
 * views as LayoutCommonListBinding: a SmartRefreshLayout named refreshLayout and a RecyclerView
 * named rv. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, each keyed by this layout's ID. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutCommonMvvmListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass built by the data binding library passes in the views it has already located;
   * this constructor only stores them.
   */
  protected LayoutCommonMvvmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static LayoutCommonMvvmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call and the four-argument one behave the same
    // when that default is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonMvvmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the inflateInternal result to this class; a layout ID bound
    // to a different binding type would fail at the point of assignment.
    return ViewDataBinding.<LayoutCommonMvvmListBinding>inflateInternal(inflater, R.layout.layout_common_mvvm_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonMvvmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonMvvmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<LayoutCommonMvvmListBinding>inflateInternal(inflater, R.layout.layout_common_mvvm_list, null, false, component);
  }

  public static LayoutCommonMvvmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonMvvmListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_common_mvvm_list; otherwise the cast to this type fails.
    return (LayoutCommonMvvmListBinding)bind(component, view, R.layout.layout_common_mvvm_list);
  }
}
