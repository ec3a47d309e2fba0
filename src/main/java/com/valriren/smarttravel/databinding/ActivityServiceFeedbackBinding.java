/*
 * Holds typed references to the views of the activity_service_feedback layout: four AndRatingBar
 * widgets, an EditText, a RecyclerView, a UIShapeConstraintLayout and many TextViews. Static
 * factories either inflate R.layout.activity_service_feedback or bind to an existing view. The
 * overloads without a component fill in DataBindingUtil's default one and delegate to the
 * deprecated overloads, which do the work through ViewDataBinding. All views are exposed as final,
 * non-null fields set once in the constructor, so code reads them directly rather than searching
 * the tree.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeConstraintLayout;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.valriren.smarttravel.view.rating.AndRatingBar;

/**
 * Abstract, so only a subclass that looks the views up can construct it; callers get instances
 * from inflate or bind.
 */
public abstract class ActivityServiceFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final UIShapeConstraintLayout cl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llPingjia;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final AndRatingBar rb01;

  @NonNull
  public final AndRatingBar rb02;

  @NonNull
  public final AndRatingBar rb03;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRate01;

  @NonNull
  public final TextView tvRate02;

  @NonNull
  public final TextView tvRate03;

  @NonNull
  public final TextView tvTip01;

  @NonNull
  public final TextView tvTip02;

  @NonNull
  public final TextView tvTip03;

  @NonNull
  public final TextView tvTip04;

  @NonNull
  public final TextView tvTip05;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Receives 26 views in a fixed order that a subclass must match exactly: several parameters
   * share a type, so a swapped pair would still compile.
   */
  protected ActivityServiceFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIShapeConstraintLayout cl, EditText etContent, LinearLayout llPingjia,
      LinearLayout llQrcode, AndRatingBar ratingBar, AndRatingBar rb01, AndRatingBar rb02,
      AndRatingBar rb03, RecyclerView rv, TitleView titleView, TextView tv01, TextView tv02,
      TextView tv03, TextView tvName, TextView tvNum, TextView tvOk, TextView tvRate01,
      TextView tvRate02, TextView tvRate03, TextView tvTip01, TextView tvTip02, TextView tvTip03,
      TextView tvTip04, TextView tvTip05, TextView tvTips1, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.etContent = etContent;
    this.llPingjia = llPingjia;
    this.llQrcode = llQrcode;
    this.ratingBar = ratingBar;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.rv = rv;
    this.titleView = titleView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvRate01 = tvRate01;
    this.tvRate02 = tvRate02;
    this.tvRate03 = tvRate03;
    this.tvTip01 = tvTip01;
    this.tvTip02 = tvTip02;
    this.tvTip03 = tvTip03;
    this.tvTip04 = tvTip04;
    this.tvTip05 = tvTip05;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  /**
   * Forwards to the four-argument overload with the default component, so callers need not pass
   * one.
   */
  @NonNull
  public static ActivityServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root's layout
   * parameters are only borrowed when root is not null.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceFeedbackBinding>inflateInternal(inflater, R.layout.activity_service_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the root view detached.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceFeedbackBinding>inflateInternal(inflater, R.layout.activity_service_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_service_feedback, using the default component.
   */
  @NonNull
  public static ActivityServiceFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that view came from activity_service_feedback; a binding for another layout
   * would not be this type.
   */
  @Deprecated
  public static ActivityServiceFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityServiceFeedbackBinding)bind(component, view, R.layout.activity_service_feedback);
  }
}
