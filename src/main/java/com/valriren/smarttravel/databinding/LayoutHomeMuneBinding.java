/*
 * Abstract data-binding class for the layout_home_mune layout, exposing a ConstraintLayout named
 * container and a RecyclerView named rvHomeMenu. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout ID, and both bind overloads reach
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class is never created directly; the
 * instance returned is a subclass that the data binding library chooses.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;

public abstract class LayoutHomeMuneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvHomeMenu;

  /**
   * container and rvHomeMenu are stored exactly as passed; any check that they exist must happen
   * before this constructor is called.
   */
  protected LayoutHomeMuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView rvHomeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvHomeMenu = rvHomeMenu;
  }

  @NonNull
  public static LayoutHomeMuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so the deprecated overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeMuneBinding>inflateInternal(inflater, R.layout.layout_home_mune, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeMuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutHomeMuneBinding>inflateInternal(inflater, R.layout.layout_home_mune, null, false, component);
  }

  public static LayoutHomeMuneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMuneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout ID, so the cast holds only for views
    // inflated from layout_home_mune.
    return (LayoutHomeMuneBinding)bind(component, view, R.layout.layout_home_mune);
  }
}
