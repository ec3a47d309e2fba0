/*
 * Declares a typed holder for the eleven views of the layout_traffic_select_route layout, plus the
 * static entry points that create it. Callers either inflate the layout through a LayoutInflater
 * or bind a view that is already inflated. Both routes pass this layout's id to ViewDataBinding,
 * which returns the concrete subclass built for it. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one, so each pair ends in a
 * single call into the library.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeConstraintLayout;
import com.valriren.smarttravel.R;

public abstract class LayoutTrafficSelectRouteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final UIShapeConstraintLayout llSelect;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvGs;

  @NonNull
  public final TextView tvNotGs;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvSq;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYd;

  /**
   * Stores each view reference once. Because the fields are final, a binding instance keeps
   * pointing at the views it was created with. _localFieldCount is passed straight to the
   * superclass.
   */
  protected LayoutTrafficSelectRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView ivSelect, UIShapeConstraintLayout llSelect, TextView tvAuto,
      TextView tvGs, TextView tvNotGs, TextView tvScene, TextView tvSq, TextView tvTime,
      TextView tvTitle, TextView tvYd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvAuto = tvAuto;
    this.tvGs = tvGs;
    this.tvNotGs = tvNotGs;
    this.tvScene = tvScene;
    this.tvSq = tvSq;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYd = tvYd;
  }

  @NonNull
  public static LayoutTrafficSelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrafficSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns a layout that sits in no hierarchy, so the
    // caller must add getRoot() itself.
    return ViewDataBinding.<LayoutTrafficSelectRouteBinding>inflateInternal(inflater, R.layout.layout_traffic_select_route, null, false, component);
  }

  @NonNull
  public static LayoutTrafficSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrafficSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root. Either way, root supplies
    // the layout parameters for the new view.
    return ViewDataBinding.<LayoutTrafficSelectRouteBinding>inflateInternal(inflater, R.layout.layout_traffic_select_route, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrafficSelectRouteBinding bind(@NonNull View view) {
    // Uses the default component. The view must already be inflated from this layout for the
    // result to hold its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrafficSelectRouteBinding bind(@NonNull View view, Object component) {
    // The library builds the binding for this layout id around the existing view, and the cast
    // narrows its ViewDataBinding result to this type.
    return (LayoutTrafficSelectRouteBinding)bind(component, view, R.layout.layout_traffic_select_route);
  }
}
