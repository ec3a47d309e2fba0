/*
 * Declares a typed holder for the layout_traffic_tips layout (three ImageView icons and one plain
 * View) plus static factories that produce it. Each factory either inflates the layout or binds an
 * existing view. Overloads without a component argument pass DataBindingUtil's default component
 * to the overload that takes one. The inflate paths end in ViewDataBinding.inflateInternal with
 * this layout's id, and bind ends in the library's bind, which returns the subclass that fills the
 * four fields.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public abstract class LayoutTrafficTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTrafficTipsIcon1;

  @NonNull
  public final ImageView ivTrafficTipsIcon2;

  @NonNull
  public final ImageView ivTrafficTipsIcon3;

  @NonNull
  public final View vTrafficTipsLine;

  /**
   * Assigns the four views once. As final fields, they keep pointing at the views the binding was
   * created with.
   */
  protected LayoutTrafficTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTrafficTipsIcon1, ImageView ivTrafficTipsIcon2, ImageView ivTrafficTipsIcon3,
      View vTrafficTipsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrafficTipsIcon1 = ivTrafficTipsIcon1;
    this.ivTrafficTipsIcon2 = ivTrafficTipsIcon2;
    this.ivTrafficTipsIcon3 = ivTrafficTipsIcon3;
    this.vTrafficTipsLine = vTrafficTipsLine;
  }

  @NonNull
  public static LayoutTrafficTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrafficTipsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with no attach returns a detached view tree, and the caller adds getRoot()
    // where it is needed.
    return ViewDataBinding.<LayoutTrafficTipsBinding>inflateInternal(inflater, R.layout.layout_traffic_tips, null, false, component);
  }

  @NonNull
  public static LayoutTrafficTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrafficTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the layout is added to root. In both cases root supplies the layout
    // parameters.
    return ViewDataBinding.<LayoutTrafficTipsBinding>inflateInternal(inflater, R.layout.layout_traffic_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrafficTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrafficTipsBinding bind(@NonNull View view, Object component) {
    // Casts the library's ViewDataBinding result for this layout id down to this type.
    return (LayoutTrafficTipsBinding)bind(component, view, R.layout.layout_traffic_tips);
  }
}
