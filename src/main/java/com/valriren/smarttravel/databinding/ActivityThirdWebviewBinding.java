/*
 * Holds the location ImageView, the TitleView and the FrameLayout of the activity_third_webview
 * layout. It creates a binding by inflating that layout or by attaching to a tree already inflated
 * from it. The two bind and four inflate factories all reach ViewDataBinding.inflateInternal or
 * bind, and the overloads without a component use DataBindingUtil's default component. The
 * protected constructor only stores the views a subclass passes in.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityThirdWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Assigns the three views in the order given; _localFieldCount is passed on to ViewDataBinding.
   */
  protected ActivityThirdWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoc, TitleView titleView, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoc = ivLoc;
    this.titleView = titleView;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityThirdWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the inflated tree.
    return ViewDataBinding.<ActivityThirdWebviewBinding>inflateInternal(inflater, R.layout.activity_third_webview, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityThirdWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent-derived layout params.
    return ViewDataBinding.<ActivityThirdWebviewBinding>inflateInternal(inflater, R.layout.activity_third_webview, null, false, component);
  }

  public static ActivityThirdWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_third_webview yields this binding type; otherwise the
    // cast fails.
    return (ActivityThirdWebviewBinding)bind(component, view, R.layout.activity_third_webview);
  }
}
