/*
 * Holds typed references to the twenty views of the fragment_traffic layout: a map view, several
 * containers, image buttons, text fields and a title view. It builds them either by inflating the
 * layout or by binding to an existing tree. Two fields are binding objects rather than views, so
 * views inside them are reached one level deeper, for example through incLogo's own fields. All
 * factories route to inflateInternal or the base bind with R.layout.fragment_traffic. The concrete
 * subclass fills the fields through the protected constructor.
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

import com.baidu.mapapi.map.MapView;
import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class FragmentTrafficBinding extends ViewDataBinding {
  /**
   * The binding only holds this map view and forwards no lifecycle calls to it, so the owning
   * screen must drive the map's lifecycle.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * This is a nested binding, so its views are not fields of this class and must be read through
   * incLogo.
   */
  @NonNull
  public final LayoutLogoNumberBinding incLogo;

  /**
   * This is also a nested binding; its children are reached as includeTrafficTips fields.
   */
  @NonNull
  public final LayoutTrafficTipsBinding includeTrafficTips;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final LinearLayout llNotLocation;

  /**
   * Declared as a ConstraintLayout, so code holding it gets ConstraintLayout methods regardless of
   * the name.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final UIShapeTextView tvOpenAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipLocation;

  /**
   * Subclasses must pass the views in exactly this parameter order. Many parameters share the type
   * TextView, so swapping two of them, for example tvName and tvPhone, still compiles but wires
   * the wrong view to each field.
   */
  protected FragmentTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clDetails, ConstraintLayout clSearch,
      LayoutLogoNumberBinding incLogo, LayoutTrafficTipsBinding includeTrafficTips,
      ImageView ivCollect, ImageView ivDelete, ImageView ivLoc, LinearLayout llNotLocation,
      ConstraintLayout llRoot, TitleView titleView, TextView tvAddr, TextView tvDistance,
      TextView tvName, TextView tvOk, UIShapeTextView tvOpenAddress, TextView tvPhone,
      TextView tvSearch, TextView tvTime, TextView tvTipLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clDetails = clDetails;
    this.clSearch = clSearch;
    this.incLogo = incLogo;
    this.includeTrafficTips = includeTrafficTips;
    this.ivCollect = ivCollect;
    this.ivDelete = ivDelete;
    this.ivLoc = ivLoc;
    this.llNotLocation = llNotLocation;
    this.llRoot = llRoot;
    this.titleView = titleView;
    this.tvAddr = tvAddr;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvOpenAddress = tvOpenAddress;
    this.tvPhone = tvPhone;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.tvTipLocation = tvTipLocation;
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, like the other overloads without a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_traffic and attaches to root only if attachToRoot is true. The
    // cast relies on the runtime mapping this layout to a subclass of this class.
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, null, false, component);
  }

  public static FragmentTrafficBinding bind(@NonNull View view) {
    // view should be the root inflated from fragment_traffic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves view against R.layout.fragment_traffic, and the cast assumes a
    // matching subclass.
    return (FragmentTrafficBinding)bind(component, view, R.layout.fragment_traffic);
  }
}
