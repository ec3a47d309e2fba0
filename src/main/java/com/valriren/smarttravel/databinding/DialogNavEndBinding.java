/*
 * Gives typed access to the views of the dialog_nav_end layout: a LinearLayout root with two
 * ImageViews and five TextViews. The inflate overloads build that layout and pass its root to
 * bind. bind resolves all seven children in a fixed order, then either returns a binding holding
 * them or throws, naming the first one it could not find. Instances hold only final references, so
 * they reflect the view tree as it was when bound.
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

public final class DialogNavEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAd;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvEndNode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartNode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView viewPager;

  private DialogNavEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewAd,
      @NonNull ImageView ivCar, @NonNull TextView tvEndNode, @NonNull TextView tvOk,
      @NonNull TextView tvStartNode, @NonNull TextView tvTime, @NonNull TextView viewPager) {
    this.rootView = rootView;
    this.imageViewAd = imageViewAd;
    this.ivCar = ivCar;
    this.tvEndNode = tvEndNode;
    this.tvOk = tvOk;
    this.tvStartNode = tvStartNode;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_nav_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavEndBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run from imageView_ad through viewPager. The first null breaks out with id still set
    // to that view's ID, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.imageView_ad;
      ImageView imageViewAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAd == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TextView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new DialogNavEndBinding((LinearLayout) rootView, imageViewAd, ivCar, tvEndNode, tvOk,
          tvStartNode, tvTime, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
