/*
 * Plain view binding, not data binding, for the traffic rate pop-up layout, which has a
 * ConstraintLayout root holding an ImageView and a title TextView. inflate always inflates without
 * attaching, adds the root to parent by hand if asked, and then calls bind. bind looks up both
 * children and either builds the holder or throws. getRoot returns the stored ConstraintLayout.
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

public final class LayoutTrafficRatePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  private LayoutTrafficRatePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficRatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficRatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.layout_traffic_rate_pop, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficRatePopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block at the first missing view, and id still holds
    // that view's id for the message below. If both views are found, the method returns early.
    // rootView is cast to ConstraintLayout, so it must be one.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutTrafficRatePopBinding((ConstraintLayout) rootView, imageView, titleText);
    }
    // Turns the missing id into its resource name, then throws NullPointerException naming that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
