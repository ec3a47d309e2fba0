/*
 * Exposes typed, final references to the eight views of the car-service screen, plus static
 * factories that produce them, either by inflating R.layout.activity_car_service or by binding a
 * view that already holds that layout. Every overload ends in one of two ViewDataBinding helpers,
 * inflateInternal or bind, always with this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance returned is a
 * concrete subclass chosen by the data-binding library, which fills the fields through the
 * protected constructor.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.valriren.smarttravel.view.pagetab.PageIndicatorView;

public abstract class ActivityCarServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvCarManger;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Each view is assigned once. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  protected ActivityCarServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCar, PageIndicatorView indicator, RecyclerView rvGoods,
      RecyclerView rvMenu, TitleView titleView, TextView tvAddCar, TextView tvCarManger,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCar = clCar;
    this.indicator = indicator;
    this.rvGoods = rvGoods;
    this.rvMenu = rvMenu;
    this.titleView = titleView;
    this.tvAddCar = tvAddCar;
    this.tvCarManger = tvCarManger;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarServiceBinding>inflateInternal(inflater, R.layout.activity_car_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, and its layout_
    // attributes are not turned into parent layout params.
    return ViewDataBinding.<ActivityCarServiceBinding>inflateInternal(inflater, R.layout.activity_car_service, null, false, component);
  }

  public static ActivityCarServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this view keyed by the layout id, and the result is
    // cast to this type.
    return (ActivityCarServiceBinding)bind(component, view, R.layout.activity_car_service);
  }
}
