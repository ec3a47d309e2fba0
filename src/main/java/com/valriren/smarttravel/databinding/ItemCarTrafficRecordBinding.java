/*
 * Binds a traffic-record list item with a check box, two images, a nested clSearch
 * ConstraintLayout, seven text views and one UIShapeTextView. bind looks up each child in field
 * order and stops at the first missing one with a NullPointerException that names it. Later
 * children are not checked after that point. clRoot is not looked up at all: it is the root view
 * itself, so getRoot() and clRoot return the same object. Every view reference is final and set
 * only through bind.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public final class ItemCarTrafficRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndNode;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartNode;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final UIShapeTextView tvTip;

  /**
   * Takes fourteen parameters in field order; bind passes the same root view both as rootView and
   * as clRoot.
   */
  private ItemCarTrafficRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView iv01, @NonNull ImageView iv02,
      @NonNull TextView tvDate, @NonNull TextView tvEndNode, @NonNull TextView tvEndTime,
      @NonNull TextView tvMoney, @NonNull TextView tvOk, @NonNull TextView tvStartNode,
      @NonNull TextView tvStartTime, @NonNull UIShapeTextView tvTip) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clRoot = clRoot;
    this.clSearch = clSearch;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.tvDate = tvDate;
    this.tvEndNode = tvEndNode;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
    this.tvStartNode = tvStartNode;
    this.tvStartTime = tvStartTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarTrafficRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_traffic_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTrafficRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // There is no lookup here, because ViewBindings.findChildViewById searches only below
      // rootView. The root is taken by casting it, which throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Found among the descendants, so clSearch is a layout nested inside the root and is a
      // different object from clRoot.
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_node;
      TextView tvEndNode = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNode == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_start_node;
      TextView tvStartNode = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNode == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // The last check; reaching the return means all eleven looked-up children were found.
      UIShapeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held in clRoot.
      return new ItemCarTrafficRecordBinding((ConstraintLayout) rootView, checkBox, clRoot, clSearch,
          iv01, iv02, tvDate, tvEndNode, tvEndTime, tvMoney, tvOk, tvStartNode, tvStartTime, tvTip);
    }
    // Example: if iv02 and tv_money are both absent, id holds R.id.iv02 when the block breaks, so
    // the message names iv02; once iv02 exists, a later bind would report tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
