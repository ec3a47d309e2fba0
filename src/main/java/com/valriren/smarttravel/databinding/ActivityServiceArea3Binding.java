/*
 * Declares the view contract for the activity_service_area3 screen: one final field per view that
 * has an id, plus a bindable TrafficDetailsViewModel slot. A subclass passes every view, in a
 * fixed positional order, through the protected constructor and implements setVm. Callers get an
 * instance from inflate, which builds the layout, or from bind, which wraps an existing root.
 * Every overload without a component argument forwards DataBindingUtil's default component to its
 * Object-taking variant.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.viewmodel.TrafficDetailsViewModel;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityServiceArea3Binding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDrawIndicator;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected TrafficDetailsViewModel mVm;

  /**
   * The parameters are positional. Adding or removing a view in the layout changes this signature
   * and the argument order that any subclass must follow.
   */
  protected ActivityServiceArea3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clDetails, ConstraintLayout clList,
      ConstraintLayout clSearch, Group group, ImageView ivCollect, ImageView ivDrawIndicator,
      ImageView ivList, ImageView ivNear, LinearLayout llCollect, RecyclerView rv,
      RecyclerView rvDetails, TitleView titleView, TextView tvOk, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clDetails = clDetails;
    this.clList = clList;
    this.clSearch = clSearch;
    this.group = group;
    this.ivCollect = ivCollect;
    this.ivDrawIndicator = ivDrawIndicator;
    this.ivList = ivList;
    this.ivNear = ivNear;
    this.llCollect = llCollect;
    this.rv = rv;
    this.rvDetails = rvDetails;
    this.titleView = titleView;
    this.tvOk = tvOk;
    this.tvSearch = tvSearch;
  }

  /**
   * The implementing class decides whether assigning a view model also marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable TrafficDetailsViewModel vm);

  @Nullable
  public TrafficDetailsViewModel getVm() {
    // Returns null until setVm has been called with a non-null view model.
    return mVm;
  }

  @NonNull
  public static ActivityServiceArea3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the returned root view is
    // not yet attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ActivityServiceArea3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_service_area3 and returns the binding that the library creates
    // for that layout.
    return ViewDataBinding.<ActivityServiceArea3Binding>inflateInternal(inflater, R.layout.activity_service_area3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceArea3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ActivityServiceArea3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the detached root view to a container
    // itself.
    return ViewDataBinding.<ActivityServiceArea3Binding>inflateInternal(inflater, R.layout.activity_service_area3, null, false, component);
  }

  public static ActivityServiceArea3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ActivityServiceArea3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_service_area3 layout for the cast to this binding
    // type to hold.
    return (ActivityServiceArea3Binding)bind(component, view, R.layout.activity_service_area3);
  }
}
