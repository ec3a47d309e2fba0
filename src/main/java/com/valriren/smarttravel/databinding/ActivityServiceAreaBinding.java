/*
 * Declares the view contract for the activity_service_area screen. It exposes a map, several list
 * and detail sections, two sets of player, progress and control views, and two included layouts
 * held as their own bindings. It also holds a bindable TrafficDetailsViewModel slot. A subclass
 * supplies every view and both include bindings through the positional constructor and implements
 * setVm. Callers get an instance from inflate, which builds activity_service_area, or from bind,
 * which wraps an existing root. Each overload without a component argument forwards
 * DataBindingUtil's default component to its Object-taking variant.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.valriren.common.view.UIShapeLinearLayout;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.viewmodel.TrafficDetailsViewModel;
import com.valriren.smarttravel.view.TitleView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityServiceAreaBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clCameraList;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Holds the binding of an included layout rather than a View, so the views inside that include
   * are reached through this object.
   */
  @NonNull
  public final LayoutLogoNumberBinding incLogo;

  /**
   * Also holds an included layout's binding. The concrete class keeps its invalidation, pending
   * state and lifecycle owner in step with this binding.
   */
  @NonNull
  public final LayoutServiceAreaSelectBinding includeSelect;

  @NonNull
  public final ImageView ivCameralistIndicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDrawIndicator;

  @NonNull
  public final ImageView ivLand;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final ImageView ivNewclose;

  @NonNull
  public final ImageView ivNewland;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout llNewPlayerView;

  @NonNull
  public final ConstraintLayout llPlayerView;

  @NonNull
  public final UIShapeLinearLayout llSelect;

  /**
   * Declared as an ImageView, so only ImageView methods are available on it despite its name.
   */
  @NonNull
  public final ImageView newPlayerView;

  @NonNull
  public final ProgressBar newprogressBar;

  /**
   * ExoPlayer's PlayerView, which shows media from a Player that is set on it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCameraList;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected TrafficDetailsViewModel mVm;

  /**
   * The argument order is fixed and must match the order the subclass passes its resolved views.
   * Changing the layout's ids means updating this signature.
   */
  protected ActivityServiceAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clCameraList, ConstraintLayout clDetails,
      ConstraintLayout clList, ConstraintLayout clSearch, LayoutLogoNumberBinding incLogo,
      LayoutServiceAreaSelectBinding includeSelect, ImageView ivCameralistIndicator,
      ImageView ivClose, ImageView ivDrawIndicator, ImageView ivLand, ImageView ivList,
      ImageView ivNear, ImageView ivNewclose, ImageView ivNewland, ImageView ivSelect,
      ConstraintLayout llNewPlayerView, ConstraintLayout llPlayerView, UIShapeLinearLayout llSelect,
      ImageView newPlayerView, ProgressBar newprogressBar, PlayerView playerView,
      ProgressBar progressBar, RecyclerView rv, RecyclerView rvCameraList, RecyclerView rvDetails,
      TitleView titleView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clCameraList = clCameraList;
    this.clDetails = clDetails;
    this.clList = clList;
    this.clSearch = clSearch;
    this.incLogo = incLogo;
    this.includeSelect = includeSelect;
    this.ivCameralistIndicator = ivCameralistIndicator;
    this.ivClose = ivClose;
    this.ivDrawIndicator = ivDrawIndicator;
    this.ivLand = ivLand;
    this.ivList = ivList;
    this.ivNear = ivNear;
    this.ivNewclose = ivNewclose;
    this.ivNewland = ivNewland;
    this.ivSelect = ivSelect;
    this.llNewPlayerView = llNewPlayerView;
    this.llPlayerView = llPlayerView;
    this.llSelect = llSelect;
    this.newPlayerView = newPlayerView;
    this.newprogressBar = newprogressBar;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rv = rv;
    this.rvCameraList = rvCameraList;
    this.rvDetails = rvDetails;
    this.titleView = titleView;
    this.tvSearch = tvSearch;
  }

  /**
   * The implementing class decides whether storing the view model also triggers any rebinding.
   */
  public abstract void setVm(@Nullable TrafficDetailsViewModel vm);

  @Nullable
  public TrafficDetailsViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ActivityServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_service_area and returns the binding that the library creates for
    // it.
    return ViewDataBinding.<ActivityServiceAreaBinding>inflateInternal(inflater, R.layout.activity_service_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ActivityServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view comes back detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ActivityServiceAreaBinding>inflateInternal(inflater, R.layout.activity_service_area, null, false, component);
  }

  public static ActivityServiceAreaBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_service_area layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ActivityServiceAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id. The cast holds only when the view was inflated
    // from activity_service_area.
    return (ActivityServiceAreaBinding)bind(component, view, R.layout.activity_service_area);
  }
}
