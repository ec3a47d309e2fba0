/*
 * Exposes the item_upkeep layout as typed fields: its LinearLayout root, also published as
 * clDetails, and four TextViews. inflate builds the tree from the layout resource and delegates to
 * bind. bind resolves each TextView by id in a fixed order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first missing id. The constructor is private
 * and bind is its only caller, so no field is null on an instance.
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

import com.valriren.smarttravel.R;

public final class ItemUpkeepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout clDetails;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpo;

  @NonNull
  public final TextView tvTime;

  private ItemUpkeepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clDetails,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvSpo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSpo = tvSpo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpkeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is left to the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_upkeep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpkeepBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Assigned from a cast of the root before any lookup, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      LinearLayout clDetails = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Third check: when tv_spo alone is absent, id holds R.id.tv_spo at the break and that name
      // appears in the message.
      id = R.id.tv_spo;
      TextView tvSpo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemUpkeepBinding((LinearLayout) rootView, clDetails, tvAddress, tvName, tvSpo,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
