/*
 * Holds typed references to the views of the activity_share_publish layout. It creates a binding
 * either by inflating that layout or by attaching to a view tree already inflated from it. All six
 * static entry points lead into ViewDataBinding's inflateInternal or bind, and the overloads
 * without a component supply DataBindingUtil's default component. The constructor only stores the
 * views it is given, so a subclass must locate each view and pass it in the right position.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.FlowLayout;
import com.valriren.common.view.UIShapeConstraintLayout;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

/**
 * Abstract, so callers get instances through inflate or bind rather than by constructing one; a
 * subclass does the view lookup and the rebinding work.
 */
public abstract class ActivitySharePublishBinding extends ViewDataBinding {
  @NonNull
  public final UIShapeConstraintLayout cl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its tracking of observed fields.
   * Each view argument must really be the listed type, because the subclass casts before calling
   * here.
   */
  protected ActivitySharePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIShapeConstraintLayout cl, EditText etContent, FlowLayout flowLayout, ImageView ivSelect,
      ImageView ivTip1, RecyclerView recyclerView, TitleView titleView, TextView tvNum,
      TextView tvOk, TextView tvSelect, TextView tvTips, TextView tvTips1, TextView tvTips2,
      TextView tvTips3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.ivSelect = ivSelect;
    this.ivTip1 = ivTip1;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvSelect = tvSelect;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @NonNull
  public static ActivitySharePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so a caller needs only the inflater, the parent and the
    // attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the inflated tree. parent
    // is also used to derive layout params for the new root.
    return ViewDataBinding.<ActivitySharePublishBinding>inflateInternal(inflater, R.layout.activity_share_publish, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySharePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent-derived layout params, so
    // the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivitySharePublishBinding>inflateInternal(inflater, R.layout.activity_share_publish, null, false, component);
  }

  public static ActivitySharePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so view must come from
    // activity_share_publish for this cast to succeed.
    return (ActivitySharePublishBinding)bind(component, view, R.layout.activity_share_publish);
  }
}
