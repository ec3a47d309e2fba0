/*
 * Exposes the seven views of the activity_mileage_list layout: a title view, a search row with
 * start and end time views and an OK button, and a refresh layout around a RecyclerView. Callers
 * get an instance through the inflate overloads, which create the tree, or through the bind
 * overloads, which wrap an existing one. Each overload without a component adds DataBindingUtil's
 * default component and calls its deprecated form. That form passes R.layout.activity_mileage_list
 * to the library, which creates the concrete subclass and fills these fields.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMileageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final UIShapeTextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final UIShapeTextView tvStartTime;

  /**
   * Subclasses must pass views in this alphabetical parameter order, from clSearch to tvStartTime.
   * tvEndTime and tvStartTime share a type, so confusing them would not show up at compile time.
   */
  protected ActivityMileageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TitleView titleView, UIShapeTextView tvEndTime, TextView tvOk, UIShapeTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleView = titleView;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityMileageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root now or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parentless form below, with this layout id.
    return ViewDataBinding.<ActivityMileageListBinding>inflateInternal(inflater, R.layout.activity_mileage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMileageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false means the caller adds the view to a container later.
    return ViewDataBinding.<ActivityMileageListBinding>inflateInternal(inflater, R.layout.activity_mileage_list, null, false, component);
  }

  public static ActivityMileageListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_mileage_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMileageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id; the cast narrows it to this type.
    return (ActivityMileageListBinding)bind(component, view, R.layout.activity_mileage_list);
  }
}
