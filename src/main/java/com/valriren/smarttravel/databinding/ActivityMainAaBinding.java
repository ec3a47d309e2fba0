/*
 * Holds typed references to the four views of the activity_main_aa layout, among them a MapView
 * from the Baidu map SDK. inflate builds the view tree from the layout resource and bind wraps a
 * tree that already exists, each by passing the layout id to ViewDataBinding. Overloads lacking a
 * component argument supply DataBindingUtil's default one.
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

import com.baidu.mapapi.map.MapView;
import com.valriren.smarttravel.R;

public abstract class ActivityMainAaBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names alphabetically: bmapView, clSearch, tvSearch, tvTitle. The
   * subclass must pass views in exactly that order, since either TextView slot would accept the
   * other view.
   */
  protected ActivityMainAaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clSearch, TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clSearch = clSearch;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMainAaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainAaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAaBinding>inflateInternal(inflater, R.layout.activity_main_aa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainAaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAaBinding>inflateInternal(inflater, R.layout.activity_main_aa, null, false, component);
  }

  public static ActivityMainAaBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMainAaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the superclass bind to this layout's type.
    return (ActivityMainAaBinding)bind(component, view, R.layout.activity_main_aa);
  }
}
