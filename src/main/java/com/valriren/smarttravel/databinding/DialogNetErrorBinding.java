/*
 * Wraps the dialog_net_error layout in an object with direct references to its LinearLayout root,
 * one ImageView and three TextViews. Callers inflate the layout, or pass an existing root to bind,
 * and then read the public fields. bind checks that every required child exists before the
 * constructor runs, so a constructed instance has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class DialogNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvEndNode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartNode;

  private DialogNetErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull TextView tvEndNode, @NonNull TextView tvOk, @NonNull TextView tvStartNode) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.tvEndNode = tvEndNode;
    this.tvOk = tvOk;
    this.tvStartNode = tvStartNode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching
    // directly, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetErrorBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The four lookups run in the order iv_car, tv_end_node, tv_ok, tv_start_node. A failure at
    // tv_ok, for example, reports tv_ok even if tv_start_node is also absent.
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tv_end_node;
      TextView tvEndNode = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNode == null) {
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

      return new DialogNetErrorBinding((LinearLayout) rootView, ivCar, tvEndNode, tvOk,
          tvStartNode);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
