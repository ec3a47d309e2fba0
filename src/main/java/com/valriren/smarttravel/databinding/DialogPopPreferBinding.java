/*
 * Wraps the dialog_pop_prefer layout, whose RelativeLayout root holds a RecyclerView, two plain
 * Views and a title TextView. Callers get an instance only through inflate or bind. bind checks
 * the four children in a fixed order and throws on the first one that is absent, so a returned
 * binding never carries a null field.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class DialogPopPreferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView nsdkRouteSortGv;

  @NonNull
  public final View nsdkRouteSortH1;

  @NonNull
  public final View nsdkRouteSortH3;

  /**
   * Set from the root by a cast, because findChildViewById searches only below the root and never
   * matches the root itself.
   */
  @NonNull
  public final RelativeLayout nsdkRouteSortPanelLayout;

  @NonNull
  public final TextView nsdkRouteSortTitleTv;

  private DialogPopPreferBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView nsdkRouteSortGv, @NonNull View nsdkRouteSortH1,
      @NonNull View nsdkRouteSortH3, @NonNull RelativeLayout nsdkRouteSortPanelLayout,
      @NonNull TextView nsdkRouteSortTitleTv) {
    this.rootView = rootView;
    this.nsdkRouteSortGv = nsdkRouteSortGv;
    this.nsdkRouteSortH1 = nsdkRouteSortH1;
    this.nsdkRouteSortH3 = nsdkRouteSortH3;
    this.nsdkRouteSortPanelLayout = nsdkRouteSortPanelLayout;
    this.nsdkRouteSortTitleTv = nsdkRouteSortTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopPreferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopPreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the inflated root, which bind needs. With true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_pop_prefer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopPreferBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run in declaration order, so when several views are absent, the reported ID is
    // the first of gv, h1, h3 and title that fails.
    missingId: {
      id = R.id.nsdk_route_sort_gv;
      RecyclerView nsdkRouteSortGv = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortGv == null) {
        break missingId;
      }

      id = R.id.nsdk_route_sort_h1;
      View nsdkRouteSortH1 = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortH1 == null) {
        break missingId;
      }

      id = R.id.nsdk_route_sort_h3;
      View nsdkRouteSortH3 = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortH3 == null) {
        break missingId;
      }

      // Here the cast sits between lookups, so a wrong root type only surfaces after the first
      // three children have been found.
      RelativeLayout nsdkRouteSortPanelLayout = (RelativeLayout) rootView;

      id = R.id.nsdk_route_sort_title_tv;
      TextView nsdkRouteSortTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortTitleTv == null) {
        break missingId;
      }

      return new DialogPopPreferBinding((RelativeLayout) rootView, nsdkRouteSortGv, nsdkRouteSortH1,
          nsdkRouteSortH3, nsdkRouteSortPanelLayout, nsdkRouteSortTitleTv);
    }
    // A missing child ends in a NullPointerException that carries its resource name, rather than
    // leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
