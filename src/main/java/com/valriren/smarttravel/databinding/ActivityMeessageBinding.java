/*
 * Holds typed references to the two views of the activity_meessage layout: a TitleView from the
 * app's view package and a TextView named version. inflate builds the tree from the layout
 * resource and bind wraps an existing one, both through ViewDataBinding with the layout id.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityMeessageBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView version;

  /**
   * titleView comes before version, matching the alphabetical order of field names that the
   * subclass must follow.
   */
  protected ActivityMeessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.version = version;
  }

  @NonNull
  public static ActivityMeessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses, as with LayoutInflater, whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMeessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeessageBinding>inflateInternal(inflater, R.layout.activity_meessage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMeessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and no attaching; the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityMeessageBinding>inflateInternal(inflater, R.layout.activity_meessage, null, false, component);
  }

  public static ActivityMeessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMeessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the superclass bind to this layout's type.
    return (ActivityMeessageBinding)bind(component, view, R.layout.activity_meessage);
  }
}
