/*
 * Gives typed access to the views of the activity_open_invoice layout. These are a header view, a
 * user section with one editable mailbox row and several display rows, and three text views plus
 * an image. Callers get an instance from an inflate overload, which builds a new tree, or from a
 * bind overload, which wraps a tree already inflated. Every overload passes the same layout id to
 * ViewDataBinding, and the library then builds the concrete subclass that fills these final fields
 * once in the constructor.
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

import com.valriren.common.view.ItemEditView;
import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityOpenInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ItemTxtView ievBirthday;

  @NonNull
  public final ItemTxtView ievCareer;

  @NonNull
  public final ItemTxtView ievCity;

  /**
   * Unlike the other iev rows, this one is typed as ItemEditView rather than ItemTxtView, so code
   * that reads or changes it must use the editable view's API.
   */
  @NonNull
  public final ItemEditView ievMailbox;

  @NonNull
  public final ItemTxtView ievName;

  @NonNull
  public final ItemTxtView ievNickname;

  @NonNull
  public final ItemTxtView ievPai;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  /**
   * Receives views the subclass has already located and stores each one in its field by position.
   * The argument order follows the alphabetical field order, not the layout order, so a subclass
   * that passed them differently would assign the wrong view.
   */
  protected ActivityOpenInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUser, ItemTxtView ievBirthday, ItemTxtView ievCareer,
      ItemTxtView ievCity, ItemEditView ievMailbox, ItemTxtView ievName, ItemTxtView ievNickname,
      ItemTxtView ievPai, ImageView ivSelect, TitleView titleView, TextView tvDef, TextView tvNum,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.ievBirthday = ievBirthday;
    this.ievCareer = ievCareer;
    this.ievCity = ievCity;
    this.ievMailbox = ievMailbox;
    this.ievName = ievName;
    this.ievNickname = ievNickname;
    this.ievPai = ievPai;
    this.ivSelect = ivSelect;
    this.titleView = titleView;
    this.tvDef = tvDef;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, so the caller must add the
    // returned root to a container or window itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenInvoiceBinding>inflateInternal(inflater, R.layout.activity_open_invoice, null, false, component);
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenInvoiceBinding>inflateInternal(inflater, R.layout.activity_open_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes its tree was inflated from activity_open_invoice.
    return (ActivityOpenInvoiceBinding)bind(component, view, R.layout.activity_open_invoice);
  }
}
