/*
 * Gives typed access to the seven views of the activity_car_pass_manger layout: a car summary row
 * with an image and two texts, a TabLayout, a ViewPager2 and a title. Static inflate overloads
 * create a new view tree and bind overloads attach to an existing one, all through ViewDataBinding
 * with R.layout.activity_car_pass_manger. A subclass must pass the views to the protected
 * constructor in its parameter order, because each field is final and assigned there once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCarPassMangerBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, so the LinearLayout API is what is available on this field.
   */
  public final LinearLayout clCar;

  public final ImageView ivCar;

  public final TabLayout tabLayout;

  public final TitleView titleView;

  public final TextView tvColor;

  public final TextView tvName;

  public final ViewPager2 viewPager;

  /**
   * The views are assigned by position. tvColor and tvName share a type, so swapping those two
   * arguments compiles but gives each field the other's view.
   */
  protected ActivityCarPassMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCar, ImageView ivCar, TabLayout tabLayout, TitleView titleView,
      TextView tvColor, TextView tvName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCar = clCar;
    this.ivCar = ivCar;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCarPassMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was registered. The view has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarPassMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params. With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarPassMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_car_pass_manger and returns the binding for its
    // root.
    return ViewDataBinding.<ActivityCarPassMangerBinding>inflateInternal(inflater, R.layout.activity_car_pass_manger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCarPassMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout params and no attaching.
    return ViewDataBinding.<ActivityCarPassMangerBinding>inflateInternal(inflater, R.layout.activity_car_pass_manger, null, false, component);
  }

  public static ActivityCarPassMangerBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarPassMangerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against this layout id, and the result is cast to this
    // type.
    return (ActivityCarPassMangerBinding)bind(component, view, R.layout.activity_car_pass_manger);
  }
}
