/*
 * Declares typed fields for the views of the activity_open_invoice_add layout: a title view, a
 * radio group with two radio buttons, a container, seven ItemEditView fields, a switch and a
 * confirm text view. The static inflate and bind methods pass R.layout.activity_open_invoice_add
 * to ViewDataBinding, which creates the concrete subclass, and the protected constructor only
 * stores what it is handed. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemEditView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

/**
 * Abstract with a protected constructor, so instances come only from inflate or bind.
 */
public abstract class ActivityOpenInvoiceAddBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton cb01;

  @NonNull
  public final RadioButton cb02;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ItemEditView ievAdd;

  @NonNull
  public final ItemEditView ievBank;

  @NonNull
  public final ItemEditView ievBankNo;

  @NonNull
  public final ItemEditView ievCity;

  @NonNull
  public final ItemEditView ievNickname;

  @NonNull
  public final ItemEditView ievPersonName;

  @NonNull
  public final ItemEditView ievPhone;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvOk;

  /**
   * Only assigns the views passed in, already cast by the subclass; _localFieldCount goes to the
   * base class unchanged.
   */
  protected ActivityOpenInvoiceAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton cb01, RadioButton cb02, ConstraintLayout clUser,
      ItemEditView ievAdd, ItemEditView ievBank, ItemEditView ievBankNo, ItemEditView ievCity,
      ItemEditView ievNickname, ItemEditView ievPersonName, ItemEditView ievPhone,
      RadioGroup radioGroup, SwitchCompat switchCompat, TitleView titleView, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb01 = cb01;
    this.cb02 = cb02;
    this.clUser = clUser;
    this.ievAdd = ievAdd;
    this.ievBank = ievBank;
    this.ievBankNo = ievBankNo;
    this.ievCity = ievCity;
    this.ievNickname = ievNickname;
    this.ievPersonName = ievPersonName;
    this.ievPhone = ievPhone;
    this.radioGroup = radioGroup;
    this.switchCompat = switchCompat;
    this.titleView = titleView;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityOpenInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; inflateInternal then builds
    // the binding for the new view.
    return ViewDataBinding.<ActivityOpenInvoiceAddBinding>inflateInternal(inflater, R.layout.activity_open_invoice_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenInvoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityOpenInvoiceAddBinding>inflateInternal(inflater, R.layout.activity_open_invoice_add, null, false, component);
  }

  public static ActivityOpenInvoiceAddBinding bind(@NonNull View view) {
    // Binds views that are already inflated rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenInvoiceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates or finds the binding for this view and layout id; the cast holds
    // because that id belongs to this type.
    return (ActivityOpenInvoiceAddBinding)bind(component, view, R.layout.activity_open_invoice_add);
  }
}
