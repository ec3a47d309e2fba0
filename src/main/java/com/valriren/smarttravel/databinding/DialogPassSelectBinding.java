/*
 * Declares typed references for the dialog_pass_select layout: a LinearLayout, two ImageViews, a
 * RecyclerView and four TextViews. Every factory method leads into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_pass_select. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The instance returned has every field filled
 * through the protected constructor.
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

/**
 * Abstract: callers obtain instances through inflate or bind, and a subclass provides the binding
 * behaviour.
 */
public abstract class DialogPassSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  /**
   * The order of these parameters fixes how a subclass passes its resolved views. clCar comes
   * first here, though its ID is mapped to slot 3.
   */
  protected DialogPassSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCar, ImageView ivBack, ImageView ivCar, RecyclerView rv, TextView tvColor,
      TextView tvName, TextView tvOk, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCar = clCar;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.rv = rv;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogPassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPassSelectBinding>inflateInternal(inflater, R.layout.dialog_pass_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, by way of the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPassSelectBinding>inflateInternal(inflater, R.layout.dialog_pass_select, null, false, component);
  }

  @NonNull
  public static DialogPassSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPassSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build, so the view must be the root of
    // dialog_pass_select for the cast to hold.
    return (DialogPassSelectBinding)bind(component, view, R.layout.dialog_pass_select);
  }
}
