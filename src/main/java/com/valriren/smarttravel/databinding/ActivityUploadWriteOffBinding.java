/*
 * Gives typed access to the views of the activity_upload_write_off layout, so callers never look
 * them up by id. The static inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a tree that already exists. Both routes hand the layout id to ViewDataBinding,
 * which returns an instance whose fields point into that tree. Every field is final and is set
 * once in the protected constructor, so an instance stays tied to a single view tree. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.valriren.smarttravel.view.TitleView;

/**
 * Abstract, so only a subclass that has already located the views can build an instance; callers
 * get one through inflate or bind.
 */
public abstract class ActivityUploadWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRescue;

  @NonNull
  public final ConstraintLayout clWriteOff;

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

  /**
   * Unlike the other fields this is not a view but the binding of an included layout, and that
   * layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutRescueUploadImgBinding includeView;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final UIShapeLinearLayout llRejectReason;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView star1;

  @NonNull
  public final TextView star2;

  @NonNull
  public final TextView star3;

  @NonNull
  public final TextView star4;

  @NonNull
  public final TitleView titleView;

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
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Click;

  @NonNull
  public final TextView tvStep1Tips;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Click;

  @NonNull
  public final TextView tvStep2Tips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final View vLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. The other arguments are stored by position, and many of them share the type
   * TextView. A caller that swapped two of them would still compile but would wire a field to the
   * wrong view.
   */
  protected ActivityUploadWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRescue, ConstraintLayout clWriteOff, EditText etBankNum, EditText etCardNum,
      EditText etCardUser, EditText etRemarks, EditText etUnitName, LayoutRescueUploadImgBinding includeView,
      ImageView ivExp, UIShapeLinearLayout llRejectReason, LinearLayout llVerification, RecyclerView rv,
      TextView star1, TextView star2, TextView star3, TextView star4, TitleView titleView, TextView tvBank,
      TextView tvBankNum, TextView tvCarNum, TextView tvCardUser, TextView tvOk, TextView tvReason,
      TextView tvRemarks, TextView tvScene, TextView tvState, TextView tvStep1, TextView tvStep1Click,
      TextView tvStep1Tips, TextView tvStep2, TextView tvStep2Click, TextView tvStep2Tips, TextView tvTips,
      TextView tvTips2, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRescue = clRescue;
    this.clWriteOff = clWriteOff;
    this.etBankNum = etBankNum;
    this.etCardNum = etCardNum;
    this.etCardUser = etCardUser;
    this.etRemarks = etRemarks;
    this.etUnitName = etUnitName;
    this.includeView = includeView;
    this.ivExp = ivExp;
    this.llRejectReason = llRejectReason;
    this.llVerification = llVerification;
    this.rv = rv;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.titleView = titleView;
    this.tvBank = tvBank;
    this.tvBankNum = tvBankNum;
    this.tvCarNum = tvCarNum;
    this.tvCardUser = tvCardUser;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.tvRemarks = tvRemarks;
    this.tvScene = tvScene;
    this.tvState = tvState;
    this.tvStep1 = tvStep1;
    this.tvStep1Click = tvStep1Click;
    this.tvStep1Tips = tvStep1Tips;
    this.tvStep2 = tvStep2;
    this.tvStep2Click = tvStep2Click;
    this.tvStep2Tips = tvStep2Tips;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.vLine = vLine;
  }

  /**
   * With a parent given, the parent supplies layout parameters for the layout root, and
   * attachToRoot true also adds the root to it, as with LayoutInflater.
   */
  @NonNull
  public static ActivityUploadWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchanged; the fixed layout id alone decides which binding comes
   * back.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadWriteOffBinding>inflateInternal(inflater, R.layout.activity_upload_write_off, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root
   * itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityUploadWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadWriteOffBinding>inflateInternal(inflater, R.layout.activity_upload_write_off, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The view should be the root of an
   * activity_upload_write_off tree, because that layout id drives the lookup.
   */
  public static ActivityUploadWriteOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadWriteOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityUploadWriteOffBinding)bind(component, view, R.layout.activity_upload_write_off);
  }
}
