/*
 * Holds typed references to the eight id-bearing views of activity_search_etc, among them a
 * TabLayout, a ViewPager2 and a RecyclerView, and exposes static factories that inflate the layout
 * or attach to an existing root. The shorter inflate and bind overloads supply DataBindingUtil's
 * default component and forward to fuller ones that call the ViewDataBinding base with
 * R.layout.activity_search_etc. ActivitySearchEtcBindingImpl provides the instance, casting mapped
 * slots 1 to 8 in the constructor's parameter order.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valriren.smarttravel.R;

/**
 * Typed handles to the views of activity_search_etc. Each field is set once in the constructor.
 */
public abstract class ActivitySearchEtcBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped array, id et_keyword; each later field takes the next slot, ending with
   * viewPager in slot 8.
   */
  public final EditText etKeyword;

  public final LinearLayout llList;

  public final RecyclerView rv;

  public final TabLayout tabLayout;

  public final TextView tvCollect;

  public final TextView tvNumTips;

  public final TextView tvSearch;

  public final ViewPager2 viewPager;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected ActivitySearchEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, LinearLayout llList, RecyclerView rv, TabLayout tabLayout,
      TextView tvCollect, TextView tvNumTips, TextView tvSearch, ViewPager2 viewPager) {
    // _localFieldCount sizes the base class's table of observed fields;
    // ActivitySearchEtcBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.llList = llList;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tvCollect = tvCollect;
    this.tvNumTips = tvNumTips;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchEtcBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is the one last given to DataBindingUtil.setDefaultComponent, and it
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view, and attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<ActivitySearchEtcBinding>inflateInternal(inflater, R.layout.activity_search_etc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivitySearchEtcBinding>inflateInternal(inflater, R.layout.activity_search_etc, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_etc, because the result is cast to this type.
   */
  public static ActivitySearchEtcBinding bind(@NonNull View view) {
    // Fills in the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base returns a binding of another type.
    return (ActivitySearchEtcBinding)bind(component, view, R.layout.activity_search_etc);
  }
}
