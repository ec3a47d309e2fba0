/*
 * Gives typed, final access to eighteen views of R.layout.activity_car_add_info, which a subclass
 * hands to the protected constructor after ViewDataBinding finds them. The static inflate
 * overloads create the view tree, and the bind overloads wrap one that already exists. The
 * overloads without a component argument forward with DataBindingUtil.getDefaultComponent(), so
 * every route reaches inflateInternal or bind with this layout id.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityCarAddInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStep;

  /**
   * The seven ievX fields are all ItemTxtView. ievCarType and ievNickname share their names with
   * ItemEditView fields in ActivityCarAddBinding, but code using ItemEditView methods on those
   * will not compile against these.
   */
  @NonNull
  public final ItemTxtView ievCarType;

  @NonNull
  public final ItemTxtView ievCarTypeName;

  @NonNull
  public final ItemTxtView ievColor;

  @NonNull
  public final ItemTxtView ievNickname;

  @NonNull
  public final ItemTxtView ievOwnerName;

  @NonNull
  public final ItemTxtView ievOwnerType;

  @NonNull
  public final ItemTxtView ievPeopleNumber;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Tips;

  /**
   * Unlike in ActivityCarAddBinding, tvStep2 and tvStep3 here are plain TextView, so
   * UIShapeTextView calls made on that screen's step views do not carry over.
   */
  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Tips;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects it tracks. The eighteen
   * views follow in field order, and a subclass must pass them in exactly that order.
   */
  protected ActivityCarAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStep, ItemTxtView ievCarType, ItemTxtView ievCarTypeName,
      ItemTxtView ievColor, ItemTxtView ievNickname, ItemTxtView ievOwnerName,
      ItemTxtView ievOwnerType, ItemTxtView ievPeopleNumber, LinearLayout ll01,
      TitleView titleView, TextView tvOk, TextView tvStep1, TextView tvStep1Tips, TextView tvStep2,
      TextView tvStep2Tips, TextView tvStep3, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStep = clStep;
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
    this.tvStep1 = tvStep1;
    this.tvStep1Tips = tvStep1Tips;
    this.tvStep2 = tvStep2;
    this.tvStep2Tips = tvStep2Tips;
    this.tvStep3 = tvStep3;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static ActivityCarAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout parameters, and attaching the view
    // is left to the caller.
    return ViewDataBinding.<ActivityCarAddInfoBinding>inflateInternal(inflater, R.layout.activity_car_add_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCarAddInfoBinding>inflateInternal(inflater, R.layout.activity_car_add_info, null, false, component);
  }

  public static ActivityCarAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree without inflating. The view must be the root of
    // R.layout.activity_car_add_info for the cast to succeed.
    return (ActivityCarAddInfoBinding)bind(component, view, R.layout.activity_car_add_info);
  }
}
