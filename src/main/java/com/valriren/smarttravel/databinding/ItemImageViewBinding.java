/*
 * Binds the item_image_view layout, whose root is itself an ImageView, so the binding holds that
 * one view under two names, rootView and ivAd. No child lookup is done, so no missing-ID error can
 * occur. bind fails only on a null root or one that is not an ImageView.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valriren.smarttravel.R;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ImageView ivAd;

  private ItemImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView ivAd) {
    this.rootView = rootView;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    // Guards against a null root passed despite the annotation, failing with a message that names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The ad image is the root itself, so a root of any other type throws ClassCastException here.
    ImageView ivAd = (ImageView) rootView;

    return new ItemImageViewBinding((ImageView) rootView, ivAd);
  }
}
