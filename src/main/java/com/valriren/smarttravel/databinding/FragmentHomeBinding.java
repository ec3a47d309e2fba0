/*
 * Abstract binding base for fragment_home that holds final handles to nineteen views and offers
 * static inflate and bind entry points. A subclass passes the views in through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_home layout. Every bind overload ends in ViewDataBinding.bind and casts the result to
 * this type. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

/**
 * Typed handles to the views of fragment_home. Each field is set once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Map view from the Baidu map SDK that the layout hosts.
   */
  public final MapView bmapView;

  public final ConstraintLayout clList;

  public final ConstraintLayout clSearch;

  /**
   * Flipper that cycles through its child views.
   */
  public final ViewFlipper flipper;

  public final ImageView iv;

  public final ImageView ivBg;

  public final ImageView ivDelete;

  public final ImageView ivDrawIndicator;

  public final ImageView ivHald;

  public final ImageView ivLoc;

  /**
   * Typed as TextView, unlike the ImageView fields that share its prefix.
   */
  public final TextView ivNotice;

  public final ImageView ivNotice2;

  public final ImageView ivToTop;

  public final LinearLayout llNotLocation;

  public final RecyclerView rv;

  public final TextView tvCity;

  /**
   * Shape-styled text view from the common view package; tvOpenAddress shares this type.
   */
  public final UIShapeTextView tvNoticeDetails;

  public final UIShapeTextView tvOpenAddress;

  public final TextView tvTipLocation;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clList, ConstraintLayout clSearch, ViewFlipper flipper,
      ImageView iv, ImageView ivBg, ImageView ivDelete, ImageView ivDrawIndicator, ImageView ivHald,
      ImageView ivLoc, TextView ivNotice, ImageView ivNotice2, ImageView ivToTop,
      LinearLayout llNotLocation, RecyclerView rv, TextView tvCity, UIShapeTextView tvNoticeDetails,
      UIShapeTextView tvOpenAddress, TextView tvTipLocation) {
    // The base is built before any field is assigned, so no view field is set yet during the super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clList = clList;
    this.clSearch = clSearch;
    this.flipper = flipper;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivDrawIndicator = ivDrawIndicator;
    this.ivHald = ivHald;
    this.ivLoc = ivLoc;
    this.ivNotice = ivNotice;
    this.ivNotice2 = ivNotice2;
    this.ivToTop = ivToTop;
    this.llNotLocation = llNotLocation;
    this.rv = rv;
    this.tvCity = tvCity;
    this.tvNoticeDetails = tvNoticeDetails;
    this.tvOpenAddress = tvOpenAddress;
    this.tvTipLocation = tvTipLocation;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, through the overload that takes only a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the layout id decides which binding is
    // built.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home, because the result is cast to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the static ViewDataBinding.bind with this layout id; the cast fails if the binding
    // found for the view is of another layout's type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
