/*
 * Holds typed references to every view with an id in the activity_service_area_search layout, and
 * offers static factories that either inflate that layout or attach to one already inflated. Each
 * inflate and bind variant without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twin hands the layout resource to ViewDataBinding,
 * which builds the binding object. The fields are final and set once in the constructor, so
 * callers read views straight from them instead of calling findViewById.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityServiceAreaSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDetect;

  @NonNull
  public final TextView tvDetectTips;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes the views a subclass has already looked up and stores each one; the count of locally
   * observed fields goes to ViewDataBinding unchanged.
   */
  protected ActivityServiceAreaSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, ConstraintLayout container, EditText etKeyword,
      RecyclerView rv, RecyclerView rvHistory, TitleView titleView, TextView tvCollect,
      TextView tvDetect, TextView tvDetectTips, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.container = container;
    this.etKeyword = etKeyword;
    this.rv = rv;
    this.rvHistory = rvHistory;
    this.titleView = titleView;
    this.tvCollect = tvCollect;
    this.tvDetect = tvDetect;
    this.tvDetectTips = tvDetectTips;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityServiceAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceAreaSearchBinding>inflateInternal(inflater, R.layout.activity_service_area_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityServiceAreaSearchBinding>inflateInternal(inflater, R.layout.activity_service_area_search, null, false, component);
  }

  @NonNull
  public static ActivityServiceAreaSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an inflated activity_service_area_search layout.
   */
  @Deprecated
  public static ActivityServiceAreaSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityServiceAreaSearchBinding)bind(component, view, R.layout.activity_service_area_search);
  }
}
