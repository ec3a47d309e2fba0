/*
 * Exposes typed handles for the 11 views of the activity_car_details layout: seven ItemTxtView
 * rows, their container, a title and two action texts. Static inflate overloads create a new view
 * tree and bind overloads attach to an existing one. Every path reaches ViewDataBinding with
 * R.layout.activity_car_details.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityCarDetailsBinding extends ViewDataBinding {
  /**
   * The seven ItemTxtView fields are final and public. They are set once in the constructor and
   * read directly by the screen code.
   */
  public final ItemTxtView ievCarType;

  public final ItemTxtView ievCarTypeName;

  public final ItemTxtView ievColor;

  public final ItemTxtView ievNickname;

  public final ItemTxtView ievOwnerName;

  public final ItemTxtView ievOwnerType;

  public final ItemTxtView ievPeopleNumber;

  public final LinearLayout ll01;

  public final TitleView titleView;

  public final TextView tvOk;

  public final TextView tvUnBind;

  /**
   * The views arrive by position, so the caller must keep this parameter order. Swapping two
   * ItemTxtView arguments compiles cleanly but gives both fields the wrong view.
   */
  protected ActivityCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTxtView ievCarType, ItemTxtView ievCarTypeName, ItemTxtView ievColor,
      ItemTxtView ievNickname, ItemTxtView ievOwnerName, ItemTxtView ievOwnerType,
      ItemTxtView ievPeopleNumber, LinearLayout ll01, TitleView titleView, TextView tvOk,
      TextView tvUnBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ievCarType = ievCarType;
    this.ievCarTypeName = ievCarTypeName;
    this.ievColor = ievColor;
    this.ievNickname = ievNickname;
    this.ievOwnerName = ievOwnerName;
    this.ievOwnerType = ievOwnerType;
    this.ievPeopleNumber = ievPeopleNumber;
    this.ll01 = ll01;
    this.titleView = titleView;
    this.tvOk = tvOk;
    this.tvUnBind = tvUnBind;
  }

  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the (inflater, component) overload with the default component, producing a
    // tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. attachToRoot decides whether the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, parent and attach flag to inflateInternal, which inflates the layout
    // and returns its binding.
    return ViewDataBinding.<ActivityCarDetailsBinding>inflateInternal(inflater, R.layout.activity_car_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent and no attaching.
    return ViewDataBinding.<ActivityCarDetailsBinding>inflateInternal(inflater, R.layout.activity_car_details, null, false, component);
  }

  public static ActivityCarDetailsBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against R.layout.activity_car_details, and the result is
    // cast to this type.
    return (ActivityCarDetailsBinding)bind(component, view, R.layout.activity_car_details);
  }
}
