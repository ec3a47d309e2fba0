/*
 * Holds the one text view of a camera-type list item together with its LinearLayout root.
 * Inflation goes through bind, which looks the text view up by id and throws a
 * NullPointerException naming that id when it is absent.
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

public final class ItemCameratypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraItemTextview;

  private ItemCameratypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraItemTextview) {
    this.rootView = rootView;
    this.cameraItemTextview = cameraItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameratypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameratypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent;
    // attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_cameratype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameratypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.camera_item_textview;
      TextView cameraItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemTextview == null) {
        break missingId;
      }

      return new ItemCameratypeBinding((LinearLayout) rootView, cameraItemTextview);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example one ending
    // in "id/camera_item_textview", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
