/*
 * Exposes the views of layout_oil_charge_deteils as public final fields: a RecyclerView, plain
 * TextViews for tv1, tvDistance and tvTluPrice, several UIShapeTextView controls, and tvName typed
 * only as a View. The class declares no bindable variables, so it serves purely as a view lookup,
 * and code that uses it fills the views and the recycler list itself. Every inflate or bind
 * overload goes to the base class with this layout id and takes the default component when none is
 * given.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public abstract class LayoutOilChargeDeteilsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final UIShapeTextView tvCharge;

  @NonNull
  public final UIShapeTextView tvCharge1;

  @NonNull
  public final TextView tvDistance;

  /**
   * Typed as View rather than TextView, so text cannot be set through this field without a cast.
   */
  @NonNull
  public final View tvName;

  @NonNull
  public final UIShapeTextView tvPark;

  @NonNull
  public final UIShapeTextView tvPark1;

  @NonNull
  public final TextView tvTluPrice;

  @NonNull
  public final UIShapeTextView uIShapeTextView;

  @NonNull
  public final UIShapeTextView uIShapetv;

  @NonNull
  public final UIShapeTextView uIShapetv2;

  /**
   * Parameters are in alphabetical order of field name. The concrete subclass must pass views in
   * exactly this order, because several share the UIShapeTextView type and a swap would still
   * compile.
   */
  protected LayoutOilChargeDeteilsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tv1, UIShapeTextView tvCharge,
      UIShapeTextView tvCharge1, TextView tvDistance, View tvName, UIShapeTextView tvPark,
      UIShapeTextView tvPark1, TextView tvTluPrice, UIShapeTextView uIShapeTextView,
      UIShapeTextView uIShapetv, UIShapeTextView uIShapetv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvCharge = tvCharge;
    this.tvCharge1 = tvCharge1;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPark = tvPark;
    this.tvPark1 = tvPark1;
    this.tvTluPrice = tvTluPrice;
    this.uIShapeTextView = uIShapeTextView;
    this.uIShapetv = uIShapetv;
    this.uIShapetv2 = uIShapetv2;
  }

  @NonNull
  public static LayoutOilChargeDeteilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOilChargeDeteilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and returns the binding in one step; when attachToRoot is true, the inflated view
    // is already a child of root.
    return ViewDataBinding.<LayoutOilChargeDeteilsBinding>inflateInternal(inflater, R.layout.layout_oil_charge_deteils, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOilChargeDeteilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOilChargeDeteilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout parameters on the XML root until the view
    // is added to a container.
    return ViewDataBinding.<LayoutOilChargeDeteilsBinding>inflateInternal(inflater, R.layout.layout_oil_charge_deteils, null, false, component);
  }

  public static LayoutOilChargeDeteilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOilChargeDeteilsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOilChargeDeteilsBinding)bind(component, view, R.layout.layout_oil_charge_deteils);
  }
}
