/*
 * Holds direct references to the root and the five views of the activity_navi_plan layout: a close
 * button, a top ConstraintLayout and three FrameLayouts. It uses plain view binding with no data
 * binding runtime. The inflate overloads inflate the layout and delegate to bind, which looks up
 * each view by id and fails fast if any one is absent. A returned instance therefore has every
 * field non-null.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class ActivityNaviPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout splitBottom;

  @NonNull
  public final ConstraintLayout top;

  private ActivityNaviPlanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout mapContainer,
      @NonNull FrameLayout splitBottom, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.mapContainer = mapContainer;
    this.splitBottom = splitBottom;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters.
    // Attachment is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_navi_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first view that was not found.
    missingView: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingView;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingView;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingView;
      }

      id = R.id.split_bottom;
      FrameLayout splitBottom = ViewBindings.findChildViewById(rootView, id);
      if (splitBottom == null) {
        break missingView;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingView;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new ActivityNaviPlanBinding((ConstraintLayout) rootView, btnClose, fragmentContainer,
          mapContainer, splitBottom, top);
    }
    // getResourceName yields the package:type/name form. For example, a missing map_container
    // produces a message ending in id/map_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
