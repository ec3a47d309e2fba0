/*
 * Declares the data-binding holder for the service-area header layout, exposing nineteen views.
 * These are a Flow, a JcoolGraph, a ConstraintLayout, a TabLayout, thirteen TextViews and two
 * plain Views. The constructor only stores them. LayoutServiceAreaHeader2BindingImpl is the
 * subclass that finds each view and passes it in. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.jgraph.graph.JcoolGraph;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutServiceAreaHeader2Binding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final JcoolGraph graphBendView;

  @NonNull
  public final ConstraintLayout llZheLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCy;

  @NonNull
  public final TextView tvCzd;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWc;

  @NonNull
  public final TextView tvXc;

  @NonNull
  public final View v1;

  @NonNull
  public final View vLine;

  /**
   * The argument order must match the super call in LayoutServiceAreaHeader2BindingImpl, which
   * takes each view from the bindings array at its own index. For example, flow comes from index 5
   * and tvName from index 1, so swapping two parameters of the same type would bind the wrong
   * views silently.
   */
  protected LayoutServiceAreaHeader2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow flow, JcoolGraph graphBendView, ConstraintLayout llZheLine,
      TabLayout tabLayout, TextView tvAddr, TextView tvCy, TextView tvCzd, TextView tvDistance,
      TextView tvName, TextView tvOil, TextView tvPark, TextView tvQx, TextView tvRest,
      TextView tvShop, TextView tvTime, TextView tvWc, TextView tvXc, View v1, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.graphBendView = graphBendView;
    this.llZheLine = llZheLine;
    this.tabLayout = tabLayout;
    this.tvAddr = tvAddr;
    this.tvCy = tvCy;
    this.tvCzd = tvCzd;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOil = tvOil;
    this.tvPark = tvPark;
    this.tvQx = tvQx;
    this.tvRest = tvRest;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvWc = tvWc;
    this.tvXc = tvXc;
    this.v1 = v1;
    this.vLine = vLine;
  }

  @NonNull
  public static LayoutServiceAreaHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceAreaHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_service_area_header2 and returns the binding for it,
    // attaching to root only if attachToRoot is true.
    return ViewDataBinding.<LayoutServiceAreaHeader2Binding>inflateInternal(inflater, R.layout.layout_service_area_header2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceAreaHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceAreaHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a view tree itself.
    return ViewDataBinding.<LayoutServiceAreaHeader2Binding>inflateInternal(inflater, R.layout.layout_service_area_header2, null, false, component);
  }

  public static LayoutServiceAreaHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceAreaHeader2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type, such as
    // LayoutServiceAreaHeader2BindingImpl.
    return (LayoutServiceAreaHeader2Binding)bind(component, view, R.layout.layout_service_area_header2);
  }
}
