/*
 * Declares the data binding surface for the activity_off_commit layout: a title bar, a cancel view
 * of type UIShapeTextView and an OK text view. The static inflate overloads build the layout, and
 * bind wraps an existing view. Each passes the layout id to ViewDataBinding so it can construct
 * the matching subclass. Overloads with no component argument supply DataBindingUtil's default.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityOffCommitBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final UIShapeTextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * tvCancel is typed as UIShapeTextView rather than a plain TextView, so callers can reach that
   * type's own methods without casting.
   */
  protected ActivityOffCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, UIShapeTextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityOffCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which inflates the layout id and returns the binding built for
    // it.
    return ViewDataBinding.<ActivityOffCommitBinding>inflateInternal(inflater, R.layout.activity_off_commit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree.
    return ViewDataBinding.<ActivityOffCommitBinding>inflateInternal(inflater, R.layout.activity_off_commit, null, false, component);
  }

  public static ActivityOffCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOffCommitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOffCommitBinding)bind(component, view, R.layout.activity_off_commit);
  }
}
