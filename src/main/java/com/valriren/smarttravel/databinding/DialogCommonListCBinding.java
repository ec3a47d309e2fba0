/*
 * Binds the dialog_common_list_c layout, a LinearLayout root with an indicator image and a
 * RecyclerView, to typed final fields. The inflate overloads hand the inflated root to bind. bind
 * aliases the root as bottomSheetLayout, looks up iv_draw_indicator and then rv_common, and throws
 * a NullPointerException naming the first one missing.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class DialogCommonListCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ImageView ivDrawIndicator;

  @NonNull
  public final RecyclerView rvCommon;

  private DialogCommonListCBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull ImageView ivDrawIndicator,
      @NonNull RecyclerView rvCommon) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.ivDrawIndicator = ivDrawIndicator;
    this.rvCommon = rvCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent, but the root is only added to it when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static DialogCommonListCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_list_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListCBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before either lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.iv_draw_indicator;
      ImageView ivDrawIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawIndicator == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      return new DialogCommonListCBinding((LinearLayout) rootView, bottomSheetLayout,
          ivDrawIndicator, rvCommon);
    }
    // id is R.id.iv_draw_indicator if the indicator is missing, otherwise R.id.rv_common.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
