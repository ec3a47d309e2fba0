/*
 * View binding for layout_rescue_card_y. The inflate overloads load the layout without letting the
 * inflater attach it, add it to the parent if asked, then hand the root to bind. bind requires a
 * child with id iv_home and reuses the root itself as linearLayout. If iv_home is absent, it
 * throws a NullPointerException naming the missing resource.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class LayoutRescueCardYBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ConstraintLayout linearLayout;

  private LayoutRescueCardYBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHome,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRescueCardYBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRescueCardYBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, not the parent, which bind
    // needs. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_rescue_card_y, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRescueCardYBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any failed lookup breaks out with id still holding the id that was
    // missing.
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new LayoutRescueCardYBinding((ConstraintLayout) rootView, ivHome, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
