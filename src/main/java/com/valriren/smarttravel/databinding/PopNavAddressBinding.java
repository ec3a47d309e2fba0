/*
 * Wraps the pop_nav_address layout, a LinearLayout root with two TextViews, in a ViewBinding
 * without the data binding library. inflate always inflates unattached, optionally adds the result
 * to the parent, then hands the root to bind. bind finds both children by id and builds the
 * holder, or throws a NullPointerException naming the first id it could not find.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class PopNavAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWeixin;

  private PopNavAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQq,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.tvQq = tvQq;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNavAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNavAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets parent supply layout
    // parameters, while bind receives the new root rather than parent.
    View root = inflater.inflate(R.layout.pop_nav_address, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is fine as long as attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNavAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must itself be the layout's
      // LinearLayout.
      return new PopNavAddressBinding((LinearLayout) rootView, tvQq, tvWeixin);
    }
    // id still holds the lookup that failed. For example, it is R.id.tv_weixin when tvQq was found
    // but tvWeixin was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
