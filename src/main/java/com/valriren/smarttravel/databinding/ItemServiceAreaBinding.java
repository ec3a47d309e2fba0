/*
 * Holds typed references to the views of the item_service_area layout: a ConstraintLayout row with
 * a title area, an icon container of image views, several UIShapeTextView labels, and distance,
 * name and nav text. inflate builds the view tree and hands its root to bind. bind can also be
 * called alone on a view that already exists, such as a recycled list row. bind looks up every
 * child by ID once, so later code reads the public fields instead of searching the tree again. All
 * fields are final and are set only in the private constructor, so a binding never switches to
 * other views after creation.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the root through
 * getRoot without knowing this class.
 */
public final class ItemServiceAreaBinding implements ViewBinding {
  /**
   * Root of the tree; kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * both names reach one view.
   */
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ImageView ivAerastatus;

  @NonNull
  public final ImageView ivBabyRoom;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivDriverHome;

  @NonNull
  public final ImageView ivFreeRestRoom;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final ImageView ivSelfPick;

  @NonNull
  public final ImageView ivServiceareaChargePileFlag;

  @NonNull
  public final ImageView ivServiceareaParkingFlag;

  @NonNull
  public final ImageView ivServiceareaRepairFlag;

  @NonNull
  public final ImageView ivServiceareaRestaurantFlag;

  @NonNull
  public final ImageView ivServiceareaStoreFlag;

  @NonNull
  public final ImageView ivXc;

  @NonNull
  public final LinearLayoutCompat llIconContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final UIShapeTextView tvBusy;

  @NonNull
  public final UIShapeTextView tvCharge;

  @NonNull
  public final UIShapeTextView tvCharge1;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final UIShapeTextView tvPark;

  @NonNull
  public final UIShapeTextView tvParking1;

  @NonNull
  public final UIShapeTextView tvRisk;

  @NonNull
  public final UIShapeTextView tvRisk1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order of the call at the end of bind. Many
   * neighbouring parameters share a type, so a swap would still compile.
   */
  private ItemServiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull ImageView ivAerastatus,
      @NonNull ImageView ivBabyRoom, @NonNull ImageView ivCharge, @NonNull ImageView ivColl,
      @NonNull ImageView ivDriverHome, @NonNull ImageView ivFreeRestRoom, @NonNull ImageView ivRest,
      @NonNull ImageView ivSelfPick, @NonNull ImageView ivServiceareaChargePileFlag,
      @NonNull ImageView ivServiceareaParkingFlag, @NonNull ImageView ivServiceareaRepairFlag,
      @NonNull ImageView ivServiceareaRestaurantFlag, @NonNull ImageView ivServiceareaStoreFlag,
      @NonNull ImageView ivXc, @NonNull LinearLayoutCompat llIconContainer,
      @NonNull LinearLayout llTitle, @NonNull UIShapeTextView tvBusy,
      @NonNull UIShapeTextView tvCharge, @NonNull UIShapeTextView tvCharge1,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvNav,
      @NonNull UIShapeTextView tvPark, @NonNull UIShapeTextView tvParking1,
      @NonNull UIShapeTextView tvRisk, @NonNull UIShapeTextView tvRisk1) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.ivAerastatus = ivAerastatus;
    this.ivBabyRoom = ivBabyRoom;
    this.ivCharge = ivCharge;
    this.ivColl = ivColl;
    this.ivDriverHome = ivDriverHome;
    this.ivFreeRestRoom = ivFreeRestRoom;
    this.ivRest = ivRest;
    this.ivSelfPick = ivSelfPick;
    this.ivServiceareaChargePileFlag = ivServiceareaChargePileFlag;
    this.ivServiceareaParkingFlag = ivServiceareaParkingFlag;
    this.ivServiceareaRepairFlag = ivServiceareaRepairFlag;
    this.ivServiceareaRestaurantFlag = ivServiceareaRestaurantFlag;
    this.ivServiceareaStoreFlag = ivServiceareaStoreFlag;
    this.ivXc = ivXc;
    this.llIconContainer = llIconContainer;
    this.llTitle = llTitle;
    this.tvBusy = tvBusy;
    this.tvCharge = tvCharge;
    this.tvCharge1 = tvCharge1;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvPark = tvPark;
    this.tvParking1 = tvParking1;
    this.tvRisk = tvRisk;
    this.tvRisk1 = tvRisk1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root, so size attributes on
   * the root element are dropped. Use the three-argument form when the view will sit inside a
   * container such as a list.
   */
  @NonNull
  public static ItemServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build the root's LayoutParams.
    // attachToParent is passed as false so the returned View is the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_service_area, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path or addView throws. The view is attached before bind
      // runs, so if a child is missing the view stays in the parent when the exception escapes.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree, such as a recycled row, without inflating. The root must be a
   * ConstraintLayout or the casts throw ClassCastException. All 26 searched children must be
   * present, or a NullPointerException naming the first missing one is thrown.
   */
  @NonNull
  public static ItemServiceAreaBinding bind(@NonNull View rootView) {
    // Assigned before each search, so on a break it still holds the ID that was not found and the
    // code after the block can report it.
    int id;
    // Each failed lookup breaks out of this block past the return, sending every failure to the
    // single throw below instead of one throw per view.
    missingId: {
      // The root itself serves as clDetails. findChildViewById searches only the root's
      // descendants, so the root's own ID would never be matched there. The cast also throws
      // ClassCastException if the layout's root is some other type.
      ConstraintLayout clDetails = (ConstraintLayout) rootView;

      // The lookup order decides which ID is reported when more than one view is absent. If both
      // iv_aerastatus and tv_name were missing, only iv_aerastatus is named, because the block
      // exits at the first null and tv_name is never searched.
      id = R.id.iv_aerastatus;
      ImageView ivAerastatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAerastatus == null) {
        break missingId;
      }

      id = R.id.iv_babyRoom;
      ImageView ivBabyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyRoom == null) {
        break missingId;
      }

      id = R.id.iv_charge;
      ImageView ivCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.iv_coll;
      ImageView ivColl = ViewBindings.findChildViewById(rootView, id);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.iv_driverHome;
      ImageView ivDriverHome = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverHome == null) {
        break missingId;
      }

      id = R.id.iv_freeRestRoom;
      ImageView ivFreeRestRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeRestRoom == null) {
        break missingId;
      }

      id = R.id.iv_rest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.iv_self_pick;
      ImageView ivSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfPick == null) {
        break missingId;
      }

      id = R.id.iv_serviceareaChargePileFlag;
      ImageView ivServiceareaChargePileFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceareaChargePileFlag == null) {
        break missingId;
      }

      id = R.id.iv_serviceareaParkingFlag;
      ImageView ivServiceareaParkingFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceareaParkingFlag == null) {
        break missingId;
      }

      id = R.id.iv_serviceareaRepairFlag;
      ImageView ivServiceareaRepairFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceareaRepairFlag == null) {
        break missingId;
      }

      id = R.id.iv_serviceareaRestaurantFlag;
      ImageView ivServiceareaRestaurantFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceareaRestaurantFlag == null) {
        break missingId;
      }

      id = R.id.iv_serviceareaStoreFlag;
      ImageView ivServiceareaStoreFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceareaStoreFlag == null) {
        break missingId;
      }

      id = R.id.iv_xc;
      ImageView ivXc = ViewBindings.findChildViewById(rootView, id);
      if (ivXc == null) {
        break missingId;
      }

      id = R.id.ll_icon_container;
      LinearLayoutCompat llIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIconContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_busy;
      UIShapeTextView tvBusy = ViewBindings.findChildViewById(rootView, id);
      if (tvBusy == null) {
        break missingId;
      }

      id = R.id.tv_charge;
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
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

      id = R.id.tv_risk;
      UIShapeTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_risk1;
      UIShapeTextView tvRisk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk1 == null) {
        break missingId;
      }

      // Every local is non-null here. The root is cast a second time for the rootView argument, so
      // rootView and clDetails are the same object.
      return new ItemServiceAreaBinding((ConstraintLayout) rootView, clDetails, ivAerastatus,
          ivBabyRoom, ivCharge, ivColl, ivDriverHome, ivFreeRestRoom, ivRest, ivSelfPick,
          ivServiceareaChargePileFlag, ivServiceareaParkingFlag, ivServiceareaRepairFlag,
          ivServiceareaRestaurantFlag, ivServiceareaStoreFlag, ivXc, llIconContainer, llTitle,
          tvBusy, tvCharge, tvCharge1, tvDistance, tvName, tvNav, tvPark, tvParking1, tvRisk,
          tvRisk1);
    }
    // Reached only through a break. getResourceName turns the ID into a readable name such as
    // "com.valriren.smarttravel:id/tv_name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view yields this exception instead of a partly filled binding,
    // so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
