/*
 * Inflates or wraps the item_etc_service layout and gives callers typed references to its
 * ConstraintLayout root and five named children. Both inflate overloads end in bind. bind looks up
 * every child by id and then either builds the holder or throws, naming the first id it could not
 * find. Callers then read the public final fields, which are set once in the private constructor
 * and never reassigned.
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

public final class ItemEtcServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemEtcServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull ImageView ivDetails, @NonNull TextView tvAddr,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.ivDetails = ivDetails;
    this.tvAddr = tvAddr;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEtcServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to resolve the root's layout_* attributes
    // against, so the container that later adds the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEtcServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so parent only supplies layout params for
    // root. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_etc_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEtcServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view, and the code after the block reports that id.
    missingId: {
      // clDetails is the root itself, not a looked-up child, so it is the same object getRoot
      // returns. A root of another type throws ClassCastException here.
      ConstraintLayout clDetails = (ConstraintLayout) rootView;

      id = R.id.ivDetails;
      // findChildViewById searches the root's descendants, not the root, and returns null when no
      // view carries the id.
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemEtcServiceBinding((ConstraintLayout) rootView, clDetails, ivDetails, tvAddr,
          tvDistance, tvName, tvTime);
    }
    // getResourceName turns the numeric id into its full name, so a layout without the address
    // view yields a message ending in id/tv_addr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
