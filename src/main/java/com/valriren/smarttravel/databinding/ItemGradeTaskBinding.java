/*
 * Inflates or wraps the item_grade_task layout and exposes its ConstraintLayout root with an
 * image, a UIShapeTextView and three TextViews. inflate creates the tree and passes it to bind.
 * bind checks the five children in order and throws on the first absent id, so a returned holder
 * always has every field filled.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public final class ItemGradeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Cast to UIShapeTextView, so a view of another class under tv_ok makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final UIShapeTextView tvOk;

  @NonNull
  public final TextView tvRewardNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemGradeTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
      @NonNull UIShapeTextView tvOk, @NonNull TextView tvRewardNumber, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvOk = tvOk;
    this.tvRewardNumber = tvRewardNumber;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grade_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeTaskBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_content, tv_ok, tv_rewardNumber, tv_tips, tv_title, and id always holds the
    // one being searched when a break occurs.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      UIShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // R.id.tv_rewardNumber must match the layout id exactly, including its mixed case, or this
      // lookup returns null.
      id = R.id.tv_rewardNumber;
      TextView tvRewardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNumber == null) {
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

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // every child is found.
      return new ItemGradeTaskBinding((ConstraintLayout) rootView, ivContent, tvOk, tvRewardNumber,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
