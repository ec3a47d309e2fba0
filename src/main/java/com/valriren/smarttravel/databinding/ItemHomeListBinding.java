/*
 * Wraps the item_home_list view tree in an object holding direct references to its
 * ConstraintLayout root and four required children, so callers avoid repeated lookups. Both
 * inflate overloads build the tree and pass it to bind. bind looks up each child by ID and either
 * returns a complete binding or throws. The binding keeps no state beyond these final references.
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

import com.valriren.smarttravel.R;

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHome,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView tvDescribe,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.linearLayout = linearLayout;
    this.tvDescribe = tvDescribe;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root. Attachment is done
    // separately below, so the returned view stays the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView cannot run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through one shared error path. id always
    // holds the last ID tried, so the message names the first missing child in the order iv_home,
    // tv_describe, tv_tips, tv_title.
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // linearLayout is the root view itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-ID error.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      return new ItemHomeListBinding((ConstraintLayout) rootView, ivHome, linearLayout, tvDescribe,
          tvTips, tvTitle);
    }
    // getResourceName turns the integer ID into its full resource name, in the package:id/name
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
