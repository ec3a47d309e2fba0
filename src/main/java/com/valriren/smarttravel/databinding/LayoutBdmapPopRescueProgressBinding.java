/*
 * Gives typed access to the layout_bdmap_pop_rescue_progress layout: a LinearLayout root, a title
 * TextView and a UIShapeTextView for content. Both inflate overloads end in bind. bind looks up
 * title_text and then tv_content and stops at the first one that is absent, throwing a
 * NullPointerException with its resource name.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public final class LayoutBdmapPopRescueProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UIShapeTextView tvContent;

  private LayoutBdmapPopRescueProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull UIShapeTextView tvContent) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBdmapPopRescueProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBdmapPopRescueProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bdmap_pop_rescue_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBdmapPopRescueProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findChildViewById is generic, so the result is cast to UIShapeTextView on assignment; a
      // different view type under tv_content throws ClassCastException rather than the
      // missing-view error.
      UIShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutBdmapPopRescueProgressBinding((LinearLayout) rootView, titleText, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
