/*
 * Declares typed view handles for the activity_navi_end layout: a map view, a title bar, a search
 * container, two images and four text views, each a public final field set once by the
 * constructor. Callers get an instance in one of two ways: they inflate the layout through a
 * static inflate overload, or they attach to an already inflated view with bind. Every path ends
 * in ViewDataBinding, which builds the concrete subclass for this layout id. The overloads without
 * a component argument fill it with DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityNaviEndBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView imageViewAd;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEndNode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartNode;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass in views already looked up from the layout. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityNaviEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clSearch, ImageView imageViewAd, ImageView ivCar,
      TitleView titleView, TextView tvEndNode, TextView tvOk, TextView tvStartNode,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clSearch = clSearch;
    this.imageViewAd = imageViewAd;
    this.ivCar = ivCar;
    this.titleView = titleView;
    this.tvEndNode = tvEndNode;
    this.tvOk = tvOk;
    this.tvStartNode = tvStartNode;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityNaviEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaviEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityNaviEndBinding>inflateInternal(inflater, R.layout.activity_navi_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNaviEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaviEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityNaviEndBinding>inflateInternal(inflater, R.layout.activity_navi_end, null, false, component);
  }

  public static ActivityNaviEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNaviEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for activity_navi_end on the given view. The cast narrows
    // the base type that is returned.
    return (ActivityNaviEndBinding)bind(component, view, R.layout.activity_navi_end);
  }
}
