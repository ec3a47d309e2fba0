/*
 * Gives typed handles to the fourteen id-bearing views of activity_setting and static ways to
 * obtain them, either by inflating the layout or by attaching to a root that is already inflated.
 * The one- and three-argument inflate calls and the one-argument bind add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts, which name
 * R.layout.activity_setting and call into ViewDataBinding. The field values come only from the
 * protected constructor, which a concrete subclass calls with the mapped views.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

/**
 * Typed handles to the views of activity_setting. Each field is set once in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final ConstraintLayout clUser;

  /**
   * The six ItemTxtView fields share one type, so the order of their constructor arguments alone
   * decides which view each handle points to; a swapped pair compiles without error.
   */
  public final ItemTxtView itvAbout;

  public final ItemTxtView itvAddress;

  public final ItemTxtView itvCollect;

  public final ItemTxtView itvFeedback;

  public final ItemTxtView itvPwd;

  public final ItemTxtView itvThird;

  public final ImageView ivAvatar;

  public final ImageView ivRight;

  public final SwitchCompat switchCompat;

  public final TitleView titleView;

  public final TextView tvPhone;

  public final TextView tvQuitApp;

  public final TextView tvUserName;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUser, ItemTxtView itvAbout, ItemTxtView itvAddress, ItemTxtView itvCollect,
      ItemTxtView itvFeedback, ItemTxtView itvPwd, ItemTxtView itvThird, ImageView ivAvatar,
      ImageView ivRight, SwitchCompat switchCompat, TitleView titleView, TextView tvPhone,
      TextView tvQuitApp, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.itvAbout = itvAbout;
    this.itvAddress = itvAddress;
    this.itvCollect = itvCollect;
    this.itvFeedback = itvFeedback;
    this.itvPwd = itvPwd;
    this.itvThird = itvThird;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.switchCompat = switchCompat;
    this.titleView = titleView;
    this.tvPhone = tvPhone;
    this.tvQuitApp = tvQuitApp;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component rather than
    // calling inflateInternal directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_setting, because the result is cast to this type.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.activity_setting being a subclass of this
    // type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
