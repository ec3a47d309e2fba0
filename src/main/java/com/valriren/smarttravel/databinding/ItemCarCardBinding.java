/*
 * Binds a car card item holding an image, a nested RecyclerView, and name and type text views
 * under a ConstraintLayout root. inflate creates the view tree, and bind resolves the four
 * children in order. bind then either builds the immutable holder or throws, naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class ItemCarCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCar;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager, so the caller has to
   * supply them.
   */
  @NonNull
  public final RecyclerView rvCarMenu;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarType;

  private ItemCarCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCar,
      @NonNull RecyclerView rvCarMenu, @NonNull TextView tvCarName, @NonNull TextView tvCarType) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.rvCarMenu = rvCarMenu;
    this.tvCarName = tvCarName;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item layout parameters made for
    // that parent, and it keeps the parent's children unchanged unless attachToParent asks for the
    // addView below.
    View root = inflater.inflate(R.layout.item_car_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.rv_car_menu;
      // A lookup, not a cast of the root, so the RecyclerView must be a descendant of the root.
      RecyclerView rvCarMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvCarMenu == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout;
      // after the four null checks pass, this is the only remaining way bind can fail.
      return new ItemCarCardBinding((ConstraintLayout) rootView, ivCar, rvCarMenu, tvCarName,
          tvCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
