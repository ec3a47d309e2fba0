/*
 * Gives typed access to the logo image, title bar and two shaped text views of the
 * activity_wx_login layout, and supplies static factories that inflate the layout or bind an
 * existing view inflated from it. With no bindable variable, the four views set in the protected
 * constructor are its whole state. Each short factory overload passes DataBindingUtil's default
 * component to its longer twin, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_wx_login.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityWxLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final UIShapeTextView tvOk;

  @NonNull
  public final UIShapeTextView tvWx;

  /**
   * tvOk and tvWx share one type, so swapping these two arguments would still compile yet attach
   * each field to the other view.
   */
  protected ActivityWxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TitleView titleView, UIShapeTextView tvOk, UIShapeTextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.titleView = titleView;
    this.tvOk = tvOk;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxLoginBinding>inflateInternal(inflater, R.layout.activity_wx_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and without attaching, so the root lacks parent layout
    // params.
    return ViewDataBinding.<ActivityWxLoginBinding>inflateInternal(inflater, R.layout.activity_wx_login, null, false, component);
  }

  public static ActivityWxLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_wx_login.
    return (ActivityWxLoginBinding)bind(component, view, R.layout.activity_wx_login);
  }
}
