/*
 * Wraps the five views of the activity_nav_record layout: a title view, a history RecyclerView, a
 * LinearLayout holding a CheckBox, and an OK TextView. The inflate overloads create the layout,
 * and the bind overloads adopt a view tree already built from it. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms pass
 * R.layout.activity_nav_record to the library, which creates the concrete subclass.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityNavRecordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout clCar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvOk;

  /**
   * Views must be passed in this alphabetical order: checkBox, clCar, rvHistory, titleView, tvOk.
   * The base constructor receives the component, the root and the local field count first.
   */
  protected ActivityNavRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout clCar, RecyclerView rvHistory, TitleView titleView,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clCar = clCar;
    this.rvHistory = rvHistory;
    this.titleView = titleView;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityNavRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only shapes the top view's layout
    // parameters.
    return ViewDataBinding.<ActivityNavRecordBinding>inflateInternal(inflater, R.layout.activity_nav_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNavRecordBinding>inflateInternal(inflater, R.layout.activity_nav_record, null, false, component);
  }

  public static ActivityNavRecordBinding bind(@NonNull View view) {
    // Adopts views already inflated from activity_nav_record, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for this layout id is cast to this abstract type.
    return (ActivityNavRecordBinding)bind(component, view, R.layout.activity_nav_record);
  }
}
