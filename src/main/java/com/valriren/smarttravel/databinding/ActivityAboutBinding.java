/*
 * Gives typed access to the views of the R.layout.activity_about layout. The static inflate and
 * bind methods hand the work to the data binding library's ViewDataBinding, which creates the
 * binding and passes each view it finds to the protected constructor. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the ones that take
 * a component. Every route therefore ends in inflateInternal or bind with the same layout id.
 * Callers then reach the views through the final fields instead of looking them up by id.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clUser;

  @NonNull
  public final ItemTxtView itvPrivacyProtocol;

  @NonNull
  public final ItemTxtView itvPrivacyProtocolSimple;

  @NonNull
  public final ItemTxtView itvUserProtocol;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView version;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable objects it
   * tracks. The seven views follow in the order the fields are declared, so a subclass must pass
   * them in exactly that order.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clUser, ItemTxtView itvPrivacyProtocol, ItemTxtView itvPrivacyProtocolSimple,
      ItemTxtView itvUserProtocol, ImageView ivTip1, TitleView titleView, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.itvPrivacyProtocol = itvPrivacyProtocol;
    this.itvPrivacyProtocolSimple = itvPrivacyProtocolSimple;
    this.itvUserProtocol = itvUserProtocol;
    this.ivTip1 = ivTip1;
    this.titleView = titleView;
    this.version = version;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the returned root view is not added to it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root view gets no parent layout parameters
    // and stays detached until the caller adds it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one. The cast relies on the
    // library returning a binding built for R.layout.activity_about, so the view passed must be
    // the root of that layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
