/*
 * Wraps the popup_layout_onmappoiclick layout, a RelativeLayout root holding an indicator
 * ImageView and a TextView, in a ViewBinding. Every inflate path reaches bind. bind looks both
 * children up by id and either returns the holder or throws a NullPointerException with the
 * missing id's resource name.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class PopupLayoutOnmappoiclickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView tvAddressPoi;

  private PopupLayoutOnmappoiclickBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indicator, @NonNull TextView tvAddressPoi) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvAddressPoi = tvAddressPoi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutOnmappoiclickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned detached and without layout parameters supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutOnmappoiclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout and not
    // parent.
    View root = inflater.inflate(R.layout.popup_layout_onmappoiclick, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so passing null with attachToParent true
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutOnmappoiclickBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_address_poi;
      TextView tvAddressPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPoi == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new PopupLayoutOnmappoiclickBinding((RelativeLayout) rootView, indicator, tvAddressPoi);
    }
    // Reached only through break, with id set to the child that was null. For example, it is
    // R.id.indicator if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
