/*
 * Declares the abstract typed binding for fragment_mine3: public final view fields filled from
 * constructor arguments, plus static factories that inflate the layout or bind an existing view.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call inflateInternal with R.layout.fragment_mine3, and the concrete
 * subclass then supplies the views to this constructor. The bind overloads follow the same path
 * for a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valriren.smarttravel.R;

/**
 * Typed handles to the views of fragment_mine3. Each field is set once in the constructor.
 */
public abstract class FragmentMine3Binding extends ViewDataBinding {
  public final LinearLayout clMember;

  public final ImageView ivAvatar;

  public final ImageView ivCar;

  public final LinearLayout llCoupon;

  public final LinearLayout llIntegral;

  public final LinearLayout llMileage;

  public final LinearLayout llOrder;

  public final RecyclerView rvCarMenu;

  public final RecyclerView rvMenu;

  public final RecyclerView rvNear;

  public final RecyclerView rvShop;

  public final TabLayout tabLayout;

  public final ImageView tvAddCar;

  public final TextView tvAllOrder;

  public final TextView tvCarName;

  public final TextView tvCarType;

  public final TextView tvCoupon;

  public final TextView tvIntegral;

  public final TextView tvMemberName;

  public final TextView tvMemberTime;

  public final TextView tvMileage;

  public final TextView tvOrder;

  public final TextView tvSet;

  public final TextView tvSigning;

  public final TextView tvUserName;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected FragmentMine3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMember, ImageView ivAvatar, ImageView ivCar, LinearLayout llCoupon,
      LinearLayout llIntegral, LinearLayout llMileage, LinearLayout llOrder, RecyclerView rvCarMenu,
      RecyclerView rvMenu, RecyclerView rvNear, RecyclerView rvShop, TabLayout tabLayout,
      ImageView tvAddCar, TextView tvAllOrder, TextView tvCarName, TextView tvCarType,
      TextView tvCoupon, TextView tvIntegral, TextView tvMemberName, TextView tvMemberTime,
      TextView tvMileage, TextView tvOrder, TextView tvSet, TextView tvSigning,
      TextView tvUserName) {
    // The local field count is the number of observable fields the base class tracks; the concrete
    // subclass passes 0 because the layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment takes the view exactly as the subclass cast it, so a field's type here must
    // match the cast made for its slot.
    this.clMember = clMember;
    this.ivAvatar = ivAvatar;
    this.ivCar = ivCar;
    this.llCoupon = llCoupon;
    this.llIntegral = llIntegral;
    this.llMileage = llMileage;
    this.llOrder = llOrder;
    this.rvCarMenu = rvCarMenu;
    this.rvMenu = rvMenu;
    this.rvNear = rvNear;
    this.rvShop = rvShop;
    this.tabLayout = tabLayout;
    this.tvAddCar = tvAddCar;
    this.tvAllOrder = tvAllOrder;
    this.tvCarName = tvCarName;
    this.tvCarType = tvCarType;
    this.tvCoupon = tvCoupon;
    this.tvIntegral = tvIntegral;
    this.tvMemberName = tvMemberName;
    this.tvMemberTime = tvMemberTime;
    this.tvMileage = tvMileage;
    this.tvOrder = tvOrder;
    this.tvSet = tvSet;
    this.tvSigning = tvSigning;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so callers that set no component get whatever
    // DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same defaulting as the single-argument overload, but it keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine3 into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentMine3Binding>inflateInternal(inflater, R.layout.fragment_mine3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentMine3Binding>inflateInternal(inflater, R.layout.fragment_mine3, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_mine3, because the result is cast to this type.
   */
  public static FragmentMine3Binding bind(@NonNull View view) {
    // Defaults the component the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMine3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMine3Binding)bind(component, view, R.layout.fragment_mine3);
  }
}
