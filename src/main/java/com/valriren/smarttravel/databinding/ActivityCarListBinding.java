/*
 * Gives typed access to the three views of the activity_car_list layout: a RecyclerView, a title
 * view and an action text. Static inflate overloads build a new view tree and bind overloads wrap
 * an existing one. All of them reach ViewDataBinding with R.layout.activity_car_list and cast the
 * result to this type.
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

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityCarListBinding extends ViewDataBinding {
  /**
   * The fields are final and public. They are set once in the constructor.
   */
  public final RecyclerView rv;

  public final TitleView titleView;

  public final TextView tvOk;

  /**
   * The views are assigned by position in the order rv, titleView, tvOk. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TitleView titleView, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleView = titleView;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and gives the view no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot decides whether the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_car_list and returns the binding for its root.
    return ViewDataBinding.<ActivityCarListBinding>inflateInternal(inflater, R.layout.activity_car_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout params are applied.
    return ViewDataBinding.<ActivityCarListBinding>inflateInternal(inflater, R.layout.activity_car_list, null, false, component);
  }

  public static ActivityCarListBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is checked against R.layout.activity_car_list before the cast.
    return (ActivityCarListBinding)bind(component, view, R.layout.activity_car_list);
  }
}
