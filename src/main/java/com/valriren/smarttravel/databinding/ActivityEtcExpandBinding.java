/*
 * Typed view holder for the activity_etc_expand layout: it keeps direct references to a map view,
 * two constraint panels, a list, a tab strip, a title bar, several icons and text fields, plus the
 * nested binding of an included logo layout. The static inflate and bind factories go through
 * ViewDataBinding, which builds the concrete subclass and passes every view into the protected
 * constructor. Callers then set the vm variable through the abstract setVm and read it back
 * through getVm.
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
import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.viewmodel.TrafficDetailsViewModel;
import com.valriren.smarttravel.view.TitleView;
import com.valriren.smarttravel.view.pagetab.SelectExpandTabView;

/**
 * All view fields are final and assigned once in the constructor, so they cannot be swapped after
 * inflation. A layout change must be matched by a changed constructor signature here and in the
 * subclass.
 */
public abstract class ActivityEtcExpandBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final LayoutLogoNumberBinding incLogo;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDrawIndicator;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SelectExpandTabView selectPageTabView;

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
  public final TextView tvPhone;

  @NonNull
  public final UIShapeTextView tvSigning;

  @NonNull
  public final TextView tvTime;

  /**
   * Backing field for getVm. It is protected so the generated subclass can assign it in setVm.
   */
  @Bindable
  protected TrafficDetailsViewModel mVm;

  /**
   * Receives views already resolved from the inflated hierarchy. The argument order must match the
   * subclass's super call exactly, because each view is given by position and not by name.
   */
  protected ActivityEtcExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clDetails, ConstraintLayout clList,
      LayoutLogoNumberBinding incLogo, ImageView ivCollect, ImageView ivDrawIndicator,
      ImageView ivList, ImageView ivLoc, ImageView ivNear, ImageView ivSearch, ImageView ivSign,
      RecyclerView rv, SelectExpandTabView selectPageTabView, TitleView titleView, TextView tvAddr,
      TextView tvDistance, TextView tvName, TextView tvOk, TextView tvPhone,
      UIShapeTextView tvSigning, TextView tvTime) {
    // The superclass stores the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clDetails = clDetails;
    this.clList = clList;
    this.incLogo = incLogo;
    this.ivCollect = ivCollect;
    this.ivDrawIndicator = ivDrawIndicator;
    this.ivList = ivList;
    this.ivLoc = ivLoc;
    this.ivNear = ivNear;
    this.ivSearch = ivSearch;
    this.ivSign = ivSign;
    this.rv = rv;
    this.selectPageTabView = selectPageTabView;
    this.titleView = titleView;
    this.tvAddr = tvAddr;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvSigning = tvSigning;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass, which owns any dirty-flag bookkeeping that a change of vm may
   * need.
   */
  public abstract void setVm(@Nullable TrafficDetailsViewModel vm);

  @Nullable
  public TrafficDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component that is set through DataBindingUtil.setDefaultComponent, so callers
   * without a custom component need not pass one.
   */
  @NonNull
  public static ActivityEtcExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_etc_expand into root, attaching it only when attachToRoot
    // is true. The result is cast to this abstract type.
    return (ActivityEtcExpandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_etc_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is returned detached, so the caller has to add the root
    // view to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false means layout params from a parent are not
    // applied during inflation.
    return (ActivityEtcExpandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_etc_expand, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_etc_expand, using the default component.
   */
  public static ActivityEtcExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup resolves to the binding class generated for this exact
    // layout.
    return (ActivityEtcExpandBinding)bind(component, view, R.layout.activity_etc_expand);
  }
}
