/*
 * Holds the two views of the fragment_grade_task layout: a SmartRefreshLayout and a
 * SwipeRecyclerView. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to its deprecated
 * twin.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentGradeTaskBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rv;

  /**
   * refreshLayout comes before rv in this positional list, and subclasses must keep that order.
   */
  protected FragmentGradeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, SwipeRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * The layout is attached to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static FragmentGradeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeTaskBinding>inflateInternal(inflater, R.layout.fragment_grade_task, root, attachToRoot, component);
  }

  /**
   * With a null parent and no attachment, the caller places binding.getRoot() itself.
   */
  @NonNull
  public static FragmentGradeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeTaskBinding>inflateInternal(inflater, R.layout.fragment_grade_task, null, false, component);
  }

  /**
   * The given view must be the root of this layout as inflated through data binding.
   */
  @NonNull
  public static FragmentGradeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGradeTaskBinding)bind(component, view, R.layout.fragment_grade_task);
  }
}
