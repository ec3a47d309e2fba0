/*
 * Holds the tab strip, title bar and pager of the activity_writeoff_record layout as final typed
 * fields, with static factories that inflate that layout or attach to a view already inflated from
 * it. It declares no bindable variable, so its only state is the three views assigned once in the
 * protected constructor. The overloads without a component argument delegate to the forms that
 * take one, passing DataBindingUtil's default component, and those forms call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_writeoff_record.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWriteoffRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityWriteoffRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWriteoffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteoffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component argument is handed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityWriteoffRecordBinding>inflateInternal(inflater, R.layout.activity_writeoff_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteoffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteoffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view tree without parent layout params.
    return ViewDataBinding.<ActivityWriteoffRecordBinding>inflateInternal(inflater, R.layout.activity_writeoff_record, null, false, component);
  }

  public static ActivityWriteoffRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteoffRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_writeoff_record.
    return (ActivityWriteoffRecordBinding)bind(component, view, R.layout.activity_writeoff_record);
  }
}
