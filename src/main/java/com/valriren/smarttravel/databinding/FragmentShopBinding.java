/*
 * Holds typed references to the views of the fragment_shop layout, and builds them either by
 * inflating that layout or by attaching to a view tree that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.fragment_shop. The concrete
 * subclass that the data binding runtime picks for that layout then fills the five final fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

/**
 * The class is abstract, so instances come only from the static factories, which leave the choice
 * of concrete class to the data binding runtime.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llNotLocation;

  @NonNull
  public final UIShapeTextView tvOpenAddress;

  @NonNull
  public final TextView tvTipLocation;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass in views already found in the layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout llNotLocation, UIShapeTextView tvOpenAddress,
      TextView tvTipLocation, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llNotLocation = llNotLocation;
    this.tvOpenAddress = tvOpenAddress;
    this.tvTipLocation = tvTipLocation;
    this.webView = webView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so a default component set through DataBindingUtil
    // reaches every binding built here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shop into root and attaches it only when
    // attachToRoot is true. The cast to FragmentShopBinding relies on the runtime mapping that
    // layout to a subclass of this class.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned binding's root detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    // view is expected to be the root inflated from fragment_shop, not one of its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves view against R.layout.fragment_shop, and the cast assumes the result
    // is this class.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
