/*
 * Declares the data-binding holder for the service area header layout. It has one public final
 * field per view with an id, each typed to the widget class the layout uses, plus static
 * factories. The inflate overloads inflate R.layout.layout_service_area_header through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. The
 * class is abstract, so both routes return a subclass instance, built through the protected
 * constructor that stores every view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then take the same path as the deprecated ones.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.ChartView;
import com.google.android.material.tabs.TabLayout;

/**
 * Callers read views straight from these public fields instead of calling findViewById. Because
 * the fields are final, none of them can point at another view after construction.
 */
public abstract class LayoutServiceAreaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCarDetails;

  /**
   * Typed as the app's ChartView rather than a plain View, so callers reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final ChartView graphBendView;

  @NonNull
  public final ImageView ivAerastatus;

  @NonNull
  public final ImageView ivBabyRoom;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivCy;

  @NonNull
  public final ImageView ivDriverHome;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFreeRestRoom;

  @NonNull
  public final ImageView ivPark;

  @NonNull
  public final ImageView ivRestRoom;

  @NonNull
  public final ImageView ivSelfPick;

  @NonNull
  public final ImageView ivServiceareaChargePileFlag;

  @NonNull
  public final ImageView ivServiceareaParkingFlag;

  @NonNull
  public final ImageView ivServiceareaRepairFlag;

  @NonNull
  public final ImageView ivServiceareaStoreFlag;

  @NonNull
  public final ImageView ivWc;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayoutCompat llIcon;

  @NonNull
  public final LinearLayout llShishiContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout llZheLine;

  /**
   * Two RecyclerView fields. As with any RecyclerView, each shows no rows until the code holding
   * the binding sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rcvVideoData;

  @NonNull
  public final RecyclerView rvHeaderDetails;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv3d;

  @NonNull
  public final TextView tvAddr;

  /**
   * Several text fields use UIShapeTextView from the shared common view package instead of
   * TextView, so tvBusy and the others like it give callers that class.
   */
  @NonNull
  public final UIShapeTextView tvBusy;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final UIShapeTextView tvCharge;

  @NonNull
  public final UIShapeTextView tvCharge1;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvIconDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final UIShapeTextView tvOpenAddress;

  @NonNull
  public final UIShapeTextView tvPark;

  @NonNull
  public final UIShapeTextView tvParking1;

  @NonNull
  public final UIShapeTextView tvRisk;

  @NonNull
  public final UIShapeTextView tvRisk1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Parameters match the fields one to one and are assigned in the same order. Java passes them by
   * position, and 18 of them are ImageViews. Two arguments of the same type swapped at the call
   * site would still compile but would store the wrong views.
   */
  protected LayoutServiceAreaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCarDetails, ChartView graphBendView, ImageView ivAerastatus,
      ImageView ivBabyRoom, ImageView ivBanner, ImageView ivCharge, ImageView ivClose,
      ImageView ivColl, ImageView ivCy, ImageView ivDriverHome, ImageView ivExpand,
      ImageView ivFreeRestRoom, ImageView ivPark, ImageView ivRestRoom, ImageView ivSelfPick,
      ImageView ivServiceareaChargePileFlag, ImageView ivServiceareaParkingFlag,
      ImageView ivServiceareaRepairFlag, ImageView ivServiceareaStoreFlag, ImageView ivWc,
      LinearLayout llExpand, LinearLayoutCompat llIcon, LinearLayout llShishiContent,
      LinearLayout llTitle, ConstraintLayout llZheLine, RecyclerView rcvVideoData,
      RecyclerView rvHeaderDetails, TabLayout tabLayout, TextView tv3d, TextView tvAddr,
      UIShapeTextView tvBusy, TextView tvCar, UIShapeTextView tvCharge, UIShapeTextView tvCharge1,
      TextView tvCollect, TextView tvDistance, TextView tvExpand, TextView tvFeedback,
      TextView tvIconDetails, TextView tvName, TextView tvNav, UIShapeTextView tvOpenAddress,
      UIShapeTextView tvPark, UIShapeTextView tvParking1, UIShapeTextView tvRisk,
      UIShapeTextView tvRisk1, TextView tvTime, View vLine, View vLine1) {
    // The base class gets the binding component, the root view and the number of observed local
    // fields. Java requires this call to come before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarDetails = clCarDetails;
    this.graphBendView = graphBendView;
    this.ivAerastatus = ivAerastatus;
    this.ivBabyRoom = ivBabyRoom;
    this.ivBanner = ivBanner;
    this.ivCharge = ivCharge;
    this.ivClose = ivClose;
    this.ivColl = ivColl;
    this.ivCy = ivCy;
    this.ivDriverHome = ivDriverHome;
    this.ivExpand = ivExpand;
    this.ivFreeRestRoom = ivFreeRestRoom;
    this.ivPark = ivPark;
    this.ivRestRoom = ivRestRoom;
    this.ivSelfPick = ivSelfPick;
    this.ivServiceareaChargePileFlag = ivServiceareaChargePileFlag;
    this.ivServiceareaParkingFlag = ivServiceareaParkingFlag;
    this.ivServiceareaRepairFlag = ivServiceareaRepairFlag;
    this.ivServiceareaStoreFlag = ivServiceareaStoreFlag;
    this.ivWc = ivWc;
    this.llExpand = llExpand;
    this.llIcon = llIcon;
    this.llShishiContent = llShishiContent;
    this.llTitle = llTitle;
    this.llZheLine = llZheLine;
    this.rcvVideoData = rcvVideoData;
    this.rvHeaderDetails = rvHeaderDetails;
    this.tabLayout = tabLayout;
    this.tv3d = tv3d;
    this.tvAddr = tvAddr;
    this.tvBusy = tvBusy;
    this.tvCar = tvCar;
    this.tvCharge = tvCharge;
    this.tvCharge1 = tvCharge1;
    this.tvCollect = tvCollect;
    this.tvDistance = tvDistance;
    this.tvExpand = tvExpand;
    this.tvFeedback = tvFeedback;
    this.tvIconDetails = tvIconDetails;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvOpenAddress = tvOpenAddress;
    this.tvPark = tvPark;
    this.tvParking1 = tvParking1;
    this.tvRisk = tvRisk;
    this.tvRisk1 = tvRisk1;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static LayoutServiceAreaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which returns whatever component was
    // last set as the default and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAreaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToParent is false, so the root has no parent. Its root
    // element's layout_* attributes do not become layout params, and the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<LayoutServiceAreaHeaderBinding>inflateInternal(inflater, R.layout.layout_service_area_header, null, false, component);
  }

  @NonNull
  public static LayoutServiceAreaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAreaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated root is added to parent, so parent must then be
    // non-null. When it is false, parent only supplies layout params.
    return ViewDataBinding.<LayoutServiceAreaHeaderBinding>inflateInternal(inflater, R.layout.layout_service_area_header, parent, attachToParent, component);
  }

  public static LayoutServiceAreaHeaderBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceAreaHeaderBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over the given view, and the
    // result is cast to this type. The view must therefore come from layout_service_area_header.
    return (LayoutServiceAreaHeaderBinding)bind(component, view, R.layout.layout_service_area_header);
  }
}
