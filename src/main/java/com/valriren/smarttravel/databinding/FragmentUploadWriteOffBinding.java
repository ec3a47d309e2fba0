/*
 * Exposes the twenty-seven views of the fragment_upload_write_off layout. These are five EditText
 * inputs, a RecyclerView, four star TextViews, status and reason views, labels and a confirm
 * TextView. The bound object is built by inflating that layout or by binding to an existing tree.
 * All factories reach inflateInternal or the base bind with R.layout.fragment_upload_write_off.
 * FragmentUploadWriteOffBindingImpl then passes each view into the protected constructor by its
 * slot in the mapped-views array. The binding sets no text or listeners, so all behaviour lives in
 * the code that uses these fields.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeLinearLayout;
import com.valriren.smarttravel.R;

public abstract class FragmentUploadWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWriteOff;

  /**
   * The EditText fields are the live widgets, so reading getText() returns what the user has typed
   * at the moment of the call; the binding keeps no copy.
   */
  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etCardUser;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivZyi;

  /**
   * llRejectReason is a UIShapeLinearLayout, so callers get that type's methods without a cast.
   */
  @NonNull
  public final UIShapeLinearLayout llRejectReason;

  @NonNull
  public final LinearLayout llVerification;

  /**
   * The binding sets neither an adapter nor a layout manager on rv, so the owner must set both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * star1 to star4 are plain TextViews that the binding never changes.
   */
  @NonNull
  public final TextView star1;

  @NonNull
  public final TextView star2;

  @NonNull
  public final TextView star3;

  @NonNull
  public final TextView star4;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCardUser;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Parameter order fixes which view lands in which field. FragmentUploadWriteOffBindingImpl
   * passes bindings[18] second, which is the slot its id table gives R.id.et_bank_num, so
   * etBankNum gets that view. Reordering these parameters without changing the subclass would
   * misassign views of the same type.
   */
  protected FragmentUploadWriteOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWriteOff, EditText etBankNum, EditText etCardNum,
      EditText etCardUser, EditText etRemarks, EditText etUnitName, ImageView ivExp,
      ImageView ivZyi, UIShapeLinearLayout llRejectReason, LinearLayout llVerification,
      RecyclerView rv, TextView star1, TextView star2, TextView star3, TextView star4,
      TextView tvBank, TextView tvBankNum, TextView tvCarNum, TextView tvCardUser, TextView tvOk,
      TextView tvReason, TextView tvRemarks, TextView tvScene, TextView tvState, TextView tvTime,
      TextView tvTips, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWriteOff = clWriteOff;
    this.etBankNum = etBankNum;
    this.etCardNum = etCardNum;
    this.etCardUser = etCardUser;
    this.etRemarks = etRemarks;
    this.etUnitName = etUnitName;
    this.ivExp = ivExp;
    this.ivZyi = ivZyi;
    this.llRejectReason = llRejectReason;
    this.llVerification = llVerification;
    this.rv = rv;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.tvBank = tvBank;
    this.tvBankNum = tvBankNum;
    this.tvCarNum = tvCarNum;
    this.tvCardUser = tvCardUser;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.tvRemarks = tvRemarks;
    this.tvScene = tvScene;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static FragmentUploadWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUploadWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_upload_write_off into root and attaches only when attachToRoot is
    // true. The runtime then builds the subclass registered for that layout.
    return ViewDataBinding.<FragmentUploadWriteOffBinding>inflateInternal(inflater, R.layout.fragment_upload_write_off, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUploadWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned root detached for the caller to add.
    return ViewDataBinding.<FragmentUploadWriteOffBinding>inflateInternal(inflater, R.layout.fragment_upload_write_off, null, false, component);
  }

  public static FragmentUploadWriteOffBinding bind(@NonNull View view) {
    // view should be the root inflated from fragment_upload_write_off.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUploadWriteOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves view against this layout id, and the cast assumes the matching
    // subclass.
    return (FragmentUploadWriteOffBinding)bind(component, view, R.layout.fragment_upload_write_off);
  }
}
