/*
 * Wraps the layout_home_title_view layout, whose root is a single TextView. bind checks the view
 * for null and then exposes it twice: once as the private root and once as the public field tv.
 * Both inflate overloads end in bind.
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

public final class LayoutHomeTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private LayoutHomeTitleViewBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTitleViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check turns it into an exception
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv is the root cast to TextView, so tv and getRoot() are the same object, and text set
    // through either appears on one view.
    TextView tv = (TextView) rootView;

    // A root that is not a TextView throws ClassCastException at the cast above, before this
    // constructor is reached.
    return new LayoutHomeTitleViewBinding((TextView) rootView, tv);
  }
}
