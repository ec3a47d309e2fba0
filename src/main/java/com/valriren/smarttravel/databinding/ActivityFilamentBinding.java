/*
 * Keeps typed references to the five views of the activity_filament layout, so callers use fields
 * instead of id lookups. An instance comes from an inflate overload, which creates the view tree
 * from the layout resource, or from bind, which wraps a tree that already exists. Both routes hand
 * the layout id to ViewDataBinding, which builds the matching concrete subclass. Overloads without
 * a component argument fill in DataBindingUtil's default component and then delegate.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public abstract class ActivityFilamentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ConstraintLayout rlTitleBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityFilamentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivLeft, ConstraintLayout rlTitleBar,
      SurfaceView surfaceView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivLeft = ivLeft;
    this.rlTitleBar = rlTitleBar;
    this.surfaceView = surfaceView;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root; as with LayoutInflater, attachToRoot decides whether the new view is also
   * added to root.
   */
  @NonNull
  public static ActivityFilamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFilamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilamentBinding>inflateInternal(inflater, R.layout.activity_filament, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFilamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilamentBinding>inflateInternal(inflater, R.layout.activity_filament, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout rather than inflating a new one.
   */
  public static ActivityFilamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFilamentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast to this
    // layout's type.
    return (ActivityFilamentBinding)bind(component, view, R.layout.activity_filament);
  }
}
