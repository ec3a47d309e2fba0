/*
 * Wraps the item_view_page_resuce_card layout, whose ConstraintLayout root has no children bound
 * by id, so the binding carries only the root. inflate loads the layout and passes it to bind,
 * which checks for null and casts.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valriren.smarttravel.R;

public final class ItemViewPageResuceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemViewPageResuceCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPageResuceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPageResuceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the next step only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_page_resuce_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPageResuceCardBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled error path; a null root is the only failure
    // reported here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ItemViewPageResuceCardBinding((ConstraintLayout) rootView);
  }
}
