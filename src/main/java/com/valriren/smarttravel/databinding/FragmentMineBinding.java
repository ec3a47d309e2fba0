/*
 * Declares the abstract typed binding for fragment_mine, holding six view fields that the concrete
 * subclass passes in. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * inflateInternal with R.layout.fragment_mine. The bind overloads do the same for a view that is
 * already inflated.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;

/**
 * Typed handles to the views of fragment_mine. Each field is set once in the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final ImageView ivAvatar;

  public final RecyclerView rvCarMenu;

  public final RecyclerView rvMenu;

  public final TextView tvAddCar;

  public final TextView tvSet;

  public final TextView tvUserName;

  /**
   * Parameters are ordered alphabetically by field name, as the subclass's super call passes them.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RecyclerView rvCarMenu, RecyclerView rvMenu, TextView tvAddCar,
      TextView tvSet, TextView tvUserName) {
    // The concrete subclass passes 0 here because the layout tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvCarMenu = rvCarMenu;
    this.rvMenu = rvMenu;
    this.tvAddCar = tvAddCar;
    this.tvSet = tvSet;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so callers that set none use DataBindingUtil's current
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine, attaching it to root only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached, with its XML layout params unresolved.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_mine, because the result is cast to this type.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
