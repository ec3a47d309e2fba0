/*
 * Gives typed access to the id-bearing views of the activity_search_traffic layout. It also offers
 * static entry points that either inflate that layout or attach to a root that is already
 * inflated. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_search_traffic. A concrete subclass builds the
 * instance and passes every view into the protected constructor, so each field is only as right as
 * the argument order that subclass uses.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;

/**
 * Typed handles to the views of activity_search_traffic. Each field is set once in the constructor.
 */
public abstract class ActivitySearchTrafficBinding extends ViewDataBinding {
  public final EditText etKeyword;

  public final ImageView ivDelete;

  public final LinearLayout llCollect;

  public final LinearLayout llDetect;

  public final LinearLayout llGoCompany;

  public final LinearLayout llGoHome;

  public final LinearLayout llNotLocation;

  public final RecyclerView rv;

  public final RecyclerView rvHistory;

  public final TextView tvCompany;

  public final TextView tvDetect;

  public final TextView tvHome;

  public final TextView tvManger;

  public final TextView tvOpenAddress;

  public final TextView tvSearch;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected ActivitySearchTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, ImageView ivDelete, LinearLayout llCollect, LinearLayout llDetect,
      LinearLayout llGoCompany, LinearLayout llGoHome, LinearLayout llNotLocation, RecyclerView rv,
      RecyclerView rvHistory, TextView tvCompany, TextView tvDetect, TextView tvHome,
      TextView tvManger, TextView tvOpenAddress, TextView tvSearch) {
    // _localFieldCount tells the base class how many observable fields the subclass listens to;
    // ActivitySearchTrafficBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivDelete = ivDelete;
    this.llCollect = llCollect;
    this.llDetect = llDetect;
    this.llGoCompany = llGoCompany;
    this.llGoHome = llGoHome;
    this.llNotLocation = llNotLocation;
    // rv and rvHistory share the type RecyclerView, so passing them in swapped order would still
    // compile and leave each handle on the wrong list; the same holds for the five LinearLayouts
    // and the six TextViews.
    this.rv = rv;
    this.rvHistory = rvHistory;
    this.tvCompany = tvCompany;
    this.tvDetect = tvDetect;
    this.tvHome = tvHome;
    this.tvManger = tvManger;
    this.tvOpenAddress = tvOpenAddress;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root is
    // detached and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivitySearchTrafficBinding>inflateInternal(inflater, R.layout.activity_search_traffic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTrafficBinding>inflateInternal(inflater, R.layout.activity_search_traffic, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_traffic, because the result is cast to this type.
   */
  public static ActivitySearchTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the public overload, the base ViewDataBinding.bind takes the component first and the
    // layout id last.
    return (ActivitySearchTrafficBinding)bind(component, view, R.layout.activity_search_traffic);
  }
}
