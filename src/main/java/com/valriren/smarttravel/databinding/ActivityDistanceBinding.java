/*
 * Binds the distance layout, whose root LinearLayout holds a Baidu MapView and a TextView, as a
 * plain view binding. inflate builds the view tree and hands the root to bind, which looks up both
 * children by id and either returns the binding or fails, naming the first view it could not find.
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

import com.baidu.mapapi.map.MapView;
import com.valriren.smarttravel.R;

public final class ActivityDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView text;

  private ActivityDistanceBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; lookups
    // run in order, bmapView first.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ActivityDistanceBinding((LinearLayout) rootView, bmapView, text);
    }
    // getResourceName yields a full name such as "com.valriren.smarttravel:id/text", which makes the
    // missing view easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
