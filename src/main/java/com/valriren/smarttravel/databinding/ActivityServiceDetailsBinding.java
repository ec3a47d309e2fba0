/*
 * Holds typed references to the views of the activity_service_details layout, including a
 * TabLayout and a ViewPager2, and offers static factories that inflate the layout or bind to an
 * existing view. Calls without a component forward to deprecated overloads with DataBindingUtil's
 * default component. Those overloads pass R.layout.activity_service_details to ViewDataBinding,
 * which builds the binding. The fields are final, non-null and assigned only in the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityServiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final LinearLayoutCompat llServiceContent;

  @NonNull
  public final LinearLayout llZheLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass supplies every view already cast to its type; the constructor stores them in
   * parameter order and passes the binding component, root and observed field count upward.
   */
  protected ActivityServiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollect, ImageView ivNear,
      LinearLayoutCompat llServiceContent, LinearLayout llZheLine, TabLayout tabLayout,
      TitleView titleView, TextView tvAddr, TextView tvDistance, TextView tvName, TextView tvOk,
      TextView tvTime, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivNear = ivNear;
    this.llServiceContent = llServiceContent;
    this.llZheLine = llZheLine;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvAddr = tvAddr;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_service_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_service_details, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_service_details; the default component is used.
   */
  @NonNull
  public static ActivityServiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast presumes that the binding ViewDataBinding returns for this layout is an
   * ActivityServiceDetailsBinding.
   */
  @Deprecated
  public static ActivityServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceDetailsBinding)bind(component, view, R.layout.activity_service_details);
  }
}
