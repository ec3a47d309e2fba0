/*
 * Declares the data-binding view holder for dialog_open_invoice: eight typed view references (five
 * ItemTxtView rows, an ImageView and two TextViews) plus static factories. Every inflate path ends
 * in ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding.bind, both keyed
 * on R.layout.dialog_open_invoice. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so the Object-component overloads are where each call
 * lands.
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

import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;

/**
 * Abstract, so instances come from the factories and a subclass supplies the binding logic.
 */
public abstract class DialogOpenInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ItemTxtView ievCareer;

  @NonNull
  public final ItemTxtView ievCity;

  @NonNull
  public final ItemTxtView ievMail;

  @NonNull
  public final ItemTxtView ievName;

  @NonNull
  public final ItemTxtView ievPai;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  /**
   * The views arrive already resolved by the caller. This constructor hands the component, root
   * and field count to ViewDataBinding, then only stores the views.
   */
  protected DialogOpenInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTxtView ievCareer, ItemTxtView ievCity, ItemTxtView ievMail, ItemTxtView ievName,
      ItemTxtView ievPai, ImageView ivBack, TextView tvOk, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ievCareer = ievCareer;
    this.ievCity = ievCity;
    this.ievMail = ievMail;
    this.ievName = ievName;
    this.ievPai = ievPai;
    this.ivBack = ivBack;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; root and attachToRoot are
    // forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenInvoiceBinding>inflateInternal(inflater, R.layout.dialog_open_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone until it is added to a
    // container.
    return ViewDataBinding.<DialogOpenInvoiceBinding>inflateInternal(inflater, R.layout.dialog_open_invoice, null, false, component);
  }

  @NonNull
  public static DialogOpenInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogOpenInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dialog_open_invoice, since bind is given that
    // layout ID.
    return (DialogOpenInvoiceBinding)bind(component, view, R.layout.dialog_open_invoice);
  }
}
