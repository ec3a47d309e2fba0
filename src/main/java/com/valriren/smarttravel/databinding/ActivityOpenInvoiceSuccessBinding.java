/*
 * Gives typed access to the six views of the activity_open_invoice_success layout: a top image, a
 * header view and four text views, one of which is a shaped text view. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with this layout id, and each bind overload resolves
 * to ViewDataBinding.bind with the same id. The library therefore chooses the concrete subclass
 * that fills the final fields once in the constructor.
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

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityOpenInvoiceSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final UIShapeTextView tvMain;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvScene;

  /**
   * Stores the views the subclass found in the tree. Each argument is assigned by position, so the
   * parameter order must match what the subclass passes.
   */
  protected ActivityOpenInvoiceSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, TitleView titleView, UIShapeTextView tvMain,
      TextView tvOk, TextView tvPassenger, TextView tvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.titleView = titleView;
    this.tvMain = tvMain;
    this.tvOk = tvOk;
    this.tvPassenger = tvPassenger;
    this.tvScene = tvScene;
  }

  @NonNull
  public static ActivityOpenInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach mean the caller must add the returned root to a window or
    // container itself.
    return ViewDataBinding.<ActivityOpenInvoiceSuccessBinding>inflateInternal(inflater, R.layout.activity_open_invoice_success, null, false, component);
  }

  @NonNull
  public static ActivityOpenInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<ActivityOpenInvoiceSuccessBinding>inflateInternal(inflater, R.layout.activity_open_invoice_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenInvoiceSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenInvoiceSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. The cast assumes its tree was inflated from
    // activity_open_invoice_success.
    return (ActivityOpenInvoiceSuccessBinding)bind(component, view, R.layout.activity_open_invoice_success);
  }
}
