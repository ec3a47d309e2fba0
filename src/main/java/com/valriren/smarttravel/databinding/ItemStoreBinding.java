/*
 * Binds the item_store layout: a ConstraintLayout root, also exposed as clStore, holding an image,
 * two AndRatingBar widgets, a FlowLayout, a content LinearLayout and several text views. inflate
 * builds the tree and passes the root to bind, and bind can also wrap an existing view. bind
 * resolves each child once, in a fixed order. It either returns a fully populated binding or
 * throws NullPointerException naming the first child it could not find.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.view.FlowLayout;
import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.rating.AndRatingBar;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndRatingBar andRatingBar;

  /**
   * Refers to the root view itself, not to a nested container, so anything set on it, such as
   * padding or listeners, applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AndRatingBar ratingBarYtx;

  @NonNull
  public final UIShapeTextView tvCharge1;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTime;

  private ItemStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndRatingBar andRatingBar, @NonNull ConstraintLayout clStore,
      @NonNull FlowLayout flowLayout, @NonNull ImageView ivStore, @NonNull LinearLayout llContent,
      @NonNull AndRatingBar ratingBarYtx, @NonNull UIShapeTextView tvCharge1,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull TextView tvRating,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.andRatingBar = andRatingBar;
    this.clStore = clStore;
    this.flowLayout = flowLayout;
    this.ivStore = ivStore;
    this.llContent = llContent;
    this.ratingBarYtx = ratingBarYtx;
    this.tvCharge1 = tvCharge1;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attachment happens afterwards through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // andRatingBar is searched before the root is cast to clStore. If andRatingBar is missing,
      // the block exits before the cast runs, so the failure is a NullPointerException for
      // andRatingBar even when the root is not a ConstraintLayout.
      id = R.id.andRatingBar;
      AndRatingBar andRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (andRatingBar == null) {
        break missingId;
      }

      // The root is taken directly because the descendant search does not examine it. If the root
      // is not a ConstraintLayout, this cast throws ClassCastException before the remaining IDs
      // are checked.
      ConstraintLayout clStore = (ConstraintLayout) rootView;

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Both rating fields share the AndRatingBar type, so the type check alone does not tell the
      // two views apart; only the ID does.
      id = R.id.ratingBar_ytx;
      AndRatingBar ratingBarYtx = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarYtx == null) {
        break missingId;
      }

      id = R.id.tv_charge1;
      UIShapeTextView tvCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge1 == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow constructor parameter order. Several are TextViews, so exchanging two of
      // them here would compile and bind fields to the wrong views.
      return new ItemStoreBinding((ConstraintLayout) rootView, andRatingBar, clStore, flowLayout,
          ivStore, llContent, ratingBarYtx, tvCharge1, tvDescribe, tvName, tvRating, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
