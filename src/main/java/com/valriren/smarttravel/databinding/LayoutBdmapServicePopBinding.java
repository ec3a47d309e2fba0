/*
 * Gives typed access to the layout_bdmap_service_pop layout. Its LinearLayout root holds a title
 * TextView, a UIShapeTextView under tv_busy, two container layouts and thirteen ImageViews.
 * Callers get an instance from inflate, which loads the layout and delegates to bind, or from bind
 * on an existing tree. bind walks all seventeen child ids in one fixed order and builds the
 * binding only after every lookup succeeds, so each public field is non-null on any instance. The
 * first id that cannot be found ends bind with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public final class LayoutBdmapServicePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The thirteen ImageView fields from here through ivXc are each resolved by their own id, and
   * bind checks them in this declaration order.
   */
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

  /**
   * llContent is a plain LinearLayout while llIcon is the appcompat LinearLayoutCompat; each
   * lookup result is cast to the declared type, so changing a widget class in the layout without
   * changing its field makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayoutCompat llIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UIShapeTextView tvBusy;

  /**
   * Private, with bind as its only caller, so the arguments are always the non-null lookup
   * results, passed in the same order as the fields.
   */
  private LayoutBdmapServicePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBabyRoom,
      @NonNull ImageView ivCharge, @NonNull ImageView ivColl, @NonNull ImageView ivDriverHome,
      @NonNull ImageView ivFreeRestRoom, @NonNull ImageView ivRest, @NonNull ImageView ivSelfPick,
      @NonNull ImageView ivServiceareaChargePileFlag, @NonNull ImageView ivServiceareaParkingFlag,
      @NonNull ImageView ivServiceareaRepairFlag, @NonNull ImageView ivServiceareaRestaurantFlag,
      @NonNull ImageView ivServiceareaStoreFlag, @NonNull ImageView ivXc,
      @NonNull LinearLayout llContent, @NonNull LinearLayoutCompat llIcon,
      @NonNull TextView titleText, @NonNull UIShapeTextView tvBusy) {
    this.rootView = rootView;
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
    this.llContent = llContent;
    this.llIcon = llIcon;
    this.titleText = titleText;
    this.tvBusy = tvBusy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBdmapServicePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBdmapServicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is the new root; with attaching on, the
    // inflater would return the parent and bind would run on the wrong tree.
    View root = inflater.inflate(R.layout.layout_bdmap_service_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; with a null parent and attachToParent true this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBdmapServicePopBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Each lookup stores the id before searching, so a break leaves id naming the failed view;
      // e.g. if iv_coll is absent after iv_babyRoom and iv_charge are found, the message names
      // iv_coll and the remaining fourteen lookups are skipped.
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

      id = R.id.ll_content;
      // The container layouts are found by id the same way as the icons; a view of another type
      // under ll_content or ll_icon fails the cast on assignment.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayoutCompat llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_busy;
      // tv_busy is the last lookup, so it is reported only when all sixteen earlier views are
      // present.
      UIShapeTextView tvBusy = ViewBindings.findChildViewById(rootView, id);
      if (tvBusy == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutBdmapServicePopBinding((LinearLayout) rootView, ivBabyRoom, ivCharge, ivColl,
          ivDriverHome, ivFreeRestRoom, ivRest, ivSelfPick, ivServiceareaChargePileFlag,
          ivServiceareaParkingFlag, ivServiceareaRepairFlag, ivServiceareaRestaurantFlag,
          ivServiceareaStoreFlag, ivXc, llContent, llIcon, titleText, tvBusy);
    }
    // getResourceName gives the package:type/name form for the message and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
