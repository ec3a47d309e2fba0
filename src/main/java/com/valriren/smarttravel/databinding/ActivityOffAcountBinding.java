/*
 * Binds the activity_off_acount layout to typed fields: a CheckBox inside a LinearLayout, a title
 * bar, two text views and a WebView. Instances come from the static inflate methods, which create
 * the view tree, or from bind, which attaches to a tree inflated elsewhere. Both paths funnel into
 * ViewDataBinding with this layout id. Every field is assigned once in the constructor and never
 * changes afterwards.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityOffAcountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final WebView webView;

  /**
   * The argument order must match the order in which the concrete subclass passes its looked-up
   * views. Several parameters share a type, so a swap would still compile.
   */
  protected ActivityOffAcountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout llCheck, TitleView titleView, TextView tvNext,
      TextView tvScene, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.llCheck = llCheck;
    this.titleView = titleView;
    this.tvNext = tvNext;
    this.tvScene = tvScene;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOffAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, a non-null root
    // only shapes the layout parameters.
    return ViewDataBinding.<ActivityOffAcountBinding>inflateInternal(inflater, R.layout.activity_off_acount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffAcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOffAcountBinding>inflateInternal(inflater, R.layout.activity_off_acount, null, false, component);
  }

  public static ActivityOffAcountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOffAcountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view and layout id, cast to this type.
    return (ActivityOffAcountBinding)bind(component, view, R.layout.activity_off_acount);
  }
}
