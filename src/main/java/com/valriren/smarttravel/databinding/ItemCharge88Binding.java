/*
 * Binds the item_charge88 layout: a LinearLayout root holding an inner llContent layout, title and
 * name text views, and four UIShapeTextView children. clDetails is the root itself, taken by a
 * cast. The other seven children are looked up in declaration order. The first missing one stops
 * bind and is named in the thrown NullPointerException. The inflate overloads only create the view
 * tree and pass its root to bind.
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

public final class ItemCharge88Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout clDetails;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final UIShapeTextView tvCharge;

  @NonNull
  public final UIShapeTextView tvCharge1;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UIShapeTextView tvPark;

  @NonNull
  public final UIShapeTextView tvParking1;

  /**
   * Parameters follow field order; bind passes the root as both rootView and clDetails.
   */
  private ItemCharge88Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout clDetails,
      @NonNull LinearLayout llContent, @NonNull UIShapeTextView tvCharge,
      @NonNull UIShapeTextView tvCharge1, @NonNull TextView tvChargeTitle, @NonNull TextView tvName,
      @NonNull UIShapeTextView tvPark, @NonNull UIShapeTextView tvParking1) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.llContent = llContent;
    this.tvCharge = tvCharge;
    this.tvCharge1 = tvCharge1;
    this.tvChargeTitle = tvChargeTitle;
    this.tvName = tvName;
    this.tvPark = tvPark;
    this.tvParking1 = tvParking1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharge88Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharge88Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charge88, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharge88Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Taken by cast because findChildViewById looks only below rootView; a non-LinearLayout root
      // throws ClassCastException before any lookup.
      LinearLayout clDetails = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      // Assigned to UIShapeTextView, as are tv_charge1, tv_park and tv_parking1, so a view of
      // another class under any of these ids throws ClassCastException instead of a null check.
      UIShapeTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge1;
      UIShapeTextView tvCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge1 == null) {
        break missingId;
      }

      id = R.id.tv_charge_title;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_park;
      UIShapeTextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tv_parking1;
      UIShapeTextView tvParking1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParking1 == null) {
        break missingId;
      }

      return new ItemCharge88Binding((LinearLayout) rootView, clDetails, llContent, tvCharge,
          tvCharge1, tvChargeTitle, tvName, tvPark, tvParking1);
    }
    // Example: with tv_charge1 and tv_park both absent, the block breaks at tv_charge1, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
