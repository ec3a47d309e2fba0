/*
 * Holds final references to the nine views of the activity_mileage layout and provides static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * factory without a component argument gets the default component from DataBindingUtil and passes
 * it to its deprecated twin. That twin hands the layout id to the library's inflateInternal or
 * bind, and the library builds the concrete subclass that fills these fields.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityMileageBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView imageViewAd;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final UIShapeTextView tvTransRatio;

  /**
   * Only subclasses call this. They pass views in the order of this parameter list, which is
   * alphabetical by field name rather than layout order. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ActivityMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clAd, ConstraintLayout clSearch, ImageView imageViewAd,
      TitleView titleView, TextView tvMileage, TextView tvNum, TextView tvOk,
      UIShapeTextView tvTransRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clAd = clAd;
    this.clSearch = clSearch;
    this.imageViewAd = imageViewAd;
    this.titleView = titleView;
    this.tvMileage = tvMileage;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvTransRatio = tvTransRatio;
  }

  @NonNull
  public static ActivityMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, a non-null root only
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMileageBinding>inflateInternal(inflater, R.layout.activity_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the top view gets no layout parameters
    // from its XML attributes until some caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMileageBinding>inflateInternal(inflater, R.layout.activity_mileage, null, false, component);
  }

  public static ActivityMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the library this layout id so it can build the matching concrete binding over the
    // existing views; the result is cast back to this type.
    return (ActivityMileageBinding)bind(component, view, R.layout.activity_mileage);
  }
}
