/*
 * Binds item_img_text_view, a CardView root holding one required ImageView (iv) and one TextView
 * (tv). Inflation hands the tree to bind, which casts the root and then looks up iv before tv. It
 * returns the binding or throws an exception naming the first missing ID. cardView and rootView
 * are the same object.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class ItemImgTextViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemImgTextViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below when requested, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_img_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is the root itself, so if the root is not a CardView this cast throws
      // ClassCastException before any ID is checked.
      CardView cardView = (CardView) rootView;

      // id is set before each lookup so the error path after the block reports the ID that failed.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemImgTextViewBinding((CardView) rootView, cardView, iv, tv);
    }
    // Reached only through a break; a successful run returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
