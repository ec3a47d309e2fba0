/*
 * Binds the views of the dialog_botto_rescue_confirm layout, whose root is a ConstraintLayout, to
 * typed final fields so callers reach them without their own lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each required child by id in a fixed
 * order and builds the instance through the private constructor. If any child is absent it throws
 * a NullPointerException naming that id. Fields are set once and never reassigned, and
 * nsdkRouteSortPanelLayout is the same object that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class DialogBottoRescueConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * nsdkRouteSortPanelLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Holds the root itself, cast to ConstraintLayout in bind, rather than a separate child view.
   */
  @NonNull
  public final ConstraintLayout nsdkRouteSortPanelLayout;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarTips;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the view arguments
   * is null.
   */
  private DialogBottoRescueConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTip1, @NonNull LinearLayout llTips,
      @NonNull ConstraintLayout nsdkRouteSortPanelLayout, @NonNull TextView tvCarNum,
      @NonNull TextView tvCarTips, @NonNull TextView tvDescribe, @NonNull TextView tvOk,
      @NonNull TextView tvPassenger, @NonNull TextView tvPassengerNum, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTip1 = ivTip1;
    this.llTips = llTips;
    this.nsdkRouteSortPanelLayout = nsdkRouteSortPanelLayout;
    this.tvCarNum = tvCarNum;
    this.tvCarTips = tvCarTips;
    this.tvDescribe = tvDescribe;
    this.tvOk = tvOk;
    this.tvPassenger = tvPassenger;
    this.tvPassengerNum = tvPassengerNum;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogBottoRescueConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent supplies layout params while the view stays
   * detached, then adds it by hand when attachToParent is true; parent must be non-null in that
   * case or addView cannot be called on it.
   */
  @NonNull
  public static DialogBottoRescueConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_botto_rescue_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a lookup returns null the break
   * leaves id holding the first missing view's id, and the code after the block turns it into a
   * name for the message. For example, if iv_back exists but iv_tip1 does not, id is R.id.iv_tip1
   * at the break and the later ids are never looked up.
   */
  @NonNull
  public static DialogBottoRescueConfirmBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view of another type under this id throws ClassCastException instead of breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tip1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // The root doubles as this field; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it runs only after the first three lookups succeed.
      ConstraintLayout nsdkRouteSortPanelLayout = (ConstraintLayout) rootView;

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_tips;
      TextView tvCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTips == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_passenger_num;
      TextView tvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new DialogBottoRescueConfirmBinding((ConstraintLayout) rootView, ivBack, ivTip1,
          llTips, nsdkRouteSortPanelLayout, tvCarNum, tvCarTips, tvDescribe, tvOk, tvPassenger,
          tvPassengerNum, tvPhone, tvPhoneNum, tvTips, tvTitle);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
