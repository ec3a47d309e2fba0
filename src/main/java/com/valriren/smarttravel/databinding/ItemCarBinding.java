/*
 * Binds a car list item: an image, a UIShapeTextView, and seats and title text views, all under a
 * ConstraintLayout root. The inflate overloads feed bind, which checks the four children in a
 * fixed order and stops at the first one missing. The thrown exception therefore names only that
 * id. Once built, the binding exposes the views as final public fields.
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

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final UIShapeTextView tvCarType;

  @NonNull
  public final TextView tvSeats;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
      @NonNull UIShapeTextView tvCarType, @NonNull TextView tvSeats, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvCarType = tvCarType;
    this.tvSeats = tvSeats;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters without attaching, so the returned root is the item
    // view and not the parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The result is assigned to a UIShapeTextView variable, so a view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
      id = R.id.tv_carType;
      UIShapeTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_seats;
      TextView tvSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSeats == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCarBinding((ConstraintLayout) rootView, ivContent, tvCarType, tvSeats,
          tvTitle);
    }
    // Example: if tv_seats and tv_title are both absent, id still holds the tv_seats value when
    // the block breaks, so only tv_seats is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
