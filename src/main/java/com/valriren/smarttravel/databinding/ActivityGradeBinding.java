/*
 * Exposes the seventeen views of the activity_grade layout as typed final fields, so activity code
 * reaches them without id lookups. The static inflate overloads create the view tree from the
 * layout resource, and bind wraps a tree that already exists. Each route passes the layout id to
 * ViewDataBinding, which returns the concrete subclass for it. Overloads lacking a component
 * argument supply DataBindingUtil's default component and delegate to the ones that take it, so
 * every path ends in inflateInternal or the superclass bind.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGradeBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIntegral;

  /**
   * Typed as UIShapeTextView from the common view package rather than TextView, as is tvRule, so
   * callers get that class's own methods without a cast.
   */
  @NonNull
  public final UIShapeTextView tvMemberName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final UIShapeTextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters run in alphabetical order of field name, not in layout order, so the subclass must
   * pass each view in its position. A swap between two views of the same type, such as ivAvatar
   * and ivFlag, would still compile but bind the wrong view.
   */
  protected ActivityGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper flipper, ImageView ivAvatar, ImageView ivFlag, ImageView ivLeft, LinearLayout ll01,
      LinearLayout llContent, LinearLayout llRoot, NestedScrollView nestedScrollView,
      RecyclerView rvDetails, RecyclerView rvTask, TabLayout tabLayout, TextView tvIntegral,
      UIShapeTextView tvMemberName, TextView tvOk, UIShapeTextView tvRule, TextView tvTitle,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.ivAvatar = ivAvatar;
    this.ivFlag = ivFlag;
    this.ivLeft = ivLeft;
    this.ll01 = ll01;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.nestedScrollView = nestedScrollView;
    this.rvDetails = rvDetails;
    this.rvTask = rvTask;
    this.tabLayout = tabLayout;
    this.tvIntegral = tvIntegral;
    this.tvMemberName = tvMemberName;
    this.tvOk = tvOk;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true, matching LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGradeBinding>inflateInternal(inflater, R.layout.activity_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGradeBinding>inflateInternal(inflater, R.layout.activity_grade, null, false, component);
  }

  /**
   * Wraps an existing view that holds this layout instead of inflating a new tree.
   */
  public static ActivityGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, hence the cast.
    return (ActivityGradeBinding)bind(component, view, R.layout.activity_grade);
  }
}
