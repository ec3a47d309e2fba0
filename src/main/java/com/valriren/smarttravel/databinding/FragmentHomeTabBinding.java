/*
 * Holds the two views of the fragment_home_tab layout: a PageIndicatorView from this app's pagetab
 * package and a RecyclerView. The factories resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_home_tab. Each overload that takes no component supplies
 * DataBindingUtil's default one.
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
import com.valriren.smarttravel.view.pagetab.PageIndicatorView;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  /**
   * Both references are final and non-null for the binding's lifetime.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional: indicator first, then recyclerView. Both fields are set before any
   * caller can read them.
   */
  protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView indicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  /**
   * The inflated layout is added to root only when root is non-null and attachToRoot is true;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add binding.getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
  }

  /**
   * The view must be the root of this layout as inflated through data binding.
   */
  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeTabBinding)bind(component, view, R.layout.fragment_home_tab);
  }
}
