/*
 * Holds references to the views of the fragment_favorites_address layout: a search
 * ConstraintLayout, two LinearLayout rows each with a TextView and an ImageView, a
 * SmartRefreshLayout, a SwipeRecyclerView and a title TextView. The static factories resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_favorites_address.
 * FragmentFavoritesAddressBindingImpl extends this class, looks the views up by id, and passes
 * them into the protected constructor.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentFavoritesAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivMore01;

  @NonNull
  public final ImageView ivMore02;

  @NonNull
  public final LinearLayout llGoCompany;

  @NonNull
  public final LinearLayout llGoHome;

  /**
   * refreshLayout and rv are typed as the SmartRefreshLayout and SwipeRecyclerView library
   * classes, so callers use those APIs directly without casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional, and several share a type: ivMore01 and ivMore02, and the two
   * LinearLayouts. A swapped pair still compiles but wires the wrong view. The Impl passes
   * bindings[1], [5], [8] and so on in this order, so adding a view means editing both lists
   * together.
   */
  protected FragmentFavoritesAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, ImageView ivMore01, ImageView ivMore02,
      LinearLayout llGoCompany, LinearLayout llGoHome, SmartRefreshLayout refreshLayout,
      SwipeRecyclerView rv, TextView tvCompany, TextView tvHome, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.ivMore01 = ivMore01;
    this.ivMore02 = ivMore02;
    this.llGoCompany = llGoCompany;
    this.llGoHome = llGoHome;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCompany = tvCompany;
    this.tvHome = tvHome;
    this.tvTitle = tvTitle;
  }

  /**
   * The root supplies layout params, and the inflated layout is added to it only when root is
   * non-null and attachToRoot is true.
   */
  @NonNull
  public static FragmentFavoritesAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesAddressBinding>inflateInternal(inflater, R.layout.fragment_favorites_address, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout_ attributes stay unresolved until a caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentFavoritesAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesAddressBinding>inflateInternal(inflater, R.layout.fragment_favorites_address, null, false, component);
  }

  /**
   * The view must be the root of this layout as inflated with data binding; an arbitrary view
   * cannot be bound.
   */
  @NonNull
  public static FragmentFavoritesAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFavoritesAddressBinding)bind(component, view, R.layout.fragment_favorites_address);
  }
}
