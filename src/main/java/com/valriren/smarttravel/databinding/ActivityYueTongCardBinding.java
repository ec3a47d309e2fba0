/*
 * Exposes eight image views and a title bar from the activity_yue_tong_card layout as final typed
 * fields, together with static factories that inflate that layout or bind a view already inflated
 * from it. It holds no bindable variable, so the nine views set in the protected constructor are
 * all it stores. Factory overloads lacking a component argument forward DataBindingUtil's default
 * component to the overloads that take one, and those call ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_yue_tong_card.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityYueTongCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCar01;

  @NonNull
  public final ImageView ivCar02;

  @NonNull
  public final ImageView ivCar03;

  @NonNull
  public final ImageView ivCar04;

  @NonNull
  public final ImageView ivCar05;

  @NonNull
  public final ImageView ivCar06;

  @NonNull
  public final ImageView ivCar07;

  @NonNull
  public final ImageView ivCar08;

  @NonNull
  public final TitleView titleView;

  /**
   * The eight image views come in numeric order before the title view; all eight share one type,
   * so a swapped argument compiles but binds a field to the wrong view.
   */
  protected ActivityYueTongCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar01, ImageView ivCar02, ImageView ivCar03, ImageView ivCar04, ImageView ivCar05,
      ImageView ivCar06, ImageView ivCar07, ImageView ivCar08, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar01 = ivCar01;
    this.ivCar02 = ivCar02;
    this.ivCar03 = ivCar03;
    this.ivCar04 = ivCar04;
    this.ivCar05 = ivCar05;
    this.ivCar06 = ivCar06;
    this.ivCar07 = ivCar07;
    this.ivCar08 = ivCar08;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityYueTongCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYueTongCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component reaches inflateInternal unchanged.
    return ViewDataBinding.<ActivityYueTongCardBinding>inflateInternal(inflater, R.layout.activity_yue_tong_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYueTongCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYueTongCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the new tree detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityYueTongCardBinding>inflateInternal(inflater, R.layout.activity_yue_tong_card, null, false, component);
  }

  public static ActivityYueTongCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYueTongCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_yue_tong_card.
    return (ActivityYueTongCardBinding)bind(component, view, R.layout.activity_yue_tong_card);
  }
}
