/*
 * Declares the typed view holder for layout_nav_time_title: the back and arrow image views, the
 * start and end node text views, and a bindable TrafficDetailsViewModel slot named vm. Writing vm
 * goes through the abstract setVm, which the concrete subclass implements, while getVm reads the
 * protected field directly. The static inflate and bind overloads all use the same layout id and
 * differ only in whether a parent, an attachment flag or a binding component is given.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.viewmodel.TrafficDetailsViewModel;

public abstract class LayoutNavTimeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBaselineArrowRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEndNode;

  @NonNull
  public final TextView tvStartNode;

  /**
   * Holds whatever was last passed to setVm and stays null until then, so callers of getVm must
   * handle null.
   */
  @Bindable
  protected TrafficDetailsViewModel mVm;

  protected LayoutNavTimeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBaselineArrowRight, ImageView ivBack, TextView tvEndNode, TextView tvStartNode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBaselineArrowRight = icBaselineArrowRight;
    this.ivBack = ivBack;
    this.tvEndNode = tvEndNode;
    this.tvStartNode = tvStartNode;
  }

  /**
   * Implemented by the concrete binding; setVariable with the vm id also routes here.
   */
  public abstract void setVm(@Nullable TrafficDetailsViewModel vm);

  @Nullable
  public TrafficDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutNavTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance created for this layout id, cast to this abstract type.
    return ViewDataBinding.<LayoutNavTimeTitleBinding>inflateInternal(inflater, R.layout.layout_nav_time_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavTimeTitleBinding>inflateInternal(inflater, R.layout.layout_nav_time_title, null, false, component);
  }

  public static LayoutNavTimeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavTimeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavTimeTitleBinding)bind(component, view, R.layout.layout_nav_time_title);
  }
}
