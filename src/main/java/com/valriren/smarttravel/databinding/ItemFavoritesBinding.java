/*
 * Inflates or wraps the item_favorites layout and exposes its ConstraintLayout root plus an
 * ImageView and four TextViews as public final fields. inflate always routes through bind. bind
 * resolves the children in a fixed order and throws on the first one absent, so a holder is
 * returned only when every field can be filled.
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

public final class ItemFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvTime;

  private ItemFavoritesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvNav, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llContent = llContent;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and calls addView only when asked, so parent just provides layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_collect, tv_address, tv_name, tv_nav, tv_time, and only the
    // first missing one is named.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      // llContent is the root cast, not a searched child, so it is the same object as rootView.
      // The cast runs after iv_collect is checked, so a missing iv_collect is reported before a
      // wrong root type.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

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

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFavoritesBinding((ConstraintLayout) rootView, ivCollect, llContent, tvAddress,
          tvName, tvNav, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, so a layout lacking tv_nav gives a
    // message ending in id/tv_nav.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
