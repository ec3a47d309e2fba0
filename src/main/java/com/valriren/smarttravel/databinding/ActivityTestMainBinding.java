/*
 * Binds the activity_test_main layout through ViewBinding, without the data-binding runtime.
 * inflate builds the view tree, and bind looks up both TextViews by id and passes them, with the
 * root, to the private constructor. If either view is missing, bind throws a NullPointerException
 * naming the missing id.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class ActivityTestMainBinding implements ViewBinding {
  /**
   * Is the view bind was called with, cast to ConstraintLayout, so bind fails with
   * ClassCastException on any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAA;

  @NonNull
  public final TextView tvBB;

  private ActivityTestMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAA,
      @NonNull TextView tvBB) {
    this.rootView = rootView;
    this.tvAA = tvAA;
    this.tvBB = tvBB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always receives the layout's
    // own root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, if tvAA is found but tvBB is not, id ends as R.id.tvBB.
    missingId: {
      id = R.id.tvAA;
      TextView tvAA = ViewBindings.findChildViewById(rootView, id);
      if (tvAA == null) {
        break missingId;
      }

      id = R.id.tvBB;
      TextView tvBB = ViewBindings.findChildViewById(rootView, id);
      if (tvBB == null) {
        break missingId;
      }

      return new ActivityTestMainBinding((ConstraintLayout) rootView, tvAA, tvBB);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
