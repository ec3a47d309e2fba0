/*
 * Data-binding counterpart for dialog_service_area_icon, exposing an ImageView, a RecyclerView and
 * a TextView. Unlike the view-binding classes, it is abstract, extends ViewDataBinding, and routes
 * every inflate and bind overload through ViewDataBinding with this layout ID. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent and pass it on.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;

public abstract class DialogServiceAreaIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrawIndicator;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected, so only subclasses construct it. The three views arrive already resolved, and no
   * lookup happens here.
   */
  protected DialogServiceAreaIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDrawIndicator, RecyclerView rv, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrawIndicator = ivDrawIndicator;
    this.rv = rv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogServiceAreaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is left to inflateInternal, so unlike the view-binding classes there is no manual
    // addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogServiceAreaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogServiceAreaIconBinding>inflateInternal(inflater, R.layout.dialog_service_area_icon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogServiceAreaIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogServiceAreaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<DialogServiceAreaIconBinding>inflateInternal(inflater, R.layout.dialog_service_area_icon, null, false, bindingComponent);
  }

  public static DialogServiceAreaIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogServiceAreaIconBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on this layout ID producing this binding type. The bind called here is
    // ViewDataBinding's three-argument static helper, not this class's overload.
    return (DialogServiceAreaIconBinding)bind(bindingComponent, view, R.layout.dialog_service_area_icon);
  }
}
