/*
 * Inflates or wraps the item_grade_card layout, whose root is a FrameLayout holding a nested
 * ConstraintLayout, an image, a progress bar and seven text views. inflate builds the view tree
 * and hands it to bind. bind finds all ten children or throws on the first missing id. The
 * resulting holder keeps fixed references, so callers update those views directly without repeated
 * lookups.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public final class ItemGradeCardBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout and LinearLayout roots of the sibling holders, this root is a
   * FrameLayout, and getRoot narrows its return type to match, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate container inside the
   * FrameLayout, not the root.
   */
  @NonNull
  public final ConstraintLayout clCarBg;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCurrentName;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final TextView tvNextTip;

  /**
   * Typed as UIShapeTextView. If the view under tv_ok has another class, bind fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final UIShapeTextView tvOk;

  @NonNull
  public final TextView tvTime;

  private ItemGradeCardBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clCarBg,
      @NonNull ImageView ivFlag, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCurrentName, @NonNull TextView tvMemberName, @NonNull TextView tvName,
      @NonNull TextView tvNextName, @NonNull TextView tvNextTip, @NonNull UIShapeTextView tvOk,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clCarBg = clCarBg;
    this.ivFlag = ivFlag;
    this.progressBar = progressBar;
    this.tvCurrentName = tvCurrentName;
    this.tvMemberName = tvMemberName;
    this.tvName = tvName;
    this.tvNextName = tvNextName;
    this.tvNextTip = tvNextTip;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grade_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeCardBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, each setting id first. For a layout missing both tv_next_tip
    // and tv_ok, the exception names tv_next_tip because it is checked earlier.
    missingId: {
      id = R.id.cl_car_bg;
      ConstraintLayout clCarBg = ViewBindings.findChildViewById(rootView, id);
      if (clCarBg == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_current_name;
      TextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_name;
      TextView tvNextName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextName == null) {
        break missingId;
      }

      id = R.id.tv_next_tip;
      TextView tvNextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      UIShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all ten children are found, so a root of another
      // type passes every lookup and then throws ClassCastException.
      return new ItemGradeCardBinding((FrameLayout) rootView, clCarBg, ivFlag, progressBar,
          tvCurrentName, tvMemberName, tvName, tvNextName, tvNextTip, tvOk, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
