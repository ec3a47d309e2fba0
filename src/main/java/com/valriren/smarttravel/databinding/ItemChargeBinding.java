/*
 * Holds typed references to the sixteen id-bearing views of the item_charge layout, whose root is
 * a LinearLayout. It matches the item_charge8 binding field for field and in lookup order, and
 * differs only in the layout it inflates. The inflate overloads create the tree and pass its root
 * to bind, which resolves each child by id and builds the instance. If any id is absent, binding
 * stops at the first one checked and throws a NullPointerException naming it.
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

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public final class ItemChargeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the LinearLayout the layout root must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed LinearLayout despite its cl prefix, matching what bind looks up under clDetails.
   */
  @NonNull
  public final LinearLayout clDetails;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final UIShapeTextView tvCharge;

  @NonNull
  public final UIShapeTextView tvCharge1;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final UIShapeTextView tvOkChange;

  @NonNull
  public final UIShapeTextView tvPark;

  @NonNull
  public final UIShapeTextView tvParking1;

  @NonNull
  public final TextView tvTime;

  /**
   * The only constructor is private, so instances come from bind alone. Many arguments share
   * TextView or UIShapeTextView types, so the parameter order here must match the call in bind or
   * views land in the wrong fields without a compile error.
   */
  private ItemChargeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout clDetails, @NonNull ImageView ivContent,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDistance,
      @NonNull TextView tvAddress, @NonNull UIShapeTextView tvCharge,
      @NonNull UIShapeTextView tvCharge1, @NonNull TextView tvDistance, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull UIShapeTextView tvOkChange,
      @NonNull UIShapeTextView tvPark, @NonNull UIShapeTextView tvParking1,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDetails = clDetails;
    this.ivContent = ivContent;
    this.llContent = llContent;
    this.llDistance = llDistance;
    this.tvAddress = tvAddress;
    this.tvCharge = tvCharge;
    this.tvCharge1 = tvCharge1;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOkChange = tvOkChange;
    this.tvPark = tvPark;
    this.tvParking1 = tvParking1;
    this.tvTime = tvTime;
  }

  /**
   * Gives back the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller adds getRoot to a
    // parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so layout params are created for it; attaching happens
    // in the addView below. A null parent combined with attachToParent true reaches addView on
    // null.
    View root = inflater.inflate(R.layout.item_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a failed bind leaves the partly used root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemChargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Each check overwrites id before its lookup, so the value left after a break is the first
    // missing id. With tv_money and tv_name both absent, tv_money is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Camel-case id, unlike its neighbours; the layout must use exactly this name.
      id = R.id.clDetails;
      LinearLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      // The lookup result is assigned to UIShapeTextView, so the layout must declare that class
      // for tv_charge or the assignment throws ClassCastException.
      UIShapeTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge1;
      UIShapeTextView tvCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge1 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_ok_change;
      UIShapeTextView tvOkChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOkChange == null) {
        break missingId;
      }

      id = R.id.tv_park;
      UIShapeTextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tv_parking1;
      UIShapeTextView tvParking1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParking1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all sixteen views were found; the cast then requires the layout root to be
      // a LinearLayout.
      return new ItemChargeBinding((LinearLayout) rootView, clContent, clDetails, ivContent,
          llContent, llDistance, tvAddress, tvCharge, tvCharge1, tvDistance, tvMoney, tvName,
          tvName1, tvOkChange, tvPark, tvParking1, tvTime);
    }
    // getResourceName turns the id into its package:type/name form so the exception message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
