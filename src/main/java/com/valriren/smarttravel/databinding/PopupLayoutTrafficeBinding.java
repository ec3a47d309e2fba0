/*
 * Wraps the popup_layout_traffice layout in a ViewBinding that exposes five child views of a
 * ConstraintLayout root, two of them UIShapeTextView. The inflate overloads inflate without
 * attaching, optionally add the view to parent, and pass the root to bind. bind looks the children
 * up in a fixed order (imageView, tvCode, tvDirection, tvNum, tvTitle) and stops at the first one
 * not found. A layout missing several ids therefore reports only the earliest.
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

public final class PopupLayoutTrafficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final UIShapeTextView tvDirection;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final UIShapeTextView tvTitle;

  private PopupLayoutTrafficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvCode, @NonNull UIShapeTextView tvDirection,
      @NonNull TextView tvNum, @NonNull UIShapeTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvCode = tvCode;
    this.tvDirection = tvDirection;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutTrafficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutTrafficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the new layout; attaching inside inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.popup_layout_traffice, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attaching, so null is allowed only with attachToParent
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutTrafficeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      // findChildViewById is generic, so the assignment types the lookup as UIShapeTextView. A
      // view of another type under this id fails with ClassCastException.
      UIShapeTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // This is the last lookup, so reaching it means the four earlier children were all found.
      id = R.id.tvTitle;
      UIShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must itself be the layout's
      // ConstraintLayout.
      return new PopupLayoutTrafficeBinding((ConstraintLayout) rootView, imageView, tvCode,
          tvDirection, tvNum, tvTitle);
    }
    // Example: if tv_code is absent, id was last set to R.id.tv_code, so the message names that
    // resource even when tv_num is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
