/*
 * Gives typed access to seven views of the activity_look layout: an image, two linear layouts, two
 * RecyclerView lists and two text views. Callers get an instance from an inflate overload, which
 * builds the view tree from the layout resource, or from bind, which wraps an existing tree. Both
 * routes pass the layout id to ViewDataBinding to create the concrete subclass. Overloads without
 * a component argument use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;

public abstract class ActivityLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvQuit;

  /**
   * Stores views already found by the subclass; they must arrive in this parameter order, which
   * follows the field names alphabetically.
   */
  protected ActivityLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llBottom, LinearLayout llMenu, RecyclerView rv,
      RecyclerView rvMenu, TextView tvLook, TextView tvQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llBottom = llBottom;
    this.llMenu = llMenu;
    this.rv = rv;
    this.rvMenu = rvMenu;
    this.tvLook = tvLook;
    this.tvQuit = tvQuit;
  }

  @NonNull
  public static ActivityLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides, as with LayoutInflater, whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookBinding>inflateInternal(inflater, R.layout.activity_look, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLookBinding>inflateInternal(inflater, R.layout.activity_look, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static ActivityLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns ViewDataBinding, hence the cast to this layout's type.
    return (ActivityLookBinding)bind(component, view, R.layout.activity_look);
  }
}
