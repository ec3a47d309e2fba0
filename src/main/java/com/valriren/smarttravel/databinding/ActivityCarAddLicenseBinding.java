/*
 * Declares typed handles for the 22 views of the activity_car_add_license layout: step indicators,
 * two image areas with tips, a consent checkbox and action texts. Static inflate and bind methods
 * are the entry points. Both paths end in ViewDataBinding, which inflates the layout or maps an
 * existing view and returns the binding cast to this type. The fields are final and set once by
 * the protected constructor, so a subclass must pass the views in its parameter order.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityCarAddLicenseBinding extends ViewDataBinding {
  /**
   * The 22 fields are final and public, so callers read views directly instead of searching with
   * findViewById. Each one is assigned exactly once, in the constructor.
   */
  public final CheckBox cbLicenseConsent;

  public final ConstraintLayout clStep;

  public final ImageView ivAdd01;

  public final ImageView ivAdd02;

  public final LinearLayout ll01;

  public final LinearLayout llConsent;

  /**
   * Typed as a plain View, so callers needing a layout-specific API must cast it.
   */
  public final View llContent;

  public final RelativeLayout llimg01;

  public final RelativeLayout llimg02;

  public final TitleView titleView;

  public final TextView tvLicenseConsent;

  public final TextView tvNoticeDetails;

  public final TextView tvOk;

  public final UIShapeTextView tvStep1;

  public final TextView tvStep1Tips;

  public final UIShapeTextView tvStep2;

  public final TextView tvStep2Tips;

  public final UIShapeTextView tvStep3;

  public final TextView tvTip01;

  public final TextView tvTip02;

  public final View vLine;

  public final View vLine2;

  /**
   * The views are taken by position, so a caller that swaps two parameters of the same type, such
   * as tvTip01 and tvTip02, silently swaps those fields. _localFieldCount is passed up as the
   * number of observable fields the binding tracks.
   */
  protected ActivityCarAddLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLicenseConsent, ConstraintLayout clStep, ImageView ivAdd01, ImageView ivAdd02,
      LinearLayout ll01, LinearLayout llConsent, View llContent, RelativeLayout llimg01,
      RelativeLayout llimg02, TitleView titleView, TextView tvLicenseConsent,
      TextView tvNoticeDetails, TextView tvOk, UIShapeTextView tvStep1, TextView tvStep1Tips,
      UIShapeTextView tvStep2, TextView tvStep2Tips, UIShapeTextView tvStep3, TextView tvTip01,
      TextView tvTip02, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLicenseConsent = cbLicenseConsent;
    this.clStep = clStep;
    this.ivAdd01 = ivAdd01;
    this.ivAdd02 = ivAdd02;
    this.ll01 = ll01;
    this.llConsent = llConsent;
    this.llContent = llContent;
    this.llimg01 = llimg01;
    this.llimg02 = llimg02;
    this.titleView = titleView;
    this.tvLicenseConsent = tvLicenseConsent;
    this.tvNoticeDetails = tvNoticeDetails;
    this.tvOk = tvOk;
    this.tvStep1 = tvStep1;
    this.tvStep1Tips = tvStep1Tips;
    this.tvStep2 = tvStep2;
    this.tvStep2Tips = tvStep2Tips;
    this.tvStep3 = tvStep3;
    this.tvTip01 = tvTip01;
    this.tvTip02 = tvTip02;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * Uses the app-wide default component, which is null unless one was registered. The result has
   * no parent and is not attached to one.
   */
  @NonNull
  public static ActivityCarAddLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when a parent supplies layout params. With attachToRoot true, the inflated
   * root is also added to root.
   */
  @NonNull
  public static ActivityCarAddLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarAddLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_car_add_license through DataBindingUtil and
    // returns the binding for its root view.
    return ViewDataBinding.<ActivityCarAddLicenseBinding>inflateInternal(inflater, R.layout.activity_car_add_license, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCarAddLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityCarAddLicenseBinding>inflateInternal(inflater, R.layout.activity_car_add_license, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example one set by setContentView,
   * instead of inflating a new one.
   */
  public static ActivityCarAddLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarAddLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against this layout id before returning a binding, and
    // the cast narrows that binding to this type.
    return (ActivityCarAddLicenseBinding)bind(component, view, R.layout.activity_car_add_license);
  }
}
