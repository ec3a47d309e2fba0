/*
 * Binds dialog_traffic_event: a ConstraintLayout root with ImageViews under iv_car and iv_close, a
 * UIShapeTextView and a TextView. Its fields match DialogRouteEventBinding's without rvVideo, and
 * it follows the same path. inflate creates and optionally attaches the tree, then bind resolves
 * the four children before constructing.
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

public final class DialogTrafficEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final UIShapeTextView tvAddress;

  @NonNull
  public final TextView tvName;

  private DialogTrafficEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivClose, @NonNull UIShapeTextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrafficEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrafficEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater's return value as the layout root that bind expects; attaching
    // is done manually just after.
    View root = inflater.inflate(R.layout.dialog_traffic_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrafficEventBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order iv_car, iv_close, tv_address, tv_name decides which ID the exception reports when
    // several are absent.
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_address;
      UIShapeTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes last, after all four children have been found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogTrafficEventBinding((ConstraintLayout) rootView, ivCar, ivClose, tvAddress,
          tvName);
    }
    // The message carries the full resource name of the first missing view; for example, a missing
    // tv_name gives a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
