/*
 * Gives typed access to the activity_off_phone_code layout: an EditText, a title bar and three
 * TextViews. Instances come from inflate, which creates the view tree, or from bind, which
 * attaches to an existing one. Both hand this layout id to ViewDataBinding so it can build the
 * concrete subclass. Each view is a public final field assigned once in the constructor.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityOffPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Three TextView parameters sit in a row. A caller passing them out of order still compiles but
   * wires the wrong views to tvNext, tvPhone and tvSendCode.
   */
  protected ActivityOffPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneCode, TitleView titleView, TextView tvNext, TextView tvPhone,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneCode = etPhoneCode;
    this.titleView = titleView;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivityOffPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to, and the tree is
    // returned unattached.
    return ViewDataBinding.<ActivityOffPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_off_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOffPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_off_phone_code, null, false, component);
  }

  public static ActivityOffPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOffPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the view and narrows it to this type.
    return (ActivityOffPhoneCodeBinding)bind(component, view, R.layout.activity_off_phone_code);
  }
}
