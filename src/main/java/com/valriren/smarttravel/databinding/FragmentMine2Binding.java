/*
 * Holds references to the many views of the fragment_mine2 layout: header images, text views for
 * the user, member and car, a row of LinearLayout and ConstraintLayout entries, four
 * RecyclerViews, a TabLayout and a UIShapeTextView. Callers get an instance from the static
 * inflate overloads, which inflate R.layout.fragment_mine2 through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from it. Each
 * field is final and assigned once in the protected constructor, so a binding stays tied to one
 * view tree. Overloads without a component argument supply DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMine2Binding extends ViewDataBinding {
  /**
   * Containers are typed as either ConstraintLayout or LinearLayout to match their views. clCar
   * and llMsg are ConstraintLayouts while clMember is a LinearLayout, so code casting by name
   * prefix gets the wrong class.
   */
  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final LinearLayout clMember;

  @NonNull
  public final LinearLayout clMine1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final ConstraintLayout llMsg;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final ConstraintLayout llShop;

  /**
   * Four separate RecyclerViews, each with its own reference, so each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvCarMenu;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvNear;

  @NonNull
  public final RecyclerView rvShop;

  /**
   * This TabLayout comes from the Material Components library, not the platform.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvAddCar is typed as ImageView, so only image APIs are reachable on it.
   */
  @NonNull
  public final ImageView tvAddCar;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCoupon;

  /**
   * tvDot is a UIShapeTextView from the common view package rather than a plain TextView.
   */
  @NonNull
  public final UIShapeTextView tvDot;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitleNear;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters are positional, and many share a type; there are over a dozen TextViews and several
   * LinearLayouts and RecyclerViews. Swapping two of the same type compiles but wires the wrong
   * view to a field, so any subclass must pass them in exactly this order. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCar, LinearLayout clMember, LinearLayout clMine1, ImageView ivAvatar,
      ImageView ivCar, ImageView ivHeadBg, ImageView ivMsg, LinearLayout llCoupon,
      LinearLayout llIntegral, LinearLayout llMileage, ConstraintLayout llMsg, LinearLayout llOrder,
      LinearLayout llService, ConstraintLayout llShop, RecyclerView rvCarMenu, RecyclerView rvMenu,
      RecyclerView rvNear, RecyclerView rvShop, TabLayout tabLayout, ImageView tvAddCar,
      TextView tvCarName, TextView tvCarType, TextView tvCoupon, UIShapeTextView tvDot,
      TextView tvIntegral, TextView tvMemberName, TextView tvMemberTime, TextView tvMileage,
      TextView tvNotice, TextView tvOrder, TextView tvSet, TextView tvTitleNear, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCar = clCar;
    this.clMember = clMember;
    this.clMine1 = clMine1;
    this.ivAvatar = ivAvatar;
    this.ivCar = ivCar;
    this.ivHeadBg = ivHeadBg;
    this.ivMsg = ivMsg;
    this.llCoupon = llCoupon;
    this.llIntegral = llIntegral;
    this.llMileage = llMileage;
    this.llMsg = llMsg;
    this.llOrder = llOrder;
    this.llService = llService;
    this.llShop = llShop;
    this.rvCarMenu = rvCarMenu;
    this.rvMenu = rvMenu;
    this.rvNear = rvNear;
    this.rvShop = rvShop;
    this.tabLayout = tabLayout;
    this.tvAddCar = tvAddCar;
    this.tvCarName = tvCarName;
    this.tvCarType = tvCarType;
    this.tvCoupon = tvCoupon;
    this.tvDot = tvDot;
    this.tvIntegral = tvIntegral;
    this.tvMemberName = tvMemberName;
    this.tvMemberTime = tvMemberTime;
    this.tvMileage = tvMileage;
    this.tvNotice = tvNotice;
    this.tvOrder = tvOrder;
    this.tvSet = tvSet;
    this.tvTitleNear = tvTitleNear;
    this.tvUserName = tvUserName;
  }

  /**
   * root supplies layout params, and the layout is added to it only when root is non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, null, false, component);
  }

  /**
   * The given view must be the root of this layout as inflated through data binding; the cast
   * relies on the binding being of this layout.
   */
  @NonNull
  public static FragmentMine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMine2Binding)bind(component, view, R.layout.fragment_mine2);
  }
}
