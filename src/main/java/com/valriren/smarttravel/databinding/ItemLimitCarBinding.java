/*
 * Binds item_limit_car: a ConstraintLayout root, also exposed as constraintLayout, with two
 * required ImageViews and three required TextViews. inflate builds the view tree and passes it to
 * bind, which casts the root and looks up iv_car, iv_car_limit_etid, tv_car_current, tv_car_name
 * and tv_car_type in that order. The first absent ID stops the lookups and is named in a
 * NullPointerException. Otherwise all five children are stored in final fields.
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

public final class ItemLimitCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name, so changes through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarLimitEtid;

  @NonNull
  public final TextView tvCarCurrent;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarType;

  private ItemLimitCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivCar,
      @NonNull ImageView ivCarLimitEtid, @NonNull TextView tvCarCurrent,
      @NonNull TextView tvCarName, @NonNull TextView tvCarType) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivCar = ivCar;
    this.ivCarLimitEtid = ivCarLimitEtid;
    this.tvCarCurrent = tvCarCurrent;
    this.tvCarName = tvCarName;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is added to it afterwards if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_limit_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the failed ID. For
    // example, if tv_car_current is absent, iv_car and iv_car_limit_etid succeed and the message
    // names tv_car_current.
    missingId: {
      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // rather than the missing-ID error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_car_limit_etid;
      ImageView ivCarLimitEtid = ViewBindings.findChildViewById(rootView, id);
      if (ivCarLimitEtid == null) {
        break missingId;
      }

      id = R.id.tv_car_current;
      TextView tvCarCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCurrent == null) {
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

      return new ItemLimitCarBinding((ConstraintLayout) rootView, constraintLayout, ivCar,
          ivCarLimitEtid, tvCarCurrent, tvCarName, tvCarType);
    }
    // Turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
