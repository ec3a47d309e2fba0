/*
 * Binds the guidepopview layout directly, without the data binding runtime. inflate builds the
 * view tree and always routes through bind. bind looks up seven child views by id and stops at the
 * first missing one, throwing with that view's resource name. The root must be a LinearLayout; it
 * is kept privately and returned by getRoot. Lookups happen once, and the final fields keep those
 * references for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class GuidepopviewBinding implements ViewBinding {
  /**
   * This field is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextloadDistance;

  @NonNull
  public final TextView nextloadName;

  @NonNull
  public final TextView nextloadTime;

  @NonNull
  public final TextView remainDistance;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView roadname;

  @NonNull
  public final ImageView turnIcon;

  private GuidepopviewBinding(@NonNull LinearLayout rootView, @NonNull TextView nextloadDistance,
      @NonNull TextView nextloadName, @NonNull TextView nextloadTime,
      @NonNull TextView remainDistance, @NonNull TextView remainTime, @NonNull TextView roadname,
      @NonNull ImageView turnIcon) {
    this.rootView = rootView;
    this.nextloadDistance = nextloadDistance;
    this.nextloadName = nextloadName;
    this.nextloadTime = nextloadTime;
    this.remainDistance = remainDistance;
    this.remainTime = remainTime;
    this.roadname = roadname;
    this.turnIcon = turnIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidepopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no attachment happens and no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidepopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added to parent afterwards. That way root is the
    // inflated layout rather than parent, which bind needs in order to search the right subtree.
    View root = inflater.inflate(R.layout.guidepopview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidepopviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before searching. If a lookup returns null, the break leaves id holding
    // exactly the one that failed; if all seven succeed, the block returns from inside.
    missingId: {
      id = R.id.nextload_distance;
      TextView nextloadDistance = ViewBindings.findChildViewById(rootView, id);
      if (nextloadDistance == null) {
        break missingId;
      }

      id = R.id.nextload_name;
      TextView nextloadName = ViewBindings.findChildViewById(rootView, id);
      if (nextloadName == null) {
        break missingId;
      }

      id = R.id.nextload_time;
      TextView nextloadTime = ViewBindings.findChildViewById(rootView, id);
      if (nextloadTime == null) {
        break missingId;
      }

      id = R.id.remainDistance;
      TextView remainDistance = ViewBindings.findChildViewById(rootView, id);
      if (remainDistance == null) {
        break missingId;
      }

      id = R.id.remainTime;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.roadname;
      TextView roadname = ViewBindings.findChildViewById(rootView, id);
      if (roadname == null) {
        break missingId;
      }

      id = R.id.turnIcon;
      ImageView turnIcon = ViewBindings.findChildViewById(rootView, id);
      if (turnIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GuidepopviewBinding((LinearLayout) rootView, nextloadDistance, nextloadName,
          nextloadTime, remainDistance, remainTime, roadname, turnIcon);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // This throws NullPointerException, not a custom exception, so callers catching a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
