/*
 * Holds typed references to the dialog_pass_invoice_select views (an ImageView, a RecyclerView and
 * two TextViews) and the static ways to obtain them. Inflation and binding are delegated to
 * ViewDataBinding with this layout's ID. Each call that omits a component uses
 * DataBindingUtil.getDefaultComponent(), so the deprecated Object overloads are the one path every
 * factory passes through.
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

public abstract class DialogPassInvoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the already-resolved views after ViewDataBinding has taken the component, root and
   * local field count.
   */
  protected DialogPassInvoiceSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rv, TextView tvOk, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogPassInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPassInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPassInvoiceSelectBinding>inflateInternal(inflater, R.layout.dialog_pass_invoice_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPassInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPassInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller decides where the root goes.
    return ViewDataBinding.<DialogPassInvoiceSelectBinding>inflateInternal(inflater, R.layout.dialog_pass_invoice_select, null, false, component);
  }

  @NonNull
  public static DialogPassInvoiceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPassInvoiceSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's ID and the result is cast to this type. A view
    // from another layout fails at that lookup or cast.
    return (DialogPassInvoiceSelectBinding)bind(component, view, R.layout.dialog_pass_invoice_select);
  }
}
