/*
 * Binds the layout_bdmap_pop_rescue_progress_car layout: an ImageView under iv_car, a title
 * TextView and a UIShapeTextView for content inside a LinearLayout root. inflate loads the layout
 * and calls bind. bind resolves iv_car, title_text and tv_content in that order. It returns a
 * binding only when all three exist and otherwise throws a NullPointerException naming the first
 * missing id.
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

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public final class LayoutBdmapPopRescueProgressCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UIShapeTextView tvContent;

  private LayoutBdmapPopRescueProgressCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCar, @NonNull TextView titleText, @NonNull UIShapeTextView tvContent) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.titleText = titleText;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBdmapPopRescueProgressCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBdmapPopRescueProgressCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the new root and not the parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_bdmap_pop_rescue_progress_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBdmapPopRescueProgressCarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // iv_car is checked first, so if both iv_car and tv_content are absent the error names only
      // iv_car.
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup casts to UIShapeTextView on assignment; another view type under this id
      // throws ClassCastException.
      UIShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutBdmapPopRescueProgressCarBinding((LinearLayout) rootView, ivCar, titleText,
          tvContent);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
