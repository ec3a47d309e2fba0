/*
 * Typed holder for the activity_etc_service_scope layout: it references a map view, two constraint
 * panels, a list, a page-tab strip, a title bar, icons, text fields and the nested binding of an
 * included logo layout. Static inflate and bind factories create the concrete subclass through
 * ViewDataBinding, which supplies each view to the protected constructor by position. The vm
 * variable is written through the abstract setVm and read through getVm.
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
import com.valriren.smarttravel.view.pagetab.SelectPageTabView;

/**
 * Every view field is final and set once in the constructor. Adding or removing a view in the
 * layout requires changing this constructor and the subclass's super call together.
 */
public abstract class ActivityEtcServiceScopeBinding extends ViewDataBinding {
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
  public final RecyclerView rv;

  @NonNull
  public final SelectPageTabView selectPageTabView;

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
  public final TextView tvTime;

  /**
   * Holds the current vm for getVm. It is protected so the subclass's setVm can write it.
   */
  @Bindable
  protected TrafficDetailsViewModel mVm;

  /**
   * Arguments arrive in a fixed order from the subclass. Reordering parameters here without
   * changing the caller would silently assign the wrong view to a field of the same type.
   */
  protected ActivityEtcServiceScopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clDetails, ConstraintLayout clList,
      LayoutLogoNumberBinding incLogo, ImageView ivCollect, ImageView ivDrawIndicator,
      ImageView ivList, ImageView ivLoc, ImageView ivNear, ImageView ivSearch, RecyclerView rv,
      SelectPageTabView selectPageTabView, TitleView titleView, TextView tvAddr, TextView tvDistance,
      TextView tvName, TextView tvOk, TextView tvPhone, TextView tvTime) {
    // The base class records the component, the root and the number of observed local fields
    // before the view fields are filled.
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
    this.rv = rv;
    this.selectPageTabView = selectPageTabView;
    this.titleView = titleView;
    this.tvAddr = tvAddr;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implements this and decides whether a change of vm triggers rebinding.
   */
  public abstract void setVm(@Nullable TrafficDetailsViewModel vm);

  @Nullable
  public TrafficDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates using the default component that is registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityEtcServiceScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcServiceScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_etc_service_scope into root, attaching it only when attachToRoot is true,
    // and casts the result to this type.
    return (ActivityEtcServiceScopeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_etc_service_scope, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcServiceScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcServiceScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied during
    // inflation.
    return (ActivityEtcServiceScopeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_etc_service_scope, null, false, component);
  }

  /**
   * Wraps an already inflated activity_etc_service_scope view, using the default component.
   */
  public static ActivityEtcServiceScopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcServiceScopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id selects the binding class generated for this layout.
    return (ActivityEtcServiceScopeBinding)bind(component, view, R.layout.activity_etc_service_scope);
  }
}
