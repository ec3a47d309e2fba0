/*
 * Wraps the views of item_route_result_tab for typed access. inflate creates the layout and hands
 * its root to bind, which looks up the three required children. bind then either builds the holder
 * or throws, naming the first missing view. getRoot returns the root that was given to bind.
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

/**
 * Holds the views of item_route_result_tab, one route tab of the route plan screens. The root
 * must be a LinearLayout; the time, distance, traffic_light and tv_money TextViews inside
 * layout_tab_top are looked up by the callers with findViewById.
 */
public final class ItemRouteResultTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTabTop;

  @NonNull
  public final TextView prefer;

  @NonNull
  public final TextView tvTotalDistance;

  private ItemRouteResultTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTabTop, @NonNull TextView prefer,
      @NonNull TextView tvTotalDistance) {
    this.rootView = rootView;
    this.layoutTabTop = layoutTabTop;
    this.prefer = prefer;
    this.tvTotalDistance = tvTotalDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout root, which bind needs, so the
    // view is added to parent by hand. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_route_result_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteResultTabBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed. For example, it
    // is R.id.prefer when layout_tab_top was found but prefer was not.
    missingId: {
      id = R.id.layout_tab_top;
      LinearLayout layoutTabTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabTop == null) {
        break missingId;
      }

      id = R.id.prefer;
      TextView prefer = ViewBindings.findChildViewById(rootView, id);
      if (prefer == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRouteResultTabBinding((LinearLayout) rootView, layoutTabTop, prefer,
          tvTotalDistance);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
