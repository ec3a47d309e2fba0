/*
 * Wraps the layout_city_overlay layout, whose root is a single TextView with no child views to
 * look up. Both inflate overloads build that view and pass it to bind, which only checks it for
 * null and casts it.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valriren.smarttravel.R;

public final class LayoutCityOverlayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCityOverlayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_city_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityOverlayBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation is not enforced at runtime; a null view fails
    // here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView throws ClassCastException here.
    return new LayoutCityOverlayBinding((TextView) rootView);
  }
}
