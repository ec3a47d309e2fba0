/*
 * Binds item_mileage, a ConstraintLayout root (also exposed as clDetails) with sixteen required
 * descendants. These are five LinearLayouts, one nested ConstraintLayout, one ImageView and nine
 * TextViews. inflate builds the tree and delegates to bind, which performs the lookups in a fixed
 * order. bind either returns a binding holding every reference or throws an exception naming the
 * first missing ID. The binding holds no state besides these final references.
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

public final class ItemMileageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by ID.
   */
  @NonNull
  public final ConstraintLayout clDetails;

  /**
   * Typed as LinearLayout, so a view with ID cl_mine_1 of an incompatible type throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout clMine1;

  /**
   * A nested ConstraintLayout looked up by the ID clSearch, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDrivingDuration;

  @NonNull
  public final TextView tvEndNode;

  @NonNull
  public final TextView tvFastestSpeed;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvStartNode;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root and each child in the order bind finds them. Every argument must be non-null,
   * which bind checks before calling.
   */
  private ItemMileageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull LinearLayout clMine1,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView ivCar,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llMileage, @NonNull LinearLayout llOrder,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvDate,
      @NonNull TextView tvDrivingDuration, @NonNull TextView tvEndNode,
      @NonNull TextView tvFastestSpeed, @NonNull TextView tvIntegral, @NonNull TextView tvMileage,
      @NonNull TextView tvStartNode, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.clMine1 = clMine1;
    this.clSearch = clSearch;
    this.ivCar = ivCar;
    this.llCoupon = llCoupon;
    this.llIntegral = llIntegral;
    this.llMileage = llMileage;
    this.llOrder = llOrder;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvDate = tvDate;
    this.tvDrivingDuration = tvDrivingDuration;
    this.tvEndNode = tvEndNode;
    this.tvFastestSpeed = tvFastestSpeed;
    this.tvIntegral = tvIntegral;
    this.tvMileage = tvMileage;
    this.tvStartNode = tvStartNode;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the returned view is the layout's
    // own root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMileageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all sixteen lookups one shared failure exit. id is reassigned before
    // each lookup, so a break leaves it at the ID that failed. For example, if tv_end_node is
    // absent, the ten lookups from cl_mine_1 through tv_drivingDuration succeed and the message
    // names tv_end_node.
    missingId: {
      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout clDetails = (ConstraintLayout) rootView;

      id = R.id.cl_mine_1;
      LinearLayout clMine1 = ViewBindings.findChildViewById(rootView, id);
      if (clMine1 == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_mileage;
      LinearLayout llMileage = ViewBindings.findChildViewById(rootView, id);
      if (llMileage == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // Each R.id constant follows the layout's ID name exactly, including case as in
      // tv_averageSpeed. A layout whose ID differs yields null here and takes the error path.
      id = R.id.tv_averageSpeed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_drivingDuration;
      TextView tvDrivingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_node;
      TextView tvEndNode = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNode == null) {
        break missingId;
      }

      id = R.id.tv_fastestSpeed;
      TextView tvFastestSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFastestSpeed == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_start_node;
      TextView tvStartNode = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Many share a type, so swapping two would still
      // compile but bind the wrong view to a field.
      return new ItemMileageBinding((ConstraintLayout) rootView, clDetails, clMine1, clSearch,
          ivCar, llCoupon, llIntegral, llMileage, llOrder, tvAverageSpeed, tvDate,
          tvDrivingDuration, tvEndNode, tvFastestSpeed, tvIntegral, tvMileage, tvStartNode,
          tvTime);
    }
    // getResourceName yields the full name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
