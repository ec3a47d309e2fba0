/*
 * Holds the views of the dialog_share layout: a ConstraintLayout root with image views, a nested
 * ConstraintLayout ll_content, a LinearLayout ll_pic and several text views, including a
 * UIShapeTextView tv_ok. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves fourteen child IDs in a fixed order and throws on the first one not found, so a
 * constructed binding has all fifteen public fields set.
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

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Also referenced by nsdkRouteSortPanelLayout; both fields point at the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivContent1;

  /**
   * A ConstraintLayout nested below the root and found by ID, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Not looked up by ID. bind casts the root into this field, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout nsdkRouteSortPanelLayout;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarTips;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UIShapeTextView tvOk;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWx;

  /**
   * Takes sixteen arguments in the same order bind passes them. Reordering parameters of the same
   * type, such as the TextViews, would still compile but would swap views without any error.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCode, @NonNull ImageView ivContent, @NonNull ImageView ivContent1,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llPic,
      @NonNull ConstraintLayout nsdkRouteSortPanelLayout, @NonNull TextView tvCar,
      @NonNull TextView tvCarTips, @NonNull TextView tvFriend, @NonNull TextView tvName,
      @NonNull UIShapeTextView tvOk, @NonNull TextView tvSave, @NonNull TextView tvTips,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCode = ivCode;
    this.ivContent = ivContent;
    this.ivContent1 = ivContent1;
    this.llContent = llContent;
    this.llPic = llPic;
    this.nsdkRouteSortPanelLayout = nsdkRouteSortPanelLayout;
    this.tvCar = tvCar;
    this.tvCarTips = tvCarTips;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root. parent is used only for
    // layout params and, when attachToParent is true, for the addView below, which then requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With fourteen lookups, a layout missing several views reports only the earliest in this
    // order. For example, if tv_name and tv_wx are both gone, the message names tv_name.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content1;
      ImageView ivContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      // The cast happens between ll_pic and tv_car, so a wrong root type throws ClassCastException
      // only after the first six children have been found.
      ConstraintLayout nsdkRouteSortPanelLayout = (ConstraintLayout) rootView;

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_tips;
      TextView tvCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTips == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // The lookup is typed, so a view under tv_ok that is not a UIShapeTextView fails here with
      // ClassCastException rather than returning null.
      UIShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; it is the same object as
      // nsdkRouteSortPanelLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, ivAvatar, ivCode, ivContent,
          ivContent1, llContent, llPic, nsdkRouteSortPanelLayout, tvCar, tvCarTips, tvFriend, tvName,
          tvOk, tvSave, tvTips, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
