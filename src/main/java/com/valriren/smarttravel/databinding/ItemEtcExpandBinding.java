/*
 * Binds the item_etc_expand layout, whose root is a ConstraintLayout, with an ImageView and five
 * TextViews among its children. The inflate overloads create the tree and pass it to bind. bind
 * takes the root itself as clDetails and then looks up the other six views by id in a fixed order.
 * The root therefore appears twice in the finished binding, as the private rootView and as the
 * public clDetails. A missing child id ends binding with a NullPointerException naming it.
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

public final class ItemEtcExpandBinding implements ViewBinding {
  /**
   * Refers to the same object as clDetails; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so this never refers to a child view.
   */
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSigning;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind passes rootView for both of the first two parameters.
   */
  private ItemEtcExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull ImageView ivDetails, @NonNull TextView tvAddr,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvSigning,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.ivDetails = ivDetails;
    this.tvAddr = tvAddr;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSigning = tvSigning;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEtcExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEtcExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_etc_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEtcExpandBinding bind(@NonNull View rootView) {
    // The root view itself is the clDetails layout.
    ConstraintLayout clDetails = (ConstraintLayout) rootView;

    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // The cast before this block runs first, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is searched. Inside, id is overwritten before each
    // lookup, so after a break it names the first missing view, for example ivDetails when both it
    // and tv_time are absent.
    missingId: {
      // Camel-case id, unlike the others here; the layout must use exactly this name.
      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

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

      id = R.id.tv_signing;
      TextView tvSigning = ViewBindings.findChildViewById(rootView, id);
      if (tvSigning == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeed; rootView is passed again as the root,
      // alongside clDetails.
      return new ItemEtcExpandBinding((ConstraintLayout) rootView, clDetails, ivDetails, tvAddr,
          tvDistance, tvName, tvSigning, tvTime);
    }
    // getResourceName yields the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
