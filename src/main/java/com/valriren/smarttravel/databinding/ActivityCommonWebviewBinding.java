/*
 * Exposes typed, final references for the web-view screen: a TitleView, a WebView and includeView,
 * whose type is itself a binding, LayoutNavTimeTitleBinding, for a layout nested in this one.
 * Static factories create it from R.layout.activity_common_webview through
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). The data-binding library supplies the concrete
 * subclass that fills the fields through the protected constructor.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavTimeTitleBinding includeView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  /**
   * includeView arrives as a separate binding object rather than a View, so the nested layout's
   * views are reached through it.
   */
  protected ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavTimeTitleBinding includeView, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to attach.
    return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, null, false, component);
  }

  public static ActivityCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library finds for this view under the layout id.
    return (ActivityCommonWebviewBinding)bind(component, view, R.layout.activity_common_webview);
  }
}
