/*
 * Binds the dialog_car_license layout, a ConstraintLayout root with one RecyclerView, to typed
 * final fields. Inflation passes the root to bind, which casts it and finds recyclerView by id. If
 * that view is absent, bind throws a NullPointerException carrying the id's resource name.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class DialogCarLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the root, filled by casting in bind.
   */
  @NonNull
  public final ConstraintLayout nsdkRouteSortPanelLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogCarLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nsdkRouteSortPanelLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nsdkRouteSortPanelLayout = nsdkRouteSortPanelLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here; the view joins it through addView when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogCarLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_car_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogCarLicenseBinding.bind(root);
  }

  @NonNull
  public static DialogCarLicenseBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens first, so a root of another type fails with ClassCastException before the
      // lookup.
      ConstraintLayout nsdkRouteSortPanelLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogCarLicenseBinding((ConstraintLayout) rootView, nsdkRouteSortPanelLayout,
          recyclerView);
    }
    // With only one lookup in the block, id here is always R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
