/*
 * Gives typed, final access to forty views of R.layout.activity_car_add, which
 * ActivityCarAddBindingImpl locates and passes to the protected constructor. Creation goes through
 * the static inflate or bind methods. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward, so every route ends in the library's
 * inflateInternal or bind with the same layout id. The binding holds no variables or expressions,
 * so callers read and wire up the views themselves through these fields.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemEditView;
import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityCarAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carLayout;

  /**
   * cb01, cb02, cbCarType01 and cbCarType02 are typed RadioButton. The two RadioGroup fields,
   * radioGroup and radioGroupCarType, are declared separately further down.
   */
  @NonNull
  public final RadioButton cb01;

  @NonNull
  public final RadioButton cb02;

  @NonNull
  public final RadioButton cbCarType01;

  @NonNull
  public final RadioButton cbCarType02;

  @NonNull
  public final ConstraintLayout clStep;

  /**
   * et1 to et7 are declared TextView, so only TextView methods are available on them without a
   * cast. etProvince, declared after them, is a UIShapeTextView.
   */
  @NonNull
  public final TextView et1;

  @NonNull
  public final TextView et2;

  @NonNull
  public final TextView et3;

  @NonNull
  public final TextView et4;

  @NonNull
  public final TextView et5;

  @NonNull
  public final TextView et6;

  @NonNull
  public final TextView et7;

  @NonNull
  public final UIShapeTextView etProvince;

  /**
   * Here ievCarType and ievNickname are ItemEditView, but the same names in
   * ActivityCarAddInfoBinding are ItemTxtView. Code written against one binding's fields will
   * therefore not compile against the other's.
   */
  @NonNull
  public final ItemEditView ievCarType;

  @NonNull
  public final ItemEditView ievNickname;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll03;

  /**
   * llCar01 to llCar07 are filled from seven separate slots, so each refers to a distinct
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llCar01;

  @NonNull
  public final RelativeLayout llCar02;

  @NonNull
  public final RelativeLayout llCar03;

  @NonNull
  public final RelativeLayout llCar04;

  @NonNull
  public final RelativeLayout llCar05;

  @NonNull
  public final RelativeLayout llCar06;

  @NonNull
  public final RelativeLayout llCar07;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupCarType;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Tips;

  /**
   * tvStep2 and tvStep3 are UIShapeTextView while tvStep1 is a plain TextView, so UIShapeTextView
   * methods reach only the later two without a cast.
   */
  @NonNull
  public final UIShapeTextView tvStep2;

  @NonNull
  public final TextView tvStep2Tips;

  @NonNull
  public final UIShapeTextView tvStep3;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * The forty view arguments come in field order. ActivityCarAddBindingImpl supplies them from its
   * slot array in this same order. Adding, removing or reordering a parameter must be matched
   * there, or views land in the wrong fields or fail the cast.
   */
  protected ActivityCarAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carLayout, RadioButton cb01, RadioButton cb02, RadioButton cbCarType01,
      RadioButton cbCarType02, ConstraintLayout clStep, TextView et1, TextView et2, TextView et3,
      TextView et4, TextView et5, TextView et6, TextView et7, UIShapeTextView etProvince,
      ItemEditView ievCarType, ItemEditView ievNickname, ImageView iv01, ImageView iv02,
      ImageView ivExp, LinearLayout ll01, LinearLayout ll03, RelativeLayout llCar01,
      RelativeLayout llCar02, RelativeLayout llCar03, RelativeLayout llCar04,
      RelativeLayout llCar05, RelativeLayout llCar06, RelativeLayout llCar07, RadioGroup radioGroup,
      RadioGroup radioGroupCarType, TitleView titleView, TextView tvAgain, TextView tvOk,
      TextView tvStep1, TextView tvStep1Tips, UIShapeTextView tvStep2, TextView tvStep2Tips,
      UIShapeTextView tvStep3, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLayout = carLayout;
    this.cb01 = cb01;
    this.cb02 = cb02;
    this.cbCarType01 = cbCarType01;
    this.cbCarType02 = cbCarType02;
    this.clStep = clStep;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.etProvince = etProvince;
    this.ievCarType = ievCarType;
    this.ievNickname = ievNickname;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.ivExp = ivExp;
    this.ll01 = ll01;
    this.ll03 = ll03;
    this.llCar01 = llCar01;
    this.llCar02 = llCar02;
    this.llCar03 = llCar03;
    this.llCar04 = llCar04;
    this.llCar05 = llCar05;
    this.llCar06 = llCar06;
    this.llCar07 = llCar07;
    this.radioGroup = radioGroup;
    this.radioGroupCarType = radioGroupCarType;
    this.titleView = titleView;
    this.tvAgain = tvAgain;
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
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters only, and the caller
    // attaches the view.
    return ViewDataBinding.<ActivityCarAddBinding>inflateInternal(inflater, R.layout.activity_car_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCarAddBinding>inflateInternal(inflater, R.layout.activity_car_add, null, false, component);
  }

  public static ActivityCarAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of R.layout.activity_car_add, so the library
    // builds this binding type for it.
    return (ActivityCarAddBinding)bind(component, view, R.layout.activity_car_add);
  }
}
