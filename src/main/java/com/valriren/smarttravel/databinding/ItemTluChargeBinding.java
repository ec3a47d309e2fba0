/*
 * Holds typed references to the item_tlu_charge layout: a LinearLayout root, three TextViews and a
 * plain View. Both inflate overloads load the layout and end in bind, which can also wrap a tree
 * inflated elsewhere. bind resolves every child once, so the public fields need no later lookups.
 * If a child is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partly filled object.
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

public final class ItemTluChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so a widget of any kind under id v satisfies the lookup.
   */
  @NonNull
  public final View v;

  private ItemTluChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlag,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View v) {
    this.rootView = rootView;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTluChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTluChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params from it, while attaching waits for
    // the addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tlu_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTluChargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still set to the id
    // being tried; e.g. if tv_name is absent, id equals R.id.tv_name and tv_time and v are never
    // looked up.
    missingId: {
      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ItemTluChargeBinding((LinearLayout) rootView, tvFlag, tvName, tvTime, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
