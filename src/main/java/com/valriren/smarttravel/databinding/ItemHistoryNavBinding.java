/*
 * Inflates or wraps the item_history_nav layout and exposes a CheckBox, two ImageViews, a TextView
 * and the ConstraintLayout root, which appears under two names. Both inflate overloads hand off to
 * bind. bind resolves the children in order and throws, naming the first missing id, so no partly
 * filled holder is ever returned.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class ItemHistoryNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so a layout missing check_box reports it even when other views are
   * absent too.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivPo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemHistoryNavBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivNav, @NonNull ImageView ivPo, @NonNull ConstraintLayout llContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivNav = ivNav;
    this.ivPo = ivPo;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_po;
      ImageView ivPo = ViewBindings.findChildViewById(rootView, id);
      if (ivPo == null) {
        break missingId;
      }

      // llContent is the root cast, not a lookup, so it equals rootView. A root that is not a
      // ConstraintLayout throws ClassCastException here, after check_box, iv_nav and iv_po have
      // been found.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHistoryNavBinding((ConstraintLayout) rootView, checkBox, ivNav, ivPo,
          llContent, tvName);
    }
    // Turns the id left by the failing step into its resource name for the message, for example
    // one ending in id/iv_po.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
