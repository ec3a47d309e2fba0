/*
 * Binds the dialog_cheliuyunsu layout, a ConstraintLayout root, to typed final fields for two
 * images, a LinearLayout, five text views and a plain View. The inflate overloads inflate the
 * layout and call bind. bind looks up nine children by id in a fixed order and passes them, with
 * the root, to the private constructor. The first child not found stops the lookups and produces a
 * NullPointerException naming its id; the fields are final, so an instance never swaps its views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class DialogCheliuyunsuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as View only, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Called only from bind, once all nine lookups have succeeded.
   */
  private DialogCheliuyunsuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheliuyunsuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; addView attaches the root when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogCheliuyunsuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cheliuyunsu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field here aliases the root; it is cast to ConstraintLayout only at construction, so a root
   * of another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static DialogCheliuyunsuBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // v_line is the last lookup, so reaching the constructor means it and the eight before it
      // all exist.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogCheliuyunsuBinding((ConstraintLayout) rootView, ivCar, ivClose, llTitle, tv1,
          tv2, tv3, tv4, tvName, vLine);
    }
    // For example, if tv_3 is absent, id is R.id.tv_3 here and tv_4, tv_name and v_line were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
