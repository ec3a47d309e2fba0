/*
 * Exposes typed, final references to the six views of the city-selection layout, including a
 * search EditText, two ListViews, a LetterListView and a no-result TextView, plus static factories
 * for R.layout.activity_city_select. Inflation routes through ViewDataBinding.inflateInternal, and
 * binding of an existing view goes through ViewDataBinding's bind, both keyed by this layout id.
 * DataBindingUtil.getDefaultComponent() fills in when no component is passed. The library supplies
 * the concrete subclass that calls the protected constructor.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.LetterListView;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final LetterListView lettersLv;

  @NonNull
  public final ListView searchCityLv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ListView totalCityLv;

  @NonNull
  public final TextView tvNoSearchResult;

  /**
   * Parameter order is fixed: ActivityCitySelectBindingImpl passes views in exactly this sequence,
   * so adding or moving a view means changing both.
   */
  protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchContent, LetterListView lettersLv, ListView searchCityLv,
      TitleView titleView, ListView totalCityLv, TextView tvNoSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.lettersLv = lettersLv;
    this.searchCityLv = searchCityLv;
    this.titleView = titleView;
    this.totalCityLv = totalCityLv;
    this.tvNoSearchResult = tvNoSearchResult;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, which stays null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no parent yet.
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, null, false, component);
  }

  public static ActivityCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this type.
    return (ActivityCitySelectBinding)bind(component, view, R.layout.activity_city_select);
  }
}
