/*
 * Holds the views of the activity_traffic_details layout together with a TrafficDetailsViewModel
 * variable. It creates a binding by inflating that layout or by attaching to an existing tree.
 * incLogo is itself a binding for an included layout rather than a view, so a subclass must create
 * it, nest it and pass refresh calls on to it. The vm is read through getVm and written through
 * the abstract setVm. The static factories lead into ViewDataBinding.inflateInternal or bind, with
 * DataBindingUtil's default component when none is given.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.viewmodel.TrafficDetailsViewModel;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityTrafficDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Declared as TextView, so the layout element only needs to be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView etKeyword;

  /**
   * A nested binding object for the included layout; its views are reached through it, not through
   * this class.
   */
  @NonNull
  public final LayoutLogoNumberBinding incLogo;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDrawIndicator;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv3d;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TrafficDetailsViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding and counts observed fields, such as the included
   * binding.
   */
  protected ActivityTrafficDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, ConstraintLayout clDetails, ConstraintLayout clList,
      ConstraintLayout clSearch, TextView etKeyword, LayoutLogoNumberBinding incLogo,
      ImageView ivCollect, ImageView ivDrawIndicator, ImageView ivList, ImageView ivNear,
      RecyclerView rv, TitleView titleView, TextView tv3d, TextView tvAddr, TextView tvDistance,
      TextView tvName, TextView tvOk, TextView tvPhone, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clDetails = clDetails;
    this.clList = clList;
    this.clSearch = clSearch;
    this.etKeyword = etKeyword;
    this.incLogo = incLogo;
    this.ivCollect = ivCollect;
    this.ivDrawIndicator = ivDrawIndicator;
    this.ivList = ivList;
    this.ivNear = ivNear;
    this.rv = rv;
    this.titleView = titleView;
    this.tv3d = tv3d;
    this.tvAddr = tvAddr;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  /**
   * Left to the subclass, which decides whether setting vm also schedules a rebind.
   */
  public abstract void setVm(@Nullable TrafficDetailsViewModel vm);

  @Nullable
  public TrafficDetailsViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityTrafficDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Builds the binding for activity_traffic_details, including its nested included-layout
    // binding.
    return ViewDataBinding.<ActivityTrafficDetailsBinding>inflateInternal(inflater, R.layout.activity_traffic_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTrafficDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityTrafficDetailsBinding>inflateInternal(inflater, R.layout.activity_traffic_details, null, false, component);
  }

  public static ActivityTrafficDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from activity_traffic_details; the library picks the class by
    // layout id.
    return (ActivityTrafficDetailsBinding)bind(component, view, R.layout.activity_traffic_details);
  }
}
