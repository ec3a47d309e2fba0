/*
 * Binds item_invoice_select: a ConstraintLayout root, also exposed as clDetails, with two required
 * TextViews, tv_distance and tv_name. Both inflate overloads build the tree and call bind, which
 * casts the root and then looks up tv_distance before tv_name. The first one absent ends the
 * labeled block and is named in a NullPointerException.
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

public final class ItemInvoiceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root by cast rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private ItemInvoiceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull TextView tvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_invoice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any
      // missing-ID check.
      ConstraintLayout clDetails = (ConstraintLayout) rootView;

      // If both text views are missing, only tv_distance is reported, because lookups stop at the
      // first failure.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemInvoiceSelectBinding((ConstraintLayout) rootView, clDetails, tvDistance,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
