/*
 * Declares the abstract typed binding for fragment_pathway_sort2, whose thirteen final view fields
 * are set once from constructor arguments that the concrete subclass casts and passes. The inflate
 * overloads without a component forward with DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call inflateInternal with R.layout.fragment_pathway_sort2. The bind
 * overloads take an already inflated view through the same component defaulting.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;

/**
 * Typed handles to the views of fragment_pathway_sort2. Each field is set once in the constructor.
 */
public abstract class FragmentPathwaySort2Binding extends ViewDataBinding {
  public final ConstraintLayout clTop;

  public final ImageView ivAddAddress;

  public final ImageView ivBack;

  public final ImageView ivSort;

  public final RecyclerView recyclerView;

  public final RecyclerView rvHistory;

  public final RecyclerView rvSearchPoi;

  /**
   * Typed as the project's UIShapeTextView rather than TextView, so the subclass's cast for this
   * slot must yield that class.
   */
  public final UIShapeTextView tvAuto;

  public final TextView tvCollect;

  public final TextView tvDetect;

  public final TextView tvDetectTips;

  public final TextView tvNodeTips;

  public final UIShapeTextView tvSort;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected FragmentPathwaySort2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivAddAddress, ImageView ivBack, ImageView ivSort,
      RecyclerView recyclerView, RecyclerView rvHistory, RecyclerView rvSearchPoi,
      UIShapeTextView tvAuto, TextView tvCollect, TextView tvDetect, TextView tvDetectTips,
      TextView tvNodeTips, UIShapeTextView tvSort) {
    // The local field count passed up tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivAddAddress = ivAddAddress;
    this.ivBack = ivBack;
    this.ivSort = ivSort;
    this.recyclerView = recyclerView;
    this.rvHistory = rvHistory;
    this.rvSearchPoi = rvSearchPoi;
    this.tvAuto = tvAuto;
    this.tvCollect = tvCollect;
    this.tvDetect = tvDetect;
    this.tvDetectTips = tvDetectTips;
    this.tvNodeTips = tvNodeTips;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentPathwaySort2Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers need not pick one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPathwaySort2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice while defaulting the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPathwaySort2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pathway_sort2, attaching it to root only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentPathwaySort2Binding>inflateInternal(inflater, R.layout.fragment_pathway_sort2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPathwaySort2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the inflated root comes back detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<FragmentPathwaySort2Binding>inflateInternal(inflater, R.layout.fragment_pathway_sort2, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_pathway_sort2, because the result is cast to this type.
   */
  public static FragmentPathwaySort2Binding bind(@NonNull View view) {
    // Defaults the component as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPathwaySort2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPathwaySort2Binding)bind(component, view, R.layout.fragment_pathway_sort2);
  }
}
